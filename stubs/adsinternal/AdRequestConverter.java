package adsinternal;

import android.content.Context;

/** Stand-in for the ads SDK's converter of a request into its parcel; here the request goes as it is. */
public final class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public Object convert(Context context, AdRequestParams params) {
        return params;
    }
}
