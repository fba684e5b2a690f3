package tasks;

import com.google.android.gms.internal.ads.MobileAdsInitManager;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the ads SDK's task that tells a listener initialisation ended. */
public final class InitCompleteTask implements Runnable {
    public final MobileAdsInitManager manager;
    public final OnInitializationCompleteListener listener;

    public InitCompleteTask(MobileAdsInitManager manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.initStatus);
    }
}
