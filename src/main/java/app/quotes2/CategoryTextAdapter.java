/*
 * Fills home_category_list rows from a list of TopPickItem. The holder finds the title, image and
 * placeholder views once. onBindViewHolder sets the title, starts a Glide load of the item's
 * imageUrl, and loads the loader drawable into the placeholder view. Each bind then replaces the
 * image's click listener with an EditOptionClickListener tied to this adapter and the row's
 * position.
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
import models.TopPickItem;

import java.util.List;

/**
 * Shows TopPickItem titles and images in the shared home_category_list row layout, with
 * RequestOptions().override(300, 300) applied to the image.
 */
public class CategoryTextAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The same list object the caller passed in, so its size drives getItemCount directly.
     */
    public List<TopPickItem> categories;
    public CategoryTextClickListener categoryListener;

    public CategoryTextAdapter(Context context, List<TopPickItem> categories, CategoryTextClickListener categoryListener) {
        this.context = context;
        this.categories = categories;
        this.categoryListener = categoryListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_category_list, parent, false);
        return new CategoryTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryTextViewHolder viewHolder = (CategoryTextViewHolder) holder;
        // categories.get(position) is called twice in this method, so both reads assume the list
        // is not changed during the bind.
        viewHolder.categoryText.setText(categories.get(position).title);
        Glide.with(context)
                .load(categories.get(position).imageUrl)
                .apply(new RequestOptions().override(300, 300))
                .into(viewHolder.categoryImage);
        // Loaded into its own ImageView on every bind, independent of whether the main image load
        // succeeds.
        Glide.with(context)
                .load(R.drawable.ic_loader_placeholder)
                .into(viewHolder.placeholderImage);

        // The captured position goes stale if items are inserted or removed without a rebind.
        viewHolder.categoryImage.setOnClickListener(new EditOptionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryTextViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryText;
        public ImageView categoryImage;
        public ImageView placeholderImage;

        public CategoryTextViewHolder(View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.homeTextView);
            categoryImage = itemView.findViewById(R.id.homeImageView);
            placeholderImage = itemView.findViewById(R.id.iv_placeholder);
        }
    }

    /**
     * An empty interface; the instance passed to the constructor is kept in categoryListener and
     * not called here.
     */
    public interface CategoryTextClickListener {
    }
}
