// Stand-in for the app's ad network, which can't be had here: no ad is ever loaded, so an
// interstitial completes at once, banners and native ads leave their containers empty, and the ad
// config fails to load.
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

public class AdManager {
    private static AdManager instance;

    public interface AdCallback {
        void onComplete();
    }

    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    public void loadConfig(LoadCallback callback) {
        callback.onFailure(null);
    }

    public void loadInterstitial(Activity activity) {
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        callback.onComplete();
    }

    public void showBanner(Activity activity, LinearLayout container) {
    }

    public void showNativeAd(Activity activity, FrameLayout placeholder, NativeAdLayout container) {
    }
}
