package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rennelio.photo.editor.photoeditor.activities.EPAM_MainActivity;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_FrameOnlineFragment;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_PhotoCollectionFragment;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_PhotoIPFragment;

import java.util.ArrayList;

public class ActionLauncher {
    public static void loadConfig(LoadCallback callback) {
        AdManager.getInstance().loadConfig(callback);
    }

    /**
     * Shows the interstitial, then the action's screen in the main activity. The editor actions
     * open the photo collection, where the photo to edit is chosen.
     */
    public static void launch(FragmentActivity activity, ActionEvent action) {
        // The activity must be an EPAM_MainActivity. The screen is built only when the
        // interstitial's callback runs, so the pictures folder is listed at that moment.
        AdManager.getInstance().showInterstitial(activity, () -> ((EPAM_MainActivity) activity).showScreen(screenFor(activity, action)));
    }

    private static Fragment screenFor(FragmentActivity activity, ActionEvent action) {
        switch (action) {
            case ACTION_EVENT_PHOTO_FRAME_ONLINE:
                return new EPAM_FrameOnlineFragment(demoFrames());
            case ACTION_EVENT_PHOTO_IN_PHOTO:
                return new EPAM_PhotoIPFragment(activity, demoFrames());
            // Every other action, the editor ones included, opens the collection of the device's
            // pictures folder.
            default:
                return new EPAM_PhotoCollectionFragment(StorageUtils.listFiles(activity, StorageUtils.Folder.pictures));
        }
    }

    /**
     * The demo frames on the content server, 1.demo.png to demoCount.demo.png.
     */
    private static ArrayList<String> demoFrames() {
        ArrayList<String> frames = new ArrayList<>();
        // With demoCount 8 this gives 1.demo.png to 8.demo.png. A count of zero or less gives an
        // empty list.
        for (int i = 1; i <= AppData.getInstance().appConfig.demoCount; i++)
            frames.add(AppConstants.DEMO_PATH_PREFIX + i + ".demo.png");
        return frames;
    }
}
