/*
 * Binds a list of QuoteItem entries to rows inflated from home_category_list. Each row gets the
 * item's title, its image loaded by Glide at a fixed 900x500 size, and the ic_loader_placeholder
 * drawable in a separate placeholder view. CategoryViewHolder looks up the three views once per
 * holder, and onBindViewHolder refills them by position. Each bind also attaches a new
 * EditOptionClickListener that carries this adapter and the bound position.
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
import models.QuoteItem;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The constructor stores the caller's list object itself, so later changes to it show up here
     * only after the caller notifies the adapter.
     */
    public ArrayList<QuoteItem> categories;
    public CategoryClickListener categoryListener;

    public CategoryAdapter(Context context, ArrayList<QuoteItem> categories, CategoryClickListener categoryListener) {
        this.context = context;
        this.categories = categories;
        this.categoryListener = categoryListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_category_list, parent, false);
        return new CategoryAdapter.CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // A position past the end of the list throws IndexOutOfBoundsException, so the list must
        // not shrink without a matching notify call.
        QuoteItem category = categories.get(position);

        // override asks Glide for a 900x500 pixel result instead of sizing to the ImageView's
        // measured bounds.
        Glide.with(context)
                .load(category.imageUrl)
                .apply(new RequestOptions().override(900, 500))
                .into(viewHolder.categoryImage);

        Glide.with(context)
                .load(R.drawable.ic_loader_placeholder)
                .into(viewHolder.placeholderImage);

        viewHolder.categoryText.setText(category.title);

        // The position is fixed when the row is bound, so a listener on a row that moved without a
        // rebind still refers to the old index.
        viewHolder.categoryImage.setOnClickListener(new EditOptionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView categoryImage;
        public ImageView placeholderImage; // Placeholder image
        public TextView categoryText;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            categoryImage = itemView.findViewById(R.id.homeImageView);
            placeholderImage = itemView.findViewById(R.id.iv_placeholder); // Initialize placeholder image
            categoryText = itemView.findViewById(R.id.homeTextView);
        }
    }

    /**
     * Declares no methods; the constructor only keeps an instance in categoryListener, and nothing
     * in this class calls it.
     */
    public interface CategoryClickListener {
    }
}
