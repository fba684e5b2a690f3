package adsinternal;

import ads.core.ResponseAdError;

/** Stand-in for the ads network's answer to every request here: no ad to fill it. */
public final class NoFill {
    public static ResponseAdError error() {
        return new ResponseAdError(3, "No fill.", "com.google.android.gms.ads", null, null);
    }
}
