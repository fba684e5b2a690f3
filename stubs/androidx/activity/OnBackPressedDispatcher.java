package androidx.activity;

/** Stand-in for AndroidX's OnBackPressedDispatcher: onBackPressed() runs the fallback it was given. */
public final class OnBackPressedDispatcher {
    public final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        fallback.run();
    }
}
