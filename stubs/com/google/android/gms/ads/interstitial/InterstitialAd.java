package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import ads.core.AdRequest;
import adsinternal.MainThread;
import adsinternal.NoFill;

/** Stand-in for the ads SDK's InterstitialAd: every load is answered "no fill", so none is ever shown. */
public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        MainThread.handler.post(() -> callback.onAdFailedToLoad(NoFill.error()));
    }

    public void show(Activity activity) {
    }
}
