package adsinternal;

/** Stand-in for the ads SDK's factory of remote clients; here every client is local. */
public final class ClientFactory {
}
