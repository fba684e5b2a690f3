package models;

/**
 * A category with its title and the URL of its image.
 */
public class TopPickItem {
    public final String title;
    public final String imageUrl;

    public TopPickItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
