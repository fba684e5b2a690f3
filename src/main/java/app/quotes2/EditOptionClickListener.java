/*
 * One click handler shared by seven adapters. Each constructor overload records which adapter it
 * came from as kind 0 to 6, together with the bound position, and onClick switches on kind. Kinds
 * 0 to 2 change the quote editor's text color, font or background image. Kind 3 opens the Hindi
 * quote list screen, and kinds 4 to 6 ask MoreQuotesActivity to open a popular, top-pick or
 * premium category. Every branch casts a listener field of the adapter to its host type, so an
 * adapter built with another type makes the cast throw ClassCastException.
 */
package app.quotes2;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.quotes.EditFontsListener;
import app.quotes.EditQuotesMenuListener;
import app.quotes.QuoteClickCallback;

import com.bumptech.glide.Glide;
import com.nordenix.deeplovefeeling.R;
import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;
import com.nordenix.deeplovefeeling.activity.HindiQuotesActivity;
import com.nordenix.deeplovefeeling.activity.HindiQuotesShowActivity;
import com.nordenix.deeplovefeeling.activity.MoreQuotesActivity;

public final class EditOptionClickListener implements View.OnClickListener {

    /**
     * Fixed by the constructor that ran: 0 color, 1 font, 2 image, 3 category, 4 category with
     * image, 5 category text, 6 category image.
     */
    public final int kind;
    /**
     * Held as Object because the seven adapters share no common type; onClick casts it back
     * according to kind.
     */
    public final Object owner;
    public final int position;

    public EditOptionClickListener(ColorAdapter colorAdapter, int position) {
        this.kind = 0;
        this.owner = colorAdapter;
        this.position = position;
    }

    public EditOptionClickListener(FontAdapter fontAdapter, int position) {
        this.kind = 1;
        this.owner = fontAdapter;
        this.position = position;
    }

    public EditOptionClickListener(ImageAdapter imageAdapter, int position) {
        this.kind = 2;
        this.owner = imageAdapter;
        this.position = position;
    }

    public EditOptionClickListener(CategoryAdapter categoryAdapter, int position) {
        this.kind = 3;
        this.owner = categoryAdapter;
        this.position = position;
    }

    public EditOptionClickListener(CategoryWithImageAdapter categoryWithImageAdapter, int position) {
        this.kind = 4;
        this.owner = categoryWithImageAdapter;
        this.position = position;
    }

    public EditOptionClickListener(CategoryTextAdapter categoryTextAdapter, int position) {
        this.kind = 5;
        this.owner = categoryTextAdapter;
        this.position = position;
    }

    public EditOptionClickListener(CategoryImageAdapter categoryImageAdapter, int position) {
        this.kind = 6;
        this.owner = categoryImageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A kind outside 0 to 6 would match no case and do nothing, but only the constructors set
        // this final field and they set 0 to 6.
        switch (kind) {
            case 0:
                ColorAdapter colorAdapter = (ColorAdapter) owner;
                int position = this.position;
                EditQuotesMenuListener listener = (EditQuotesMenuListener) colorAdapter.listener;
                // The color comes from the activity's colorItems at this position, which must line
                // up with the adapter's list.
                listener.activity.quoteText.setTextColor(
                        ContextCompat.getColor(listener.activity, listener.activity.colorItems.get(position).colorRes));
                break;
            case 1:
                FontAdapter fontAdapter = (FontAdapter) owner;
                int position2 = this.position;
                EditQuotesActivity editActivity =
                        (EditQuotesActivity) ((EditFontsListener) fontAdapter.listener).activity;
                // Loads the font resource of the tapped row from the activity's fontItems and
                // applies it to the editor's quote text.
                Typeface typeface =
                        ResourcesCompat.getFont(editActivity, editActivity.fontItems.get(position2).fontRes);
                editActivity.quoteText.setTypeface(typeface);
                break;
            case 2:
                ImageAdapter adapter = (ImageAdapter) owner;
                int index = this.position;
                EditQuotesActivity activity = ((EditQuotesMenuListener) adapter.listener).activity;
                // Replaces the editor's background image with the URL at the tapped index in the
                // activity's imageItems.
                Glide.with(activity)
                        .load(activity.imageItems.get(index).imageUrl)
                        .into(activity.editImage);
                break;
            case 3:
                CategoryAdapter categoryAdapter = (CategoryAdapter) owner;
                int categoryPosition = this.position;
                QuoteClickCallback quoteClickCallback = (QuoteClickCallback) categoryAdapter.categoryListener;
                HindiQuotesActivity hindiQuotesActivity = quoteClickCallback.activity;
                // Passes the row position and that row's title and image URL as the extras named
                // position, title and url.
                hindiQuotesActivity.startActivity(new Intent(hindiQuotesActivity, HindiQuotesShowActivity.class)
                        .putExtra("position", categoryPosition)
                        .putExtra("title", hindiQuotesActivity.quotes.get(categoryPosition).title)
                        .putExtra("url", hindiQuotesActivity.quotes.get(categoryPosition).imageUrl));
                // Called right after startActivity so that these enter and exit animations apply
                // to that transition.
                hindiQuotesActivity.overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
                break;
            case 4:
                CategoryWithImageAdapter withImageAdapter = (CategoryWithImageAdapter) owner;
                int moreQuotePosition = this.position;
                MoreQuotesActivity activity1 = (MoreQuotesActivity) withImageAdapter.categoryListener;
                String text = activity1.popularItems.get(moreQuotePosition).title;
                // A category titled Extras is opened with an empty title and any other with its
                // own title. For example, a title of Love passes Love and a title of Extras passes
                // an empty string, with the image URL passed in both cases.
                activity1.openQuoteShow(
                        activity1.popularItems.get(moreQuotePosition).title.equals("Extras") ? "" : text,
                        activity1.popularItems.get(moreQuotePosition).imageUrl);
                break;
            case 5:
                CategoryTextAdapter textAdapter = (CategoryTextAdapter) owner;
                int textPosition = this.position;
                // Unlike kind 4, top-pick rows pass their title unchanged, with no special case
                // for Extras.
                MoreQuotesActivity activity2 = (MoreQuotesActivity) textAdapter.categoryListener;
                activity2.openQuoteShow(
                        activity2.topPicItems.get(textPosition).title,
                        activity2.topPicItems.get(textPosition).imageUrl);
                break;
            case 6:
                CategoryImageAdapter imageAdapter = (CategoryImageAdapter) owner;
                int premiumPosition = this.position;
                MoreQuotesActivity activity3 = (MoreQuotesActivity) imageAdapter.categoryListener;
                activity3.openQuoteShow(
                        activity3.premiumItems.get(premiumPosition).title,
                        activity3.premiumItems.get(premiumPosition).imageUrl);
                break;
        }
    }
}
