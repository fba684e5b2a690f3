package models;

/**
 * A popular category with the URL of its image and its title, in the order its callers pass them.
 */
public class PopularItem {
    public final String imageUrl;
    public final String title;

    public PopularItem(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
