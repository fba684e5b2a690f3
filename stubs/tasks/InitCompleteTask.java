package tasks;

import com.google.android.gms.internal.ads.f0_2;

import initialization.InitListener;

/** Stand-in for the ads SDK's task that tells a listener initialisation ended. */
public final class InitCompleteTask implements Runnable {
    public final f0_2 manager;
    public final InitListener listener;

    public InitCompleteTask(f0_2 manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitComplete(manager.g);
    }
}
