package adsinternal;

/** Stand-in for the ads SDK's mediation adapter creator: there are no adapters. */
public final class AdapterCreator {
}
