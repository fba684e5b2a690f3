package adsinternal;

import com.google.android.gms.internal.ads.f0_2;

import initialization.InitListener;

import java.util.ArrayList;

/** Stand-in for the ads SDK's initialisation callback: marks the manager initialised and tells the waiting listeners. */
public final class InitCallback implements Runnable {
    public final f0_2 manager;

    public InitCallback(f0_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<InitListener> listeners;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            manager.g = new SdkComponent(manager);
            listeners = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (InitListener listener : listeners) {
            listener.onInitComplete(manager.g);
        }
    }
}
