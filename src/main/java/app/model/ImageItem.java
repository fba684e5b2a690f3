package app.model;

/**
 * A background the editor offers, as an image URL.
 */
public class ImageItem {
    public final String imageUrl;

    public ImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
