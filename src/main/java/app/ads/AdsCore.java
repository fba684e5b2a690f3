package app.ads;

import android.util.Log;

/** Holds the ads core's error reporter. */
public final class AdsCore {
    public static final AdsCore INSTANCE = new AdsCore();
    public final Reporter reporter = new Reporter();

    /** Reports ad errors to the Android log under the tag "AdsCore". */
    public static final class Reporter {
        public void report(Throwable cause, String message) {
            Log.w("AdsCore", message, cause);
        }
    }
}
