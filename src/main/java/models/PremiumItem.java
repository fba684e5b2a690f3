package models;

/**
 * A category with its title and the URL of its image.
 */
public class PremiumItem {
    public final String title;
    public final String imageUrl;

    public PremiumItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
