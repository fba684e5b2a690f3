package adsinternal;

/** Stand-in for the ads SDK's empty builder used when building a loader fails. */
public final class FallbackAdLoaderBuilder {
}
