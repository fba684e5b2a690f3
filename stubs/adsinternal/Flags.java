package adsinternal;

import android.content.Context;

/** Stand-in for the ads SDK's flag registry; with no server the flags keep their defaults. */
public final class Flags {
    public static final Flag<Boolean> initializationAvailable = new Flag<>(true);
    public static final Flag<Boolean> responseInfoInErrorJson = new Flag<>(true);

    public static void init(Context context) {
    }
}
