package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import adsinternal.SdkComponent;
import adsinternal.SettingManager;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * Stand-in for the ads SDK's initialisation manager: the listeners waiting for the end of
 * initialisation, the lock, the settings client, whether it is initialising or initialised, the
 * request configuration and the status handed to listeners.
 */
public final class MobileAdsInitManager {
    public static final MobileAdsInitManager instance = new MobileAdsInitManager();

    public final ArrayList<OnInitializationCompleteListener> initListeners = new ArrayList<>();
    public final Object lock = new Object();
    public SettingManager settingManager;
    public boolean isInitializing;
    public boolean isInitialized;
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList<>());
    public SdkComponent initStatus;

    public static MobileAdsInitManager getInstance() {
        return instance;
    }

    /** The SDK version. */
    public String getVersionString() {
        return "1.0.0";
    }

    public SdkComponent getInitializationStatus() {
        return initStatus;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager(context);
        }
    }
}
