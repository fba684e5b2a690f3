package app.quotes2;

/**
 * Pairs a gallery adapter with a bound position for the touch handler.
 */
public final class ItemPosition {

    public final GalleryAdapter adapter;
    public final int position;

    public ItemPosition(GalleryAdapter galleryAdapter, int position) {
        this.adapter = galleryAdapter;
        this.position = position;
    }
}
