/*
 * Checks the grids that tiles open: the online frames read from the local content server, and the
 * photo collection read from the device's pictures folder, both full and empty. assertGrid is
 * shared by the first two tests. It checks the column count, the item count, the first loaded
 * image and the reserved slot's placeholder.
 */
package com.rennelio.photo.editor.photoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rennelio.photo.editor.photoeditor.fragments.EPAM_FrameOnlineFragment;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_PhotoCollectionFragment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class ImageGridsTest extends AppTest {
    /**
     * The grid has the columns and items given, the reserved slot shows its placeholder and the
     * first image reaches its cell.
     */
    static void assertGrid(RecyclerView grid, int columns, int items, int slot) throws Exception {
        assertEquals(columns, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(items, grid.getAdapter().getItemCount());
        ImageView first = (ImageView) grid.getLayoutManager().findViewByPosition(0);
        // The image is decoded on a pool thread and posted back. So the main looper runs until the
        // cell holds a bitmap instead of its loading placeholder.
        waitFor(() -> first.getDrawable() instanceof BitmapDrawable);
        assertEquals(48, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());
        // Scrolling first gets the slot's view laid out, since findViewByPosition gives null for a
        // position that has no view.
        grid.scrollToPosition(slot);
        shadowOf(getMainLooper()).idle();
        ImageView placeholder = (ImageView) grid.getLayoutManager().findViewByPosition(slot);
        assertEquals(R.drawable.placeholder_slot, shadowOf(placeholder.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void frameGridShowsTheServersDemoFrames() throws Exception {
        serveContent();
        EPAM_FrameOnlineFragment frames = (EPAM_FrameOnlineFragment) open(start(), R.id.rlPhotoFrame);
        // The eight demo frames plus the reserved null at index 6 make the nine items checked
        // below.
        assertNull(frames.frames.get(6));
        assertGrid(frames.mRecyclerView, 3, 9, 6);
    }

    @Test
    public void collectionShowsThePicturesFolder() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Five pictures plus one reserved slot make six items, with the slot at index 4 in the
        // two-column grid.
        for (int i = 1; i <= 5; i++)
            Files.copy(Path.of("stubs/content/demo/" + i + ".demo.png"), new File(pictures, i + ".png").toPath());
        EPAM_PhotoCollectionFragment photos = (EPAM_PhotoCollectionFragment) open(start(), R.id.rlPhotoGrid);
        assertEquals(View.GONE, photos.tvStatusAvailable.getVisibility());
        assertGrid(photos.mRecyclerView, 2, 6, 4);
    }

    @Test
    public void emptyCollectionSaysSo() {
        // The beauty tile also opens the collection. With no pictures folder the listing is empty,
        // so the status text shows and the grid has no items.
        EPAM_PhotoCollectionFragment photos = (EPAM_PhotoCollectionFragment) open(start(), R.id.rlPhotoBeauty);
        assertEquals(View.VISIBLE, photos.tvStatusAvailable.getVisibility());
        assertEquals(0, photos.mRecyclerView.getAdapter().getItemCount());
    }
}
