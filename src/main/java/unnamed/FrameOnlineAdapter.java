/*
 * Adds nothing to ImageGridAdapter, which loads each frame entry and shows it in the grid.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The online frames grid.
 */
public class FrameOnlineAdapter extends ImageGridAdapter {
    public FrameOnlineAdapter(Activity activity, ArrayList<String> frames) {
        super(activity, frames);
    }
}
