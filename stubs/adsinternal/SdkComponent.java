/*
 * Both constructors ignore their argument; init only keeps the application context.
 */
package adsinternal;

import android.content.Context;

import com.google.android.gms.internal.ads.MobileAdsInitManager;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** Stand-in for the ads SDK's client component and its initialisation status. */
public final class SdkComponent implements InitializationStatus {
    public static SdkComponent instance;
    public Context context;

    public SdkComponent(int version) {
    }

    public SdkComponent(MobileAdsInitManager manager) {
    }

    public void init(Context context, Object options) {
        this.context = context.getApplicationContext();
    }
}
