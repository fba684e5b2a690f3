/*
 * Changes a QuotesShowAdapter card's background each time it is tapped. The listener keeps the
 * adapter, for its Context, and the card's holder. On each click it picks a random index into a
 * fixed set of drawables and has Glide load that drawable into the holder's backgroundImage.
 */
package app.quotes2;

import android.view.View;

import com.bumptech.glide.Glide;
import com.nordenix.deeplovefeeling.R;
import com.bumptech.glide.request.RequestOptions;

import java.util.Random;

public final class QuoteBackgroundListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        QuotesShowAdapter adapter = this.adapter;
        QuotesShowAdapter.QuoteViewHolder holder = this.holder;
        // Picks one of the 17 backgrounds below on every tap, independent of the pick made at bind
        // time.
        int num = new Random().nextInt(17);
        int[] backgrounds = {R.drawable.in_love, R.drawable.bgone, R.drawable.bgtwo, R.drawable.bgthree, R.drawable.bgfour, R.drawable.bgfive, R.drawable.sweet, R.drawable.bgseven, R.drawable.bgeight, R.drawable.bgnine, R.drawable.bgten, R.drawable.bgeleven, R.drawable.bgtwlive, R.drawable.bgthirteen, R.drawable.bgfourteen, R.drawable.bgfifteen, R.drawable.broken_heart}; // List of background image resources
        // Loads into the holder kept at construction, so if the holder is rebound the new image
        // lands on whatever quote it now shows.
        Glide.with(adapter.context).load(backgrounds[num]).apply(new RequestOptions()).into(holder.backgroundImage);
    }
    public final QuotesShowAdapter.QuoteViewHolder holder;
    public final QuotesShowAdapter adapter;

    public QuoteBackgroundListener(QuotesShowAdapter quotesShowAdapter, QuotesShowAdapter.QuoteViewHolder quoteViewHolder) {
        this.adapter = quotesShowAdapter;
        this.holder = quoteViewHolder;
    }
}
