package app.quotes;

import com.nordenix.deeplovefeeling.activity.HindiQuotesShowActivity;

import app.quotes2.QuotesShowAdapter;

import java.util.List;

/**
 * Holds the screen and the list it shows, so a card's edit button can open that quote.
 */
public class ShowItemCallback implements QuotesShowAdapter.QuoteDeleteListener {
    public final HindiQuotesShowActivity activity;
    public final List<String> quotes;

    public ShowItemCallback(HindiQuotesShowActivity activity, List<String> quotes) {
        this.activity = activity;
        this.quotes = quotes;
    }
}
