package com.google.android.gms.ads.interstitial;

import ads.core.LoadAdError;

/** Stand-in for the ads SDK's InterstitialAdLoadCallback. */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);
}
