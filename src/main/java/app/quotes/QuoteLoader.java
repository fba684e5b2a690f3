package app.quotes;

import models.QuoteItem;

import java.util.List;

public final class QuoteLoader {
    /**
     * Appends one category with its title and image URL.
     */
    public static void load(String title, String url, List<QuoteItem> list) {
        list.add(new QuoteItem(title, url));
    }
}
