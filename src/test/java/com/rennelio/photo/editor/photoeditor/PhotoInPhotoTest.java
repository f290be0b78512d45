/*
 * Checks the photo in photo demos screen. It lists only the server's demo frames not yet in the
 * app's demo folder, and its button downloads them all. saved counts the files in that folder.
 * assertListed ties the button's label, its enabled state and the completion notice to whether
 * anything is left to download.
 */
package com.rennelio.photo.editor.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.rennelio.photo.editor.photoeditor.activities.EPAM_MainActivity;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_PhotoIPFragment;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.StorageUtils;

public class PhotoInPhotoTest extends AppTest {
    static EPAM_PhotoIPFragment openDemos(EPAM_MainActivity activity) {
        return (EPAM_PhotoIPFragment) open(activity, R.id.llPhotoInPhoto);
    }

    static int saved() {
        return StorageUtils.listFiles(RuntimeEnvironment.getApplication(), StorageUtils.Folder.demo).size();
    }

    static void assertListed(EPAM_PhotoIPFragment demos, int count, boolean allDownloaded) {
        assertEquals(count, demos.mRecyclerView.getAdapter().getItemCount());
        assertEquals(allDownloaded ? "DOWNLOADED" : "Download all", demos.btDownloadAll.getText().toString());
        assertEquals(!allDownloaded, demos.btDownloadAll.isEnabled());
        assertEquals(allDownloaded ? View.VISIBLE : View.GONE, demos.tvDownloadComplete.getVisibility());
    }

    @Test
    public void downloadsEveryDemoFrame() throws Exception {
        serveContent();
        EPAM_MainActivity activity = start();
        EPAM_PhotoIPFragment demos = openDemos(activity);
        assertListed(demos, 8, false);
        demos.btDownloadAll.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The downloads run on the dialog's thread, and the dialog dismisses itself only after the
        // last file is saved.
        waitFor(() -> !dialog.isShowing());
        assertEquals(8, saved());
        assertListed(demos, 0, true);
        activity.onBackPressed();
        // Reopening builds the list from the folder again, so the saved frames stay left out.
        assertListed(openDemos(activity), 0, true);
    }

    @Test
    public void listsOnlyTheDemosNotSaved() throws Exception {
        File folder = StorageUtils.getFolder(RuntimeEnvironment.getApplication(), StorageUtils.Folder.demo);
        folder.mkdirs();
        for (int i = 1; i <= 3; i++)
            new File(folder, i + ".demo.png").createNewFile();
        assertListed(openDemos(start()), 5, false);
    }

    @Test
    public void failedDownloadSaysSoAndChangesNothing() throws Exception {
        // No server is started, so the very first URL fails and the dialog reports 1.demo.png.
        EPAM_MainActivity activity = start();
        EPAM_PhotoIPFragment demos = openDemos(activity);
        demos.btDownloadAll.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView progress = dialog.findViewById(R.id.tvProgress);
        String failed = activity.getString(R.string.download_failed, "1.demo.png");
        waitFor(() -> progress.getText().toString().equals(failed));
        assertTrue(dialog.isShowing());
        // The failed file is deleted and no earlier file was written, so the folder stays empty.
        assertEquals(0, saved());
        dialog.cancel();
        // Runs the main looper so that the cancel takes effect before isShowing is read.
        screen(activity);
        assertFalse(dialog.isShowing());
        assertListed(demos, 8, false);
    }
}
