/*
 * Walks the bytes of a ByteRope by taking ByteString segments one at a time from a RopeIterator
 * and draining each segment's own byte iterator. The constructor loads the first segment. nextByte
 * moves to the next segment as soon as the current one runs out, so a null current segment means
 * the end.
 */
package app.ads2;

import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of a rope, one segment at a time.
 */
public final class FlatByteIterator extends ByteIterator {
    public final ByteRope rope;

    public final RopeIterator sourceIterator;

    public ByteIterator2 current;

    /**
     * Returns null when the rope iterator's lookahead value is null, and hasNext() treats that
     * null as the end.
     */
    public final ByteIterator2 nextSegment() {
        ByteIterator2 next = null;
        if (sourceIterator.nextValue != null) {
            ByteString current = (ByteString) sourceIterator.next();
            next = current.byteIterator();
        }
        return next;
    }

    public FlatByteIterator(ByteRope rope) {
        this.rope = rope;
        sourceIterator = new RopeIterator(rope, null);
        current = nextSegment();
    }

    @Override
    public boolean hasNext() {
        return current != null;
    }

    @Override
    public byte nextByte() {
        ByteIterator2 e = current;
        if (e == null) {
            throw new NoSuchElementException();
        }
        byte result = e.nextByte();
        // Switching segments right after the last byte is read keeps hasNext() accurate without a
        // separate lookahead.
        if (!current.hasNext()) {
            current = nextSegment();
        }
        return result;
    }
}
