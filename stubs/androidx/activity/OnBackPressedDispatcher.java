package androidx.activity;

/** Stand-in for AndroidX's OnBackPressedDispatcher: b() handles back by running the fallback it was given. */
public final class OnBackPressedDispatcher {
    public final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void b() {
        fallback.run();
    }
}
