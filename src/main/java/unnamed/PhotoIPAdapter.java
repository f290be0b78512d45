package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The photo in photo demo frames grid.
 */
public class PhotoIPAdapter extends ImageGridAdapter {
    public PhotoIPAdapter(Activity activity, ArrayList<String> frameFiles) {
        // Shows the given list itself, not a copy.
        super(activity, frameFiles);
    }
}
