package adsinternal;

import android.os.RemoteException;

/** Stand-in for the ads SDK's ad loader builder client: keeps the listeners and options for the loader it builds. */
public final class AdLoaderBuilderClient {
    public final String adUnitId;
    public AdListenerBridge adListener;
    public NativeAdListenerBridge nativeAdListener;
    public NativeAdOptionsParcel nativeAdOptions;

    public AdLoaderBuilderClient(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListenerBridge listener) throws RemoteException {
        adListener = listener;
    }

    public void addNativeAdListener(NativeAdListenerBridge listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        nativeAdOptions = options;
    }

    public AdLoaderClient build() throws RemoteException {
        return new AdLoaderClient(adListener);
    }
}
