package models;

/**
 * A category with its title and the URL of its image.
 */
public class QuoteItem {
    public final String title;
    public final String imageUrl;

    public QuoteItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
