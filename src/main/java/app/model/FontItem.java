package app.model;

/**
 * A font the editor offers, as a font resource.
 */
public class FontItem {
    public final int fontRes;

    public FontItem(int fontRes) {
        this.fontRes = fontRes;
    }
}
