package unnamed;

import android.content.Context;

/**
 * App-wide state shared by the screens.
 */
public class AppData {
    private static AppData instance;

    public AppConfig appConfig = new AppConfig();
    public String selectedItem;

    /**
     * Created on first call, with no locking, so call it from one thread.
     */
    public static AppData getInstance() {
        if (instance == null)
            instance = new AppData();
        return instance;
    }

    public int getScreenWidth(Context context) {
        // The display's width in pixels, not the width of any view.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static class AppConfig {
        // A purchase state: false unless bought, and nothing in the app sells it.
        public boolean adsRemoved = false;
        // Demo frames on the content server, named 1.demo.png to demoCount.demo.png.
        public int demoCount = 8;
    }
}
