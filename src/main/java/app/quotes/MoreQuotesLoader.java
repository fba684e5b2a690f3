/*
 * Loads the quotes of the activity's category into its recycler view through three kinds that run
 * in a chain. Kind 0 parses quotes.json into the activity's quotes list and posts kind 1 to the UI
 * thread. Kind 1 shuffles that list, wires the adapter, layout manager and scroll listener, hides
 * the progress bar and schedules kind 2 two seconds later. Kind 2 calls countAdTrigger.
 */
package app.quotes;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordenix.deeplovefeeling.R;
import com.nordenix.deeplovefeeling.activity.MoreQuotesShowActivity;

import app.quotes2.QuotesShowAdapter2;
import scrolling.RecyclerScroller;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MoreQuotesLoader implements Runnable {
    public final int kind;
    public final MoreQuotesShowActivity activity;

    public MoreQuotesLoader(MoreQuotesShowActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MoreQuotesShowActivity activity = this.activity;
                try {
                    JSONObject root = new JSONObject(activity.readAsset("quotes.json"));
                    JSONArray quotesArray = root.getJSONArray("Quotes");
                    for (int i = 0; i < quotesArray.length(); i++) {
                        JSONObject item = quotesArray.getJSONObject(i);
                        String quote = item.getString("Quote");
                        // The stored Category string is compared exactly against the lowercased
                        // category, so a quote is kept only if its Category is already lowercase
                        // in the file.
                        if (item.getString("Category").equals(activity.category.toLowerCase()))
                            activity.quotes.add(quote);
                        // Kind 1 is posted only at the last index, so an empty array, or a
                        // JSONException before the end, never posts it.
                        if (i == quotesArray.length() - 1)
                            activity.runOnUiThread(new MoreQuotesLoader(activity, 1));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                activity = this.activity;
                Collections.shuffle(activity.quotes);
                QuotesShowAdapter2 adapter = new QuotesShowAdapter2(activity, activity.quotes, activity, activity, new MoreQuotesCallback(activity));
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
                activity.recyclerView.setAdapter(adapter);
                RecyclerScroller.scrollTo(activity.recyclerView, 0);
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_down);
                activity.recyclerView.setLayoutAnimation(controller);
                // This manager replaces the one set above and is the one FabScrollListener
                // queries, so the listener must get this same instance for its first-visible
                // position to be correct.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
                activity.recyclerView.setLayoutManager(linearLayoutManager);
                activity.recyclerView.addOnScrollListener(new FabScrollListener(activity, linearLayoutManager));
                // hides the progress bar, keeping it on screen for at least 500 ms after it was shown
                ContentLoadingProgressBar bar = activity.progressBar;
                synchronized (bar) {
                    bar.mDismissed = true;
                    bar.removeCallbacks(bar.mDelayedShow);
                    long startTime = bar.mStartTime;
                    long elapsed = System.currentTimeMillis() - startTime;
                    // A startTime of -1 means the bar was never shown, so it hides at once. If it
                    // was shown 200 ms ago, the hide is posted 300 ms later, and mPostedHide stops
                    // a repeated call from posting it twice.
                    if (elapsed < 500L && startTime != -1L) {
                        if (!bar.mPostedHide) {
                            bar.postDelayed(bar.mDelayedHide, 500L - elapsed);
                            bar.mPostedHide = true;
                        }
                    } else {
                        bar.setVisibility(View.GONE);
                    }
                }
                // Handler() binds to the current thread's looper, which is the UI thread when kind
                // 0 posts this kind through runOnUiThread.
                new Handler().postDelayed(new MoreQuotesLoader(activity, 2), 2000);
                break;
            default:
                this.activity.countAdTrigger();
        }
    }
}
