package adsinternal;

import ads.core.AdError;

/** Stand-in for the ads SDK's parcel of an ad error and its cause. */
public final class AdErrorParcel {
    public final int code;
    public final String message;
    public final String domain;
    public final AdErrorParcel cause;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public AdError toAdError() {
        return new AdError(code, message, domain, cause == null ? null : cause.toAdError());
    }
}
