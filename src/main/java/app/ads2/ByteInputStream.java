/*
 * Streams the bytes of a ByteString leaf by leaf. A RopeIterator yields the leaves and advance
 * skips any that are used up or empty. Both read methods lower remaining, which available reports.
 */
package app.ads2;

import java.io.InputStream;

/** Reads the bytes of a byte string (a rope's leaves in order) as a stream. */
public final class ByteInputStream extends InputStream {
    public final RopeIterator leaves;
    public LeafByteString current;
    public int position;
    public int remaining;

    public ByteInputStream(ByteString bytes) {
        leaves = new RopeIterator(bytes, null);
        remaining = bytes.size();
        // current is null only when there are no leaves, and then every read returns -1.
        current = leaves.hasNext() ? leaves.next() : null;
    }

    /** Moves to the next leaf once the current one is read. */
    public final void advance() {
        // Loops rather than stepping once, so empty leaves are skipped. position restarts at 0 for
        // each new leaf.
        while (current != null && position == current.size()) {
            current = leaves.hasNext() ? leaves.next() : null;
            position = 0;
        }
    }

    @Override
    public final int read() {
        advance();
        if (current == null) {
            return -1;
        }
        remaining--;
        return current.byteAt(position++) & 0xFF;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        int read = 0;
        while (read < length) {
            advance();
            if (current == null) {
                break;
            }
            // Copies at most what is left in the current leaf. For example, with 3 bytes left and
            // 10 wanted, it copies 3 and loops to the next leaf for the rest.
            int count = Math.min(current.size() - position, length - read);
            current.copyToInternal(buffer, position, offset + read, count);
            position += count;
            read += count;
        }
        remaining -= read;
        // Returns -1 only when nothing was read, meaning the byte string is used up.
        return read == 0 ? -1 : read;
    }

    @Override
    public final int available() {
        return remaining;
    }
}
