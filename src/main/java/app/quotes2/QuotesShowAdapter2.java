/*
 * Shows quote strings on quotes_show_cardview cards, each with a randomly chosen background image
 * that can be re-rolled by tapping it. onBindViewHolder sets the text and loads one of 17
 * drawables with Glide. It attaches a QuoteBackgroundChangeListener and two
 * QuoteActionClickListener instances that differ only in their action code. The inner holder,
 * built once per view, ties the save and share buttons to handlers that take the holder. The three
 * callback interfaces give outside code a way to receive background, share and remove events.
 */
package app.quotes2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordenix.deeplovefeeling.R;
import com.bumptech.glide.request.RequestOptions;
import app.quotes.QuoteClickHandler;
import app.quotes.ShareClickHandler;

import java.util.List;
import java.util.Random;

public class QuotesShowAdapter2 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Kept by reference; QuoteActionClickListener reads it at click time with the bind-time
     * position, so removing items without notifying can copy the wrong quote or throw.
     */
    public List<String> quotes;
    public QuoteImageListener2 imageListener;
    public QuoteShareListener2 shareListener;
    /**
     * QuoteActionClickListener calls remove on this for the edit button, so it must be non-null
     * before any edit tap.
     */
    public QuoteDeleteListener2 deleteListener;

    public QuotesShowAdapter2(Context context, List<String> quotes, QuoteImageListener2 imageListener, QuoteShareListener2 shareListener, QuoteDeleteListener2 deleteListener) {
        this.context = context;
        this.quotes = quotes;
        this.imageListener = imageListener;
        this.shareListener = shareListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.quotes_show_cardview, viewGroup, false);
        return new QuoteViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QuoteViewHolder2 viewHolder = (QuoteViewHolder2) holder;

        // Set the quote text
        viewHolder.quoteText.setText(quotes.get(position));

        // Set a random background image
        int[] backgrounds = {R.drawable.in_love, R.drawable.bgone, R.drawable.bgtwo, R.drawable.bgthree, R.drawable.bgfour, R.drawable.bgfive,R.drawable.sweet,R.drawable.bgseven,R.drawable.bgeight,R.drawable.bgnine,R.drawable.bgten,R.drawable.bgeleven,R.drawable.bgtwlive,R.drawable.bgthirteen,R.drawable.bgfourteen,R.drawable.bgfifteen,R.drawable.broken_heart}; // List of background image resources

        // A fresh pick on every bind, so a row scrolled away and back usually shows a different
        // background.
        Random random = new Random();
        // The array holds 17 entries, so the index falls in 0..16.
        int randomIndex = random.nextInt(backgrounds.length);
        Glide.with(context).load(backgrounds[randomIndex]).apply(new RequestOptions()).into(viewHolder.backgroundImage);

        // This listener picks a new drawable on every tap with its own Random, so repeats are
        // possible.
        viewHolder.backgroundImage.setOnClickListener(new QuoteBackgroundChangeListener(this, viewHolder));

        // Action 0 copies and action 1 opens the editor through deleteListener. The position is
        // the one at bind time and goes stale if the list changes without a rebind.
        viewHolder.copyButton.setOnClickListener(new QuoteActionClickListener(this, position, 0)); // Copy button
        // Any value other than 0 takes QuoteActionClickListener's non-copy branch, so 1 is only a
        // convention here.
        viewHolder.editButton.setOnClickListener(new QuoteActionClickListener(this, position, 1)); // Edit button
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public class QuoteViewHolder2 extends RecyclerView.ViewHolder {
        /**
         * Gives the save and share handlers, which receive only the holder, a path back to this
         * adapter.
         */
        public final QuotesShowAdapter2 adapter = QuotesShowAdapter2.this;
        public TextView quoteText;
        public ImageView backgroundImage;
        public ImageView saveButton;
        public View container;
        public ImageView copyButton;
        public ImageView shareButton;
        public ImageView editButton;

        public QuoteViewHolder2(View itemView) {
            super(itemView);

            quoteText = itemView.findViewById(R.id.quoteShowTextView);
            backgroundImage = itemView.findViewById(R.id.quotesShowImageViewBg);
            saveButton = itemView.findViewById(R.id.quoteSaveButton);
            container = itemView.findViewById(R.id.cl_quote_container);

            // Initialize the buttons
            copyButton = itemView.findViewById(R.id.copyText);
            shareButton = itemView.findViewById(R.id.shareButton);
            // Each lookup must succeed, since the save and share buttons get listeners right below
            // without a null check.
            editButton = itemView.findViewById(R.id.iv_edit);

            // Set click listeners for the save and share buttons
            saveButton.setOnClickListener(new ShareClickHandler(this));
            // Wired per holder instead of per bind, because these handlers read the holder when
            // clicked rather than a fixed position.
            shareButton.setOnClickListener(new QuoteClickHandler(this));
        }
    }

    public interface QuoteImageListener2 {
        /**
         * Receives the card's position together with its background ImageView and the quote
         * container view.
         */
        void onBackgroundSelected(int position, ImageView backgroundImageView, View container);
    }

    public interface QuoteShareListener2 {
        /**
         * Takes the quote text together with the container view that holds it.
         */
        void share(String quote, View container);
    }

    public interface QuoteDeleteListener2 {
        /**
         * Called by QuoteActionClickListener with the bind-time position when the edit button is
         * tapped.
         */
        void remove(int position);
    }
}
