package adsinternal;

import android.os.RemoteException;

/** Stand-in for the ads SDK's ad loader client: every load is answered "no fill" through the ad listener. */
public class AdLoaderClient {
    public final AdListenerBridge adListener;

    public AdLoaderClient(AdListenerBridge adListener) {
        this.adListener = adListener;
    }

    public void loadAd(Object request) throws RemoteException {
        if (adListener != null) {
            MainThread.handler.post(() -> adListener.listener.onAdFailedToLoad(NoFill.error()));
        }
    }
}
