/*
 * Base ad event callbacks in which every method does nothing, so subclasses override only the
 * events they need.
 */
package ads.core;

import androidx.annotation.RecentlyNonNull;

public abstract class AdListener {
    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(@RecentlyNonNull LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
