/*
 * Lists the background images offered by the quote editor as thumbnails loaded by Glide from each
 * item's URL. A tap creates EditOptionClickListener kind 2, which loads the image at the same
 * index into the editor's main image view.
 */
package app.quotes2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ImageItem;

import com.bumptech.glide.Glide;
import com.nordenix.deeplovefeeling.R;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {

    public ArrayList<ImageItem> images;
    public Context context;
    public ImageListener listener;

    /**
     * Has no methods; the click handler casts it to EditQuotesMenuListener to reach the editor
     * activity.
     */
    public interface ImageListener {
    }

    public ImageAdapter(Context context, ArrayList<ImageItem> images, ImageListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_edit_images, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        // Glide loads the image asynchronously, and a new load into the same view replaces any
        // earlier request, so a recycled row does not end up with the previous row's image.
        Glide.with(context)
                .load(images.get(position).imageUrl)
                .into(imageHolder.imageView);
        // The handler reads imageItems on the activity, not this adapter's images, at this
        // position.
        imageHolder.imageView.setOnClickListener(new EditOptionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_edit);
        }
    }
}
