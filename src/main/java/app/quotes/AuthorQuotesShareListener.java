/*
 * Holds the author quotes activity as the adapter's action listener, so share tasks can reach its
 * shareImage method.
 */
package app.quotes;

import com.nordenix.deeplovefeeling.activity.AuthorQuotesActivity;

import app.quotes2.AuthorQuotesAdapter;

public class AuthorQuotesShareListener implements AuthorQuotesAdapter.OnAuthorActionListener {
    public final AuthorQuotesActivity activity;

    public AuthorQuotesShareListener(AuthorQuotesActivity activity) {
        this.activity = activity;
    }
}
