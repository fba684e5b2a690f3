package adsinternal;

import android.os.Bundle;

/** Stand-in for the ads SDK's parcel of one mediation adapter's response. */
public final class AdapterResponseParcel {
    public final String adapter;
    public final long latency;
    public final Bundle credentials;
    public final AdErrorParcel adError;

    public AdapterResponseParcel(String adapter, long latency, Bundle credentials, AdErrorParcel adError) {
        this.adapter = adapter;
        this.latency = latency;
        this.credentials = credentials;
        this.adError = adError;
    }
}
