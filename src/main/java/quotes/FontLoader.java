package quotes;

import app.model.FontItem;

import java.util.List;

public final class FontLoader {
    /**
     * Appends one font to the editor's list.
     */
    public static void a(int fontRes, List<FontItem> items) {
        items.add(new FontItem(fontRes));
    }
}
