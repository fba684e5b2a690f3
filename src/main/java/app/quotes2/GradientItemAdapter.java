/*
 * Shows Category titles in item_home_list rows, each on a freshly generated three-color linear
 * gradient. onBindViewHolder builds that gradient from randomColor. It then sets the gradient as
 * the background view's drawable and attaches an OpenQuoteClickListener. That listener holds the
 * adapter, the position, the holder and that same gradient, so the tapped row's colors can travel
 * with the opened screen. Because colors are drawn again on every bind, a row that is scrolled off
 * and back usually changes color.
 */
package app.quotes2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.R;
import listener.DrawerListener;
import models.Category;

import java.util.List;
import java.util.Random;

public class GradientItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Category> items;
    /**
     * OpenQuoteClickListener casts this to MainActivity, so it has to be one for taps to work.
     */
    public DrawerListener itemListener;

    public GradientItemAdapter(Context context, List<Category> items, DrawerListener itemListener) {
        this.context = context;
        this.items = items;
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_list, parent, false);
        return new GradientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientViewHolder viewHolder = (GradientViewHolder) holder;

        // Set random gradient colors
        int[] gradientColors = {
                randomColor(),
                randomColor(),
                randomColor()
        };

        // Create gradient drawable
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
        // BL_TR runs the three colors from the bottom-left corner to the top-right one.
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setGradientRadius(300f); // Adjust radius as needed
        gradientDrawable.setCornerRadius(0f);

        // This drawable object is also handed to the click listener, so the opened screen receives
        // exactly these colors.
        viewHolder.backgroundView.setBackground(gradientDrawable);

        // Set item title
        viewHolder.titleText.setText(items.get(position).title);

        // Add click listener to open the quotes of this item
        viewHolder.itemView.setOnClickListener(new OpenQuoteClickListener(this, position, viewHolder, gradientDrawable));
    }

    // Helper method to generate a lighter random color by mixing with white
    public static int randomColor() {
        // Averages white with a random value per channel. (255 + r) / 2 with r in 0..255 gives
        // 127..255, for example r = 0 gives 127 and r = 255 gives 255, so every channel stays in
        // the upper half and colors come out pale.
        Random random = new Random();
        int white = 0xFFFFFFFF; // White color
        return Color.rgb(
                (Color.red(white) + random.nextInt(256)) / 2,
                (Color.green(white) + random.nextInt(256)) / 2,
                (Color.blue(white) + random.nextInt(256)) / 2
        );
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own items list, while the click listener reads titles from the
        // activity's items list.
        return items.size();
    }

    public static class GradientViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView backgroundView;

        public GradientViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.homeTextView);
            // iv_bg receives the gradient and is also used as a shared element when a row is
            // opened.
            backgroundView = itemView.findViewById(R.id.iv_bg);
        }
    }
}
