/*
 * Holds a byte buffer, a flag word and a position for one chunk, with helpers that test flag bits.
 */
package app.ads2;

import app.text.Strings;
import java.nio.ByteBuffer;

public final class ReadBuffer {

    public final SampleCryptoInfo reader = new SampleCryptoInfo();

    public ByteBuffer buffer;
    public int flags;
    public long position;

    /**
     * The mode argument is not stored.
     */
    public ReadBuffer(int mode) {
    }

    /**
     * Clears the flags and the buffer's contents but keeps the position and the buffer object.
     */
    public final void reset() {
        this.flags = 0;
        if (this.buffer != null) {
            this.buffer.clear();
        }
    }

    public final boolean isEndOfStream() {
        return this.hasFlag(4);
    }

    public final boolean isLastChunk() {
        return this.hasFlag(1073741824);
    }

    /**
     * Requires every bit of the mask: flags 4 passes hasFlag(4) but not hasFlag(5).
     */
    public final boolean hasFlag(int flags) {
        return (this.flags & flags) == flags;
    }

    /**
     * Never returns normally; it throws with the current capacity, which is 0 when there is no
     * buffer, and the requested size.
     */
    public final ByteBuffer checkCapacity(int size) {
        int capacity = this.buffer == null ? 0 : this.buffer.capacity();
        throw new IllegalStateException(Strings.Helpers.buildMixedInts(44, "Buffer too small (", capacity, " < ", size).append(")").toString());
    }
}
