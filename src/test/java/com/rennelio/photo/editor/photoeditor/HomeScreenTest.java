/*
 * Checks the home screen end to end. It covers the layout, the storage permission request, each
 * tile's action and screen, the slider stopping and restarting with the activity's lifecycle, and
 * an opened screen surviving recreation. TILES orders the tile ids so that the label, action and
 * expected-screen lists are indexed by the same position.
 */
package com.rennelio.photo.editor.photoeditor;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennelio.photo.editor.photoeditor.activities.EPAM_MainActivity;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_FrameOnlineFragment;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_MainFragment;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_PhotoCollectionFragment;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_PhotoIPFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import unnamed.ActionEvent;

public class HomeScreenTest extends AppTest {
    static final int[] TILES = {R.id.llPhotoInPhoto, R.id.llPhotoCutEditor, R.id.llScrapbook, R.id.rlPhotoEditor,
            R.id.rlPhotoFrame, R.id.rlPhotoBlender, R.id.rlPhotoSquare, R.id.rlPhotoBeauty, R.id.rlPhotoGrid};

    @Test
    public void showsHomeScreenAndRunsSliderWhileResumed() {
        // Granting write up front keeps the permission request out of this test, as the null
        // assert below checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        ActivityController<EPAM_MainActivity> controller = Robolectric.buildActivity(EPAM_MainActivity.class).setup();
        EPAM_MainActivity activity = controller.get();
        EPAM_MainFragment home = (EPAM_MainFragment) screen(activity);

        View promotion = home.rlRootPromotionView;
        // The promotion area is half the screen width tall, for example 540 px on a display 1080
        // px wide.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2, promotion.getHeight());
        int[] labels = {R.string.photo_in_photo, R.string.cut_editor, R.string.scrapbook, R.string.photo_editor,
                R.string.photo_frame, R.string.photo_blender, R.string.photo_square, R.string.photo_beauty, R.string.photo_grid};
        for (int i = 0; i < TILES.length; i++) {
            ViewGroup tile = activity.findViewById(TILES[i]);
            assertTrue(tile.isShown());
            assertEquals(activity.getString(labels[i]), ((TextView) tile.getChildAt(0)).getText().toString());
        }
        // The feature block starts above the promotion's bottom edge and ends below it, so the two
        // overlap.
        assertTrue(home.rlFeature.getTop() < promotion.getBottom() && promotion.getBottom() < home.rlFeature.getBottom());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // The slider's next step is a callback waiting on the fragment's handler. Pausing must
        // take it off the queue, and resuming must put it back.
        assertTrue(home.handler.hasCallbacks(home.slideRunnable));
        controller.pause();
        assertFalse(home.handler.hasCallbacks(home.slideRunnable));
        controller.resume();
        assertTrue(home.handler.hasCallbacks(home.slideRunnable));
    }

    @Test
    public void asksForStorageWhenWriteIsNotGranted() {
        // No permission is granted here, so starting the activity requests both storage
        // permissions with request code 100.
        PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }

    @Test
    public void eachTileRecordsItsActionAndOpensItsScreen() {
        EPAM_MainActivity activity = start();
        // Ordered like TILES; the second and fourth tiles both record the cut editor action.
        ActionEvent[] actions = {ActionEvent.ACTION_EVENT_PHOTO_IN_PHOTO, ActionEvent.ACTION_EVENT_PHOTO_CUT_EDITOR,
                ActionEvent.ACTION_EVENT_PHOTO_SCRAPBOOK, ActionEvent.ACTION_EVENT_PHOTO_CUT_EDITOR,
                ActionEvent.ACTION_EVENT_PHOTO_FRAME_ONLINE, ActionEvent.ACTION_EVENT_PHOTO_BLENDER,
                ActionEvent.ACTION_EVENT_PHOTO_SQUARE, ActionEvent.ACTION_EVENT_PHOTO_BEAUTY, ActionEvent.ACTION_EVENT_PHOTO_GRID};
        for (int i = 0; i < TILES.length; i++) {
            // Position 0 opens the photo in photo demos, position 4 the online frames, and every
            // other position the photo collection.
            Class<?> expected = i == 0 ? EPAM_PhotoIPFragment.class
                    : i == 4 ? EPAM_FrameOnlineFragment.class : EPAM_PhotoCollectionFragment.class;
            assertEquals(expected, open(activity, TILES[i]).getClass());
            assertEquals(actions[i], activity.currentAction);
            // Back pops the entry that showScreen put on the back stack, so home must be current
            // again before the next tile is tried.
            activity.onBackPressed();
            assertTrue(screen(activity) instanceof EPAM_MainFragment);
        }
    }

    @Test
    public void openedScreenComesBackWhenTheActivityIsRecreated() {
        for (int tile : new int[]{R.id.llPhotoInPhoto, R.id.rlPhotoFrame, R.id.rlPhotoGrid}) {
            ActivityController<EPAM_MainActivity> controller = Robolectric.buildActivity(EPAM_MainActivity.class).setup();
            RecyclerView before = open(controller.get(), tile).getView().findViewById(R.id.listFrames);
            // After recreation, the fragment manager restores the opened screen from saved state,
            // and onCreate adds the home screen only when there is no saved state. The restored
            // list must therefore hold the same number of items.
            RecyclerView after = screen(controller.recreate().get()).getView().findViewById(R.id.listFrames);
            assertEquals(before.getAdapter().getItemCount(), after.getAdapter().getItemCount());
            // The back stack survives recreation as well, so Back still leads home.
            controller.get().onBackPressed();
            assertTrue(screen(controller.get()) instanceof EPAM_MainFragment);
        }
    }
}
