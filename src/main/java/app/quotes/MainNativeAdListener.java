package app.quotes;

import com.nordenix.deeplovefeeling.activity.MainActivity;

import nativeads.NativeAdItem;

/**
 * Keeps a loaded native ad on the home screen, whose exit prompt then shows it.
 */
public class MainNativeAdListener implements NativeAdItem.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAdItem ad) {
        activity.nativeAd = ad;
    }
}
