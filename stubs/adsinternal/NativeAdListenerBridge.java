package adsinternal;

import nativeads.NativeAdItem;

/** Stand-in for the ads SDK's bridge from its client to the app's native-ad listener. */
public final class NativeAdListenerBridge {
    public final NativeAdItem.OnNativeAdLoadedListener listener;

    public NativeAdListenerBridge(NativeAdItem.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
