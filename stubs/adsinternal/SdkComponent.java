package adsinternal;

import android.content.Context;

import com.google.android.gms.internal.ads.f0_2;

import initialization.InitStatus;

/** Stand-in for the ads SDK's client component and its initialisation status. */
public final class SdkComponent implements InitStatus {
    public static SdkComponent instance;
    public Context context;

    public SdkComponent(int version) {
    }

    public SdkComponent(f0_2 manager) {
    }

    public void init(Context context, Object options) {
        this.context = context.getApplicationContext();
    }
}
