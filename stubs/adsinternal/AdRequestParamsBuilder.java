package adsinternal;

import android.os.Bundle;

import java.util.HashSet;

/** Stand-in for the ads SDK's request builder: the test devices and the extras of each network. */
public final class AdRequestParamsBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
