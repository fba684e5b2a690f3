package e4;

import ads.core.AdListener;

/** Stand-in for the ads SDK's listener adapter: e() is called when an ad loaded. */
public abstract class b_2 extends AdListener {
    public abstract void e();

    @Override
    public void onAdLoaded() {
        e();
    }
}
