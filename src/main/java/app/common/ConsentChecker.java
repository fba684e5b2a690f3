package app.common;

/** Stand-in for the consent service, which can't be had here: consent is never granted. */
public final class ConsentChecker {
    public static boolean isGranted() {
        return false;
    }
}
