package adsinternal;

import ads.RequestConfig;

/** Stand-in for the ads SDK's parcel of a request configuration. */
public final class RequestConfigParcel {
    public final RequestConfig config;

    public RequestConfigParcel(RequestConfig config) {
        this.config = config;
    }
}
