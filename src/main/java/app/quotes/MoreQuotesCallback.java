/*
 * Handles a card's edit button on the more-quotes screen by opening EditQuotesActivity with that
 * card's text in the "quote" extra.
 */
package app.quotes;

import android.content.Intent;

import com.nordenix.deeplovefeeling.R;
import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;
import com.nordenix.deeplovefeeling.activity.MoreQuotesShowActivity;

import app.quotes2.QuotesShowAdapter2;

/**
 * The edit button of a card: opens the editor with that card's quote.
 */
public class MoreQuotesCallback implements QuotesShowAdapter2.QuoteDeleteListener2 {
    public final MoreQuotesShowActivity activity;

    public MoreQuotesCallback(MoreQuotesShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void remove(int position) {
        // The position indexes the activity's quotes list, which must already hold the card's
        // quote.
        activity.startActivity(new Intent(activity, EditQuotesActivity.class).putExtra("quote", activity.quotes.get(position)));
        // Called right after startActivity, so the slide-down pair of animations applies to
        // opening the editor.
        activity.overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
    }
}
