/*
 * Shows a swatch for each color item in the quote editor's color picker. Each swatch is a card
 * tinted from the item's color resource. A tap goes to EditOptionClickListener kind 0, which sets
 * the quote text color on the editor activity reached through the listener.
 */
package app.quotes2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ColorItem;

import com.nordenix.deeplovefeeling.R;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter {

    public ArrayList<ColorItem> colors;
    public Context context;
    public ColorListener listener;

    /**
     * Has no methods; the click handler casts it to EditQuotesMenuListener.
     */
    public interface ColorListener {
    }

    public ColorAdapter(Context context, ArrayList<ColorItem> colors, ColorListener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_edit_color, parent, false);
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ColorHolder colorHolder = (ColorHolder) holder;
        // colorRes is a resource id, so ContextCompat.getColor resolves it to an ARGB value before
        // the card is tinted.
        colorHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, colors.get(position).colorRes));
        // The tap handler reads the color from the activity's colorItems at this same position,
        // not from this adapter's list, so both lists must keep the same order.
        colorHolder.cardView.setOnClickListener(new EditOptionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class ColorHolder extends RecyclerView.ViewHolder {

        public CardView cardView;

        public ColorHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv_color);
        }
    }
}
