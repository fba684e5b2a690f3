/*
 * Collects request settings in a builder, then fixes them into request parameters when the request
 * is built. A built-in test device id is registered by default. It is dropped only when live
 * emulator ads are requested through extras.
 */
package ads.core;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.admob.AdMobAdapter;

import adsinternal.AdRequestParamsBuilder;
import adsinternal.AdRequestParams;

public class AdRequest {
    public final AdRequestParams requestParams;

    public static class AdRequestBuilder {
        public final AdRequestParamsBuilder extras = new AdRequestParamsBuilder();

        public AdRequestBuilder() {
            this.extras.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB"); 
        }

        @RecentlyNonNull
        public AdRequestBuilder addNetworkExtras(@RecentlyNonNull Class<?> cls, @RecentlyNonNull Bundle bundle) {
            // Extras are keyed by the adapter's class name, so a second call with the same class
            // replaces the earlier bundle. Once the test id is removed, no later call adds it
            // back.
            this.extras.networkExtras.putBundle(cls.getName(), bundle);
            // live ads requested for the emulator: stop treating it as a test device
            if (cls.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
                this.extras.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            return this;
        }
    }

    public AdRequest(@RecentlyNonNull AdRequestBuilder adRequestBuilder) {
        this.requestParams = new AdRequestParams(adRequestBuilder.extras);
    }
}
