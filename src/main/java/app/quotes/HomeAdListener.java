/*
 * Home screen ad listener whose only override, the load failure callback, does nothing. The
 * activity argument is not stored.
 */
package app.quotes;

import com.nordenix.deeplovefeeling.activity.MainActivity;

import ads.core.AdListener;
import ads.core.LoadAdError;

public class HomeAdListener extends AdListener {
    public HomeAdListener(MainActivity mainActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
