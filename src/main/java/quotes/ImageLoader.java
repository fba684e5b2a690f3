package quotes;

import app.model.ImageItem;

import java.util.List;

public final class ImageLoader {
    /**
     * Appends one background URL to the editor's list.
     */
    public static void a(String imageUrl, List<ImageItem> items) {
        items.add(new ImageItem(imageUrl));
    }
}
