package app.quotes;

import com.nordenix.deeplovefeeling.activity.MainActivity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a loaded native ad on the home screen, whose exit prompt then shows it.
 */
public class MainNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        activity.nativeAd = ad;
    }
}
