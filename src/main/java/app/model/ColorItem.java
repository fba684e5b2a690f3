package app.model;

/**
 * A colour the editor offers, as a colour resource.
 */
public class ColorItem {
    public final int colorRes;

    public ColorItem(int colorRes) {
        this.colorRes = colorRes;
    }
}
