package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings screen's choices, kept in the app's SharedPreferences; init is called by the main
 * activity before any screen reads them.
 */
public class SettingsPrefs {
    /**
     * Null until init, and every getter and setter needs it.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isChoiceFromGallery() {
        return prefs.getBoolean("choice_from_gallery", false);
    }

    public static void setChoiceFromGallery(boolean choiceFromGallery) {
        // apply writes to disk in the background. The new value reads back at once.
        prefs.edit().putBoolean("choice_from_gallery", choiceFromGallery).apply();
    }

    public static boolean isSavePng() {
        return prefs.getBoolean("save_png", false);
    }

    public static void setSavePng(boolean savePng) {
        prefs.edit().putBoolean("save_png", savePng).apply();
    }
}
