package adsinternal;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ads SDK's bridge from its client to the app's native-ad listener. */
public final class NativeAdListenerBridge {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerBridge(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
