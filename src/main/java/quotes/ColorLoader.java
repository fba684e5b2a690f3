package quotes;

import app.model.ColorItem;

import java.util.List;

public final class ColorLoader {
    /**
     * Appends one colour to the editor's list.
     */
    public static void a(int colorRes, List<ColorItem> items) {
        items.add(new ColorItem(colorRes));
    }
}
