package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * The inflated bytes of a gzip source; the gzip header is read on the first read.
 */
public final class GzipSource extends InputStream {
    public final InputStream source;
    public GZIPInputStream inflated;

    public GzipSource(InputStream source) {
        this.source = source;
    }

    public GZIPInputStream inflated() throws IOException {
        if (inflated == null) {
            inflated = new GZIPInputStream(source);
        }
        return inflated;
    }

    @Override
    public int read() throws IOException {
        return inflated().read();
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return inflated().read(buffer, offset, count);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
