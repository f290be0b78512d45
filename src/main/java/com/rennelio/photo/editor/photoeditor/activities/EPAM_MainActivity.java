package com.rennelio.photo.editor.photoeditor.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rennelio.photo.editor.photoeditor.R;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_MainFragment;
import com.rennelio.photo.editor.photoeditor.fragments.EPAM_SettingsFragment;

import unnamed.ActionEvent;
import unnamed.AdManager;
import unnamed.SettingsPrefs;

/**
 * The start: shows the home screen, and each screen that an action or the Settings menu opens
 * over it, Back returning home.
 */
public class EPAM_MainActivity extends FragmentActivity {
    public ActionHandler actionHandler = new ActionHandler();
    public ActionEvent currentAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any screen is made: SettingsPrefs holds no preferences until init, and
        // its getters would throw on a null field.
        SettingsPrefs.init(this);
        // Only on a fresh start. After recreation the fragment manager restores the shown screens
        // itself, and adding here would stack a second home screen.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EPAM_MainFragment()).commit();
    }

    public void showScreen(Fragment screen) {
        // Each screen goes on the back stack, so Back pops it and the home screen shows again.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen).addToBackStack(null).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.settings);
        return true;
    }

    /**
     * The menu's one item, Settings.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        showScreen(new EPAM_SettingsFragment());
        return true;
    }

    /**
     * Told by the home screen's tiles when an action is about to start.
     */
    public class ActionHandler {
        public void onActionStart() {
            // Loads now so that ActionLauncher.launch has an interstitial to show before the
            // screen opens.
            AdManager.getInstance().loadInterstitial(EPAM_MainActivity.this);
        }
    }
}
