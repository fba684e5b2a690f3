package app.quotes2;

import android.view.View;

import com.bumptech.glide.Glide;
import com.nordenix.deeplovefeeling.R;
import com.bumptech.glide.request.RequestOptions;

import java.util.Random;

/**
 * Used for QuotesShowAdapter2 cards: each tap loads a new random background into the tapped
 * holder's image.
 */
public final class QuoteBackgroundChangeListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        QuotesShowAdapter2 adapter = this.adapter;
        // A fresh pick on every tap, so the same image can come up twice in a row.
        QuotesShowAdapter2.QuoteViewHolder2 holder = this.holder;
        // Array of random background images
        int[] backgrounds = {R.drawable.in_love, R.drawable.bgone, R.drawable.bgtwo, R.drawable.bgthree, R.drawable.bgfour, R.drawable.bgfive,R.drawable.sweet,R.drawable.bgseven,R.drawable.bgeight,R.drawable.bgnine,R.drawable.bgten,R.drawable.bgeleven,R.drawable.bgtwlive,R.drawable.bgthirteen,R.drawable.bgfourteen,R.drawable.bgfifteen,R.drawable.broken_heart};
        // Select a random background image
        int randomBackground = new Random().nextInt(backgrounds.length);
        // Load the background image with Glide
        Glide.with(adapter.context).load(backgrounds[randomBackground]).apply(new RequestOptions()).into(holder.backgroundImage);
    }

    public final QuotesShowAdapter2 adapter;
    public final QuotesShowAdapter2.QuoteViewHolder2 holder;

    public QuoteBackgroundChangeListener(QuotesShowAdapter2 quotesShowAdapter2, QuotesShowAdapter2.QuoteViewHolder2 quoteViewHolder2) {
        this.adapter = quotesShowAdapter2;
        this.holder = quoteViewHolder2;
    }
}
