package app.quotes;

import android.view.View;

import com.nordenix.deeplovefeeling.activity.MoreQuotesShowActivity;

/**
 * Kind 0 goes back. Any other kind scrolls the recycler view back to the top.
 */
public final class MoreQuotesClickHandler implements View.OnClickListener {
    public final int kind;
    public final MoreQuotesShowActivity activity;

    public MoreQuotesClickHandler(MoreQuotesShowActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                activity.recyclerView.scrollToPosition(0);
        }
    }
}
