package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.core.AdListener;
import ads.core.AdRequest;
import adsinternal.MainThread;
import adsinternal.NoFill;

/**
 * Stand-in for the ads SDK's banner view: loadAd is answered "no fill", so the banner stays as the
 * layout left it.
 */
public class AdView extends FrameLayout {
    public AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        MainThread.handler.post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(NoFill.error());
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
