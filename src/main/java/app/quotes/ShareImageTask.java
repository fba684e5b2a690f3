/*
 * A Runnable that hands the stored view to the activity's shareImage. QuoteClickHandler starts it
 * on a new thread, so sharing runs off the click thread.
 */
package app.quotes;

import android.view.View;

import app.ui.MainActivity2;

public final class ShareImageTask implements Runnable {
    public final MainActivity2 activity;
    public final View view;

    public ShareImageTask(MainActivity2 quotesShowActivity, View view) {
        activity = quotesShowActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        activity.shareImage(view);
    }
}
