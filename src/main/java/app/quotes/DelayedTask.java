package app.quotes;

import app.ui.MainActivity2;

/**
 * Counts one step towards the next interstitial once the screen's delay is over.
 */
public final class DelayedTask implements Runnable {
    public final MainActivity2 activity;

    public DelayedTask(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countAdTrigger();
    }
}
