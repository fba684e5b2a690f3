/*
 * Shows quote strings on quotes_show_cardview cards. Each bind sets the text, picks one of 17
 * background drawables at random and loads it with Glide. It then wires the background, copy and
 * edit views to per-position listeners. Save and share listeners are set once, when the holder is
 * built, and get the holder rather than a position. The inner QuoteViewHolder keeps a reference to
 * this adapter so those handlers can reach its context, list and listeners. The three listener
 * interfaces here declare no methods and are only stored.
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

public class QuotesShowAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The caller's own list; getItemCount and binding read it live, so changes need an adapter
     * notification.
     */
    public List<String> quotes;
    public QuoteImageListener imageListener;
    public QuoteShareListener shareListener;
    /**
     * Stored alongside imageListener and shareListener for code that reaches them through the
     * adapter or holder.
     */
    public QuoteDeleteListener deleteListener;

    public QuotesShowAdapter(Context context, List<String> quotes, QuoteImageListener imageListener, QuoteShareListener shareListener, QuoteDeleteListener deleteListener) {
        this.context = context;
        this.quotes = quotes;
        this.imageListener = imageListener;
        this.shareListener = shareListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.quotes_show_cardview, viewGroup, false);
        return new QuoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QuoteViewHolder viewHolder = (QuoteViewHolder) holder;

        // Set the quote text
        viewHolder.quoteText.setText(quotes.get(position));

        // Set a random background image
        int[] backgrounds = {
                R.drawable.in_love,
                R.drawable.bgone,
                R.drawable.bgtwo,
                R.drawable.bgthree,
                R.drawable.bgfour,
                R.drawable.bgfive,
                R.drawable.sweet,
                R.drawable.bgseven,
                R.drawable.bgeight,
                R.drawable.bgnine,
                R.drawable.bgten,
                R.drawable.bgeleven,
                R.drawable.bgtwlive,
                R.drawable.bgthirteen,
                R.drawable.bgfourteen,
                R.drawable.bgfifteen,
                R.drawable.broken_heart
        }; // List of background image resources

        // A fresh pick on every bind, so a row scrolled away and back usually shows a different
        // background.
        Random random = new Random();
        // nextInt(17) returns 0..16, which covers every index of the array.
        int randomIndex = random.nextInt(backgrounds.length);
        Glide.with(context).load(backgrounds[randomIndex]).apply(new RequestOptions()).into(viewHolder.backgroundImage);

        // Tapping the background swaps it again through QuoteBackgroundListener, which picks
        // independently of the choice made here.
        viewHolder.backgroundImage.setOnClickListener(new QuoteBackgroundListener(this, viewHolder));

        // Action codes 0 and 1 are passed to the same listener class, which tells the copy and
        // edit buttons apart by that value.
        viewHolder.copyButton.setOnClickListener(new HindiQuoteClickListener(this, position, 0)); // Copy button
        viewHolder.editButton.setOnClickListener(new HindiQuoteClickListener(this, position, 1)); // Edit button
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    /**
     * Non-static, so each holder carries its adapter through the adapter field and the click
     * handlers can reach it from the holder alone.
     */
    public class QuoteViewHolder extends RecyclerView.ViewHolder {
        public final QuotesShowAdapter adapter = QuotesShowAdapter.this;
        public TextView quoteText;
        public ImageView backgroundImage;
        public ImageView saveButton;
        public View container;
        public ImageView copyButton;
        public ImageView shareButton;
        public ImageView editButton;

        public QuoteViewHolder(View itemView) {
            super(itemView);

            quoteText = itemView.findViewById(R.id.quoteShowTextView);
            backgroundImage = itemView.findViewById(R.id.quotesShowImageViewBg);
            saveButton = itemView.findViewById(R.id.quoteSaveButton);
            container = itemView.findViewById(R.id.cl_quote_container);

            // Initialize the buttons
            copyButton = itemView.findViewById(R.id.copyText);
            shareButton = itemView.findViewById(R.id.shareButton);
            // All views must exist in quotes_show_cardview, or the listener calls in this
            // constructor throw NullPointerException.
            editButton = itemView.findViewById(R.id.iv_edit);

            // Set click listeners for the save and share buttons
            saveButton.setOnClickListener(new ShareClickHandler(this));
            // Set once per holder rather than per bind, because these handlers take the holder and
            // read its current state on click.
            shareButton.setOnClickListener(new QuoteClickHandler(this));
        }
    }

    /**
     * Has no methods, as do the two interfaces below.
     */
    public interface QuoteImageListener {
    }

    public interface QuoteShareListener {
    }

    public interface QuoteDeleteListener {
    }
}
