/*
 * Routes clicks from activities and quote rows to back navigation, scrolling or image handling,
 * keyed by a kind fixed at construction. Kind 5 saves a row's image through a
 * HindiQuotesShowActivity, and kind 6 forwards a row's background choice to its adapter's image
 * listener.
 */
package app.quotes;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.nordenix.deeplovefeeling.activity.AuthorQuotesActivity;
import com.nordenix.deeplovefeeling.activity.GalleryActivity;
import com.nordenix.deeplovefeeling.activity.HindiQuotesShowActivity;
import com.nordenix.deeplovefeeling.activity.LoveCalculatorActivity;
import com.nordenix.deeplovefeeling.activity.QuotesShowActivity;
import com.nordenix.deeplovefeeling.activity.WebViewActivity;

import app.quotes2.QuotesShowAdapter.QuoteImageListener;
import app.quotes2.QuotesShowAdapter.QuoteViewHolder;
import app.quotes2.QuotesShowAdapter2.QuoteViewHolder2;

/**
 * The constructor overload fixes kind, and onClick casts target to match. Kind 0 scrolls
 * quotesList to the top, kinds 1 to 4 go back, and 5 and 6 handle quote images.
 */
public final class ShareClickHandler implements View.OnClickListener {
    /**
     * Each constructor sets a distinct value from 0 to 6, and onClick treats anything past 5 as
     * kind 6.
     */
    public final int kind;
    /**
     * Its runtime type follows from kind, which is what keeps each cast in onClick valid.
     */
    public final Object target;

    public ShareClickHandler(GalleryActivity target) {
        kind = 1;
        this.target = target;
    }

    public ShareClickHandler(AuthorQuotesActivity target) {
        kind = 0;
        this.target = target;
    }

    public ShareClickHandler(WebViewActivity target) {
        kind = 4;
        this.target = target;
    }

    public ShareClickHandler(LoveCalculatorActivity target) {
        kind = 2;
        this.target = target;
    }

    public ShareClickHandler(QuotesShowActivity target) {
        kind = 3;
        this.target = target;
    }

    public ShareClickHandler(QuoteViewHolder target) {
        kind = 5;
        this.target = target;
    }

    public ShareClickHandler(QuoteViewHolder2 target) {
        kind = 6;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((AuthorQuotesActivity) target).quotesList.scrollToPosition(0);
                break;
            case 1:
                ((GalleryActivity) target).onBackPressed();
                break;
            case 2:
                ((LoveCalculatorActivity) target).onBackPressed();
                break;
            case 3:
                ((QuotesShowActivity) target).onBackPressed();
                break;
            case 4:
                ((WebViewActivity) target).onBackPressed();
                break;
            case 5:
                QuoteViewHolder quoteViewHolder = (QuoteViewHolder) target;
                QuoteImageListener imageListener = quoteViewHolder.adapter.imageListener;
                View root = quoteViewHolder.container;
                // The adapter's image listener must be a HindiQuotesShowActivity here, or the cast
                // throws ClassCastException. That activity also supplies the vibrator for a 30 ms
                // pulse before saveViewImage runs on the click thread.
                HindiQuotesShowActivity activity = (HindiQuotesShowActivity) imageListener;
                ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(30L);
                // The container must already be laid out when clicked, as saveViewImage needs.
                activity.saveViewImage(root);
                break;
            default:
                QuoteViewHolder2 quoteViewHolder2 = (QuoteViewHolder2) target;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is not
                // bound to a position, and that value is passed on unchanged.
                int position = quoteViewHolder2.getAdapterPosition();
                // Kind 6 passes the adapter position, the background image and the container to the
                // adapter's image listener.
                quoteViewHolder2.adapter.imageListener.onBackgroundSelected(position, quoteViewHolder2.backgroundImage, quoteViewHolder2.container);
        }
    }
}
