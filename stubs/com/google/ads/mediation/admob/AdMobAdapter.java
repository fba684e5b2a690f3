package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation adapter, whose class name keys its request extras. */
public final class AdMobAdapter {
}
