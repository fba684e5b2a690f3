/*
 * Runs one of two jobs chosen by kind: kind 0 parses the author.json asset into AuthorQuote
 * objects, appends them to the activity's quotes list, and then posts a DeferredUiTask to the UI
 * thread; any other kind only calls the activity's countAdTrigger.
 */
package app.quotes;

import com.nordenix.deeplovefeeling.activity.AuthorQuotesActivity;

import app.model.AuthorQuote;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorQuotesLoader implements Runnable {
    public final int kind;
    public final AuthorQuotesActivity activity;

    public AuthorQuotesLoader(AuthorQuotesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AuthorQuotesActivity activity = this.activity;
                try {
                    JSONObject jsonObject = new JSONObject(activity.readAsset("author.json"));
                    JSONArray jsonArray = jsonObject.getJSONArray("Author");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        String quoteText = item.getString("quoteText");
                        String quoteAuthor = item.getString("quoteAuthor");
                        AuthorQuote content = new AuthorQuote();
                        content.title = quoteAuthor;
                        content.quote = quoteText;
                        activity.quotes.add(content);
                        // The UI task is posted once, after the last item is added. An empty
                        // Author array posts nothing, and a JSONException stops parsing while the
                        // quotes already added stay in the list.
                        if (i == jsonArray.length() - 1)
                            activity.runOnUiThread(new DeferredUiTask(activity));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                this.activity.countAdTrigger();
        }
    }
}
