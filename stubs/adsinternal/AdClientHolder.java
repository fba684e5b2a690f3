package adsinternal;

/** Stand-in for the ads SDK's holder of its client factory. */
public final class AdClientHolder {
    public static final AdClientHolder instance = new AdClientHolder();
    public final ClientFactory clientFactory = new ClientFactory();
}
