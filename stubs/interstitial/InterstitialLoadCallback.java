package interstitial;

import ads.core.ResponseAdError;

/** Stand-in for the ads SDK's InterstitialAdLoadCallback. */
public abstract class InterstitialLoadCallback {
    public abstract void onAdFailedToLoad(ResponseAdError error);

    public abstract void onAdLoaded(Object ad);
}
