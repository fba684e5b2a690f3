package adsinternal;

import com.google.android.gms.ads.RequestConfiguration;

/** Stand-in for the ads SDK's parcel of a request configuration. */
public final class RequestConfigParcel {
    public final RequestConfiguration config;

    public RequestConfigParcel(RequestConfiguration config) {
        this.config = config;
    }
}
