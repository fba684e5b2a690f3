/*
 * Lists the fonts offered by the quote editor, each row showing its name set in that font. Tapping
 * a row creates EditOptionClickListener kind 1, which applies the same font to the editor's quote
 * text.
 */
package app.quotes2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FontItem;

import com.nordenix.deeplovefeeling.R;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter {

    public ArrayList<FontItem> fonts;
    public Context context;
    public FontListener listener;

    /**
     * Has no methods; the click handler casts it to EditFontsListener, then casts that listener's
     * activity to EditQuotesActivity.
     */
    public interface FontListener {
    }

    public FontAdapter(Context context, ArrayList<FontItem> fonts, FontListener listener) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_edit_fonts, parent, false);
        return new FontHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FontHolder fontHolder = (FontHolder) holder;
        // The font is loaded on every bind, so a recycled row always previews the typeface of its
        // new position.
        Typeface typeface = ResourcesCompat.getFont(context, fonts.get(position).fontRes);
        fontHolder.fontNameView.setTypeface(typeface);
        // The handler looks up the font in the activity's fontItems at this position, so that list
        // must match this adapter's order.
        fontHolder.fontNameView.setOnClickListener(new EditOptionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public static class FontHolder extends RecyclerView.ViewHolder {

        public TextView fontNameView;

        public FontHolder(@NonNull View itemView) {
            super(itemView);
            fontNameView = itemView.findViewById(R.id.tv_edit_fonts);
        }
    }
}
