package imaging;

/** Stand-in for Glide's RequestOptions: resize sets the size the image is scaled to. */
public final class ImageTransform {
    public int width;
    public int height;

    public ImageTransform resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
