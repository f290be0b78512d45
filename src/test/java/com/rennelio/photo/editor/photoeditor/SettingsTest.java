/*
 * Robolectric tests check two things. First, the settings screen, reached through the main
 * activity's options menu, shows its defaults and keeps the gallery and format choices when it is
 * reopened. Second, the blur effect softens a black-to-white edge without changing the bitmap's
 * size or opacity.
 */
package com.rennelio.photo.editor.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Menu;

import com.rennelio.photo.editor.photoeditor.activities.EPAM_MainActivity;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_SettingsFragment;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

import unnamed.BitmapEffect;

public class SettingsTest extends AppTest {
    /**
     * Fills a Robolectric fake menu, checks that item 0 is the settings entry, selects it, and
     * casts the screen then shown to the settings fragment.
     */
    static EPAM_SettingsFragment openSettings() {
        EPAM_MainActivity activity = start();
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(activity.getString(R.string.settings), menu.getItem(0).getTitle());
        activity.onOptionsItemSelected(menu.getItem(0));
        return (EPAM_SettingsFragment) screen(activity);
    }

    @Test
    public void choicesAreShownAndKept() {
        EPAM_SettingsFragment settings = openSettings();
        assertNotNull(settings.ivBackground.getDrawable());
        assertEquals("1.0", settings.tvVersion.getText().toString());
        assertFalse(settings.checkBoxChoiceFromGallery.isChecked());
        assertTrue(settings.rbJPG.isChecked());
        settings.checkBoxChoiceFromGallery.performClick();
        settings.rbPNG.performClick();

        // Reopening must show the earlier clicks, so the choices have to outlive the previous
        // fragment.
        settings = openSettings();
        assertTrue(settings.checkBoxChoiceFromGallery.isChecked());
        assertTrue(settings.rbPNG.isChecked());
        settings.rbJPG.performClick();
        assertTrue(openSettings().rbJPG.isChecked());
    }

    @Test
    public void blurSoftensASharpEdge() {
        // The left ten columns are black and the right ten are white, so the edge lies between x=9
        // and x=10.
        int[] pixels = new int[20 * 20];
        for (int i = 0; i < pixels.length; i++)
            pixels[i] = i % 20 < 10 ? Color.BLACK : Color.WHITE;
        Bitmap blurred = BitmapEffect.apply(Bitmap.createBitmap(pixels, 20, 20, Bitmap.Config.ARGB_8888), 3);
        assertEquals(20, blurred.getWidth());
        assertEquals(20, blurred.getHeight());
        // Column 0 is more than the radius of 3 away from the edge, so it stays pure black.
        assertEquals(Color.BLACK, blurred.getPixel(0, 5));
        // Column 9 borders the edge, so its red falls strictly between 0 and 255, and column 10,
        // on the white side, must be brighter.
        int red = Color.red(blurred.getPixel(9, 5));
        assertTrue(red > 0 && red < 255);
        assertTrue(Color.red(blurred.getPixel(10, 5)) > red);
        assertEquals(255, Color.alpha(blurred.getPixel(9, 5)));
    }
}
