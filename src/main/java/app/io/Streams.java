package app.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class Streams {
    /**
     * A buffered source over the stream.
     */
    public static InputStream source(InputStream stream) {
        return new BufferedInputStream(stream);
    }
}
