/*
 * Binds PremiumItem entries to rows of the shared home_category_list layout. Each row shows the
 * item's title and its image loaded by Glide at 300x300. A separate placeholder ImageView gets the
 * loader drawable. The holder looks up its three views once, onBindViewHolder fills them by
 * position, and every bind sets a new EditOptionClickListener on the image with this adapter and
 * the bound index.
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
import models.PremiumItem;

import java.util.List;

public class CategoryImageAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference from the constructor, so getItemCount and binding always reflect the
     * caller's current list contents.
     */
    public List<PremiumItem> categories;
    public CategoryImageClickListener categoryListener;

    public CategoryImageAdapter(Context context, List<PremiumItem> categories, CategoryImageClickListener categoryListener) {
        this.context = context;
        this.categories = categories;
        this.categoryListener = categoryListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_category_list, parent, false);
        return new CategoryImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryImageViewHolder viewHolder = (CategoryImageViewHolder) holder;
        // Reading an index beyond the current size throws, so removals from this list need a
        // matching adapter notification.
        PremiumItem category = categories.get(position);

        // Set text
        viewHolder.categoryText.setText(category.title);

        // override(300, 300) is called on Glide's request builder directly and fixes the decoded
        // size at 300x300 pixels.
        Glide.with(context)
                .load(category.imageUrl)
                .override(300, 300)
                .into(viewHolder.categoryImage);

        Glide.with(context)
                .load(R.drawable.ic_loader_placeholder)
                .into(viewHolder.placeholderImage);

        // The position passed in is the bind-time one, so it goes stale if rows shift without
        // being rebound.
        viewHolder.categoryImage.setOnClickListener(new EditOptionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryImageViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryText;
        public ImageView categoryImage;
        public ImageView placeholderImage; // Placeholder image

        public CategoryImageViewHolder(View itemView) {
            super(itemView);

            categoryText = itemView.findViewById(R.id.homeTextView);
            categoryImage = itemView.findViewById(R.id.homeImageView);
            placeholderImage = itemView.findViewById(R.id.iv_placeholder); // Initialize placeholder
        }
    }

    /**
     * Has no methods; the listener passed to the constructor is only stored.
     */
    public interface CategoryImageClickListener {
    }
}
