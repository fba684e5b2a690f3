package tasks;

import com.google.android.gms.internal.ads.MobileAdsInitManager;

import initialization.InitListener;

/** Stand-in for the ads SDK's task that tells a listener initialisation ended. */
public final class InitCompleteTask implements Runnable {
    public final MobileAdsInitManager manager;
    public final InitListener listener;

    public InitCompleteTask(MobileAdsInitManager manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitComplete(manager.initStatus);
    }
}
