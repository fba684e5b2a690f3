package adsinternal;

/** Stand-in for the ads SDK's client singletons: the flag values. */
public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final FlagStore flagStore = new FlagStore();
}
