package app.quotes2;

/**
 * Pairs a gallery adapter with a bound position for the touch handler, which runs it on a tap to
 * hand the position to the adapter's listener.
 */
public final class ItemPosition implements Runnable {

    public final GalleryAdapter adapter;
    public final int position;

    public ItemPosition(GalleryAdapter galleryAdapter, int position) {
        this.adapter = galleryAdapter;
        this.position = position;
    }

    @Override
    public void run() {
        adapter.listener.onImageSelected(position);
    }
}
