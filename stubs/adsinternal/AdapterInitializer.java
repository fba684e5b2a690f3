package adsinternal;

/** Stand-in for the ads SDK's mediation adapter initializer: there are no adapters to start. */
public final class AdapterInitializer {
}
