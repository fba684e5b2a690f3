package adsinternal;

import ads.core.LoadAdError;

/** Stand-in for the ads network's answer to every request here: no ad to fill it. */
public final class NoFill {
    public static LoadAdError error() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null);
    }
}
