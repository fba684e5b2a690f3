package app.io;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads big-endian ints and whole byte arrays from a source. A source that ends early gives
 * EOFException; any other read failure is unchecked.
 */
public final class BufferedSource implements Closeable {
    public final DataInputStream data;

    public BufferedSource(InputStream source) {
        data = new DataInputStream(source);
    }

    public int readInt() throws EOFException {
        try {
            return data.readInt();
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void readFully(byte[] sink) throws EOFException {
        try {
            data.readFully(sink);
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        data.close();
    }
}
