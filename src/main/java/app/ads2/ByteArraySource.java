/*
 * Serves reads from one fixed byte array. open sets a window from the spec, read copies bytes and
 * advances through that window, and close only forgets the URI.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;

/** A data source over bytes in memory, read from the spec's position to its length or the end. */
public final class ByteArraySource implements DataSource {
    public final byte[] data;
    public Uri uri;
    public int readPosition;
    public int bytesRemaining;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public long open(DataSpec spec) throws IOException {
        uri = spec.uri;
        // A position equal to the array length is allowed and opens an empty window; only a
        // position past the end fails.
        if (spec.position > data.length) {
            throw new IOException("Position " + spec.position + " past " + data.length + " bytes");
        }
        readPosition = (int) spec.position;
        // A length of -1 means read to the end; any other length is clipped to what the array
        // holds. For example, 10 bytes with position 4 and length 20 gives 6.
        bytesRemaining = spec.length == -1L ? data.length - readPosition
                : (int) Math.min(spec.length, data.length - readPosition);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        // Zero-length reads return 0 before the end check, so they never report end of data.
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        // Copies at most what is left in the window; once bytesRemaining reaches 0, later reads
        // return -1.
        int count = Math.min(length, bytesRemaining);
        System.arraycopy(data, readPosition, buffer, offset, count);
        readPosition += count;
        bytesRemaining -= count;
        return count;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
    }
}
