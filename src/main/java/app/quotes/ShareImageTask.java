package app.quotes;

import android.view.View;

import com.nordenix.deeplovefeeling.activity.QuotesShowActivity;

/**
 * Calls shareImage with the stored view on whichever thread runs this task.
 */
public final class ShareImageTask implements Runnable {
    public final QuotesShowActivity activity;
    public final View view;

    public ShareImageTask(QuotesShowActivity quotesShowActivity, View view) {
        activity = quotesShowActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        activity.shareImage(view);
    }
}
