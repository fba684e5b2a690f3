package adsinternal;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ads SDK's built request: what the builder held when it was built. */
public final class AdRequestParams {
    public final Set<String> testDevices;
    public final Bundle networkExtras;

    public AdRequestParams(AdRequestParamsBuilder builder) {
        testDevices = Collections.unmodifiableSet(new HashSet<>(builder.testDevices));
        networkExtras = new Bundle(builder.networkExtras);
    }
}
