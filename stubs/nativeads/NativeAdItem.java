package nativeads;

/** Stand-in for the ads SDK's NativeAd; none is ever loaded here. */
public class NativeAdItem {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdItem ad);
    }
}
