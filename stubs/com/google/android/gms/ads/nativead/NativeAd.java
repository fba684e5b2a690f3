package com.google.android.gms.ads.nativead;

/** Stand-in for the ads SDK's NativeAd; none is ever loaded here. */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
