/*
 * Displays PopularItem entries in home_category_list rows: each row gets the title, the item's
 * image fetched by Glide at 900x300, and the loader drawable in the placeholder view. View lookups
 * happen once in CategoryWithImageViewHolder, onBindViewHolder refills them by position, and each
 * bind sets an EditOptionClickListener on the image. That listener is built from this adapter and
 * the bound position.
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
import models.PopularItem;

import java.util.List;

public class CategoryWithImageAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Stored as given, not copied, so the caller's later edits change what the adapter reports.
     */
    public List<PopularItem> categories;
    public CategoryWithImageClickListener categoryListener;

    public CategoryWithImageAdapter(Context context, List<PopularItem> categories, CategoryWithImageClickListener categoryListener) {
        this.context = context;
        this.categories = categories;
        this.categoryListener = categoryListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_category_list, parent, false);
        return new CategoryWithImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryWithImageViewHolder viewHolder = (CategoryWithImageViewHolder) holder;
        // get throws IndexOutOfBoundsException if position is at or beyond the current list size.
        PopularItem category = categories.get(position);

        viewHolder.categoryText.setText(category.title);
        // The 900x300 override makes Glide decode a wide strip at that pixel size regardless of
        // the view's layout size.
        Glide.with(context)
                .load(category.imageUrl)
                .override(900, 300)
                .into(viewHolder.categoryImage);
        Glide.with(context)
                .load(R.drawable.ic_loader_placeholder)
                .into(viewHolder.placeholderImage);

        // Each rebind replaces the previous listener, so the image always holds the most recent
        // bound position.
        viewHolder.categoryImage.setOnClickListener(new EditOptionClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryWithImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView categoryImage;
        public ImageView placeholderImage; // Placeholder image
        public TextView categoryText;

        public CategoryWithImageViewHolder(View itemView) {
            super(itemView);

            categoryImage = itemView.findViewById(R.id.homeImageView);
            placeholderImage = itemView.findViewById(R.id.iv_placeholder); // Initialize placeholder image
            categoryText = itemView.findViewById(R.id.homeTextView);
        }
    }

    /**
     * Declares no methods; stored by the constructor only.
     */
    public interface CategoryWithImageClickListener {
    }
}
