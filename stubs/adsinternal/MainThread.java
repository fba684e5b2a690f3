package adsinternal;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ads SDK's main-thread handler. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
