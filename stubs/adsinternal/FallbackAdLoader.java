package adsinternal;

/** Stand-in for the ads SDK's loader used when building one fails: it tells no one. */
public final class FallbackAdLoader extends AdLoaderClient {
    public FallbackAdLoader(FallbackAdLoaderBuilder builder) {
        super(null);
    }
}
