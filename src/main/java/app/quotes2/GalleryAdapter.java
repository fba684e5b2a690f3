/*
 * Shows image files from one directory as thumbnails loaded by Glide. Each bound image gets a
 * Zoomy ZoomableTouchListener tied to the activity. An ItemPosition is passed as its tap listener
 * and forwards a tap to GalleryListener.onImageSelected with the row's position.
 */
package app.quotes2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ablanco.zoomy.Zoomy;
import com.ablanco.zoomy.ZoomableTouchListener;
import com.ablanco.zoomy.ZoomyConfig;
import com.bumptech.glide.Glide;
import com.nordenix.deeplovefeeling.R;

import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<String> paths;
    public File directory;
    public Activity activity;
    public GalleryListener listener;

    /**
     * The only callback the gallery issues, and it receives the adapter position, not a file path.
     */
    public interface GalleryListener {
        void onImageSelected(int position);
    }

    public GalleryAdapter(Context context, ArrayList<String> paths, File directory,
                          GalleryListener listener, Activity activity) {
        this.context = context;
        this.paths = paths;
        this.directory = directory;
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_gallery_images, parent, false);
        return new GalleryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GalleryHolder galleryHolder = (GalleryHolder) holder;
        // Builds the path by joining the directory and the file name; a directory of /pics and a
        // name of a.jpg gives /pics/a.jpg.
        Glide.with(context)
                .load(directory + "/" + paths.get(position)).into(galleryHolder.imageView);
        Activity activity = this.activity;
        View target = galleryHolder.imageView;
        ItemPosition itemPosition = new ItemPosition(this, position);
        ZoomyConfig config = Zoomy.defaultConfig;
        // Both values are checked before the touch listener is built, so a null activity or a
        // missing iv_images view fails here with IllegalArgumentException.
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null");
        }
        if (target == null) {
            throw new IllegalArgumentException("Target view must not be null");
        }
        // Replaces any touch listener from an earlier bind, so a recycled holder reports its new
        // position on tap.
        target.setOnTouchListener(new ZoomableTouchListener(activity, target, config, null, null, itemPosition));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static class GalleryHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public GalleryHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_images);
        }
    }
}
