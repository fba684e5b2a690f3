package app.quotes;

import com.nordenix.deeplovefeeling.activity.HindiQuotesActivity;

import app.quotes2.CategoryAdapter;

/**
 * Holds the category screen, so a card tap can open that category from it.
 */
public class QuoteClickCallback implements CategoryAdapter.CategoryClickListener {
    public final HindiQuotesActivity activity;

    public QuoteClickCallback(HindiQuotesActivity activity) {
        this.activity = activity;
    }
}
