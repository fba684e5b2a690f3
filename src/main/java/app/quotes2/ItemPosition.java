package app.quotes2;

import android.view.View;

import com.ablanco.zoomy.TapListener;

/**
 * Pairs a gallery adapter with a bound position for the touch handler, which runs it on a tap to
 * hand the position to the adapter's listener.
 */
public final class ItemPosition implements TapListener {

    public final GalleryAdapter adapter;
    public final int position;

    public ItemPosition(GalleryAdapter galleryAdapter, int position) {
        this.adapter = galleryAdapter;
        this.position = position;
    }

    @Override
    public void onTap(View v) {
        adapter.listener.onImageSelected(position);
    }
}
