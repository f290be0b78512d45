/*
 * Adds nothing to ImageGridAdapter, which decodes each photo path from its file and shows it in
 * the grid.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The photo collection grid.
 */
public class PhotoCollectionAdapter extends ImageGridAdapter {
    public PhotoCollectionAdapter(Activity activity, ArrayList<String> photoPaths) {
        super(activity, photoPaths);
    }
}
