/*
 * Marks the manager initialised under its lock, then calls the listeners it removed, outside the
 * lock.
 */
package adsinternal;

import com.google.android.gms.internal.ads.MobileAdsInitManager;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/** Stand-in for the ads SDK's initialisation callback: marks the manager initialised and tells the waiting listeners. */
public final class InitCallback implements Runnable {
    public final MobileAdsInitManager manager;

    public InitCallback(MobileAdsInitManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            manager.initStatus = new SdkComponent(manager);
            listeners = new ArrayList<>(manager.initListeners);
            manager.initListeners.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(manager.initStatus);
        }
    }
}
