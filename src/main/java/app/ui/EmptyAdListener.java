package app.ui;

import ads.core.AdRequest;

import initialization.InitListener;
import initialization.InitStatus;

// Called when the ads SDK finished initializing
public final class EmptyAdListener implements InitListener {
    /**
     * Stateless shared instance, registered with the init manager from MainActivity2.onCreate.
     */
    public static final EmptyAdListener INSTANCE = new EmptyAdListener();

    /**
     * Completion needs no handling here.
     */
    @Override
    public final void onInitComplete(InitStatus status) {
        AdRequest request = MainActivity2.bannerRequest;
    }
}
