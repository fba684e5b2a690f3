package com.google.android.gms.ads.interstitial;

import ads.core.ResponseAdError;

/** Stand-in for the ads SDK's InterstitialAdLoadCallback. */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(ResponseAdError error);

    public abstract void onAdLoaded(Object ad);
}
