package adsinternal;

import ads.core.AdListener;

/** Stand-in for the ads SDK's bridge from its client to the app's AdListener. */
public final class AdListenerBridge {
    public final AdListener listener;

    public AdListenerBridge(AdListener listener) {
        this.listener = listener;
    }
}
