package adsinternal;

import android.content.Context;

/** Stand-in for the ads SDK's remote creator of an ad loader builder. */
public final class AdLoaderBuilderCreator {
    public final String adUnitId;

    public AdLoaderBuilderCreator(ClientFactory clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderBuilderClient(adUnitId);
    }
}
