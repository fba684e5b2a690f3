/*
 * Ad listener for the more-quotes screen. A failed load is ignored, and the activity argument is
 * not kept.
 */
package app.quotes;

import com.nordenix.deeplovefeeling.activity.MoreQuotesActivity;

import ads.core.AdListener;
import ads.core.LoadAdError;

public class MoreQuotesAdListener extends AdListener {
    public MoreQuotesAdListener(MoreQuotesActivity moreQuotesActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
