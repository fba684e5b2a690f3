package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.RequestConfig;
import adsinternal.SdkComponent;
import adsinternal.SettingManager;
import initialization.InitListener;

import java.util.ArrayList;

/**
 * Stand-in for the ads SDK's initialisation manager: a holds the listeners waiting for the end of
 * initialisation, b is the lock, c the settings client, d "initialising", e "initialised", f_4 the
 * request configuration and g the status handed to listeners.
 */
public final class f0_2 {
    public static final f0_2 instance = new f0_2();

    public final ArrayList<InitListener> a = new ArrayList<>();
    public final Object b = new Object();
    public SettingManager c;
    public boolean d;
    public boolean e;
    public RequestConfig f_4 = new RequestConfig(-1, -1, null, new ArrayList<>());
    public SdkComponent g;

    public static f0_2 a() {
        return instance;
    }

    /** The SDK version. */
    public String b() {
        return "1.0.0";
    }

    public SdkComponent c() {
        return g;
    }

    public void d(Context context) {
        if (c == null) {
            c = new SettingManager(context);
        }
    }
}
