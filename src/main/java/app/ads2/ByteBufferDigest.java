/*
 * Feeds one byte range of a shared buffer into several message digests. The range is cut out under
 * a lock on the buffer, then every digest reads the same slice from its start.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferDigest implements DigestUpdater {
    public final ByteBuffer buffer;

    public ByteBufferDigest(ByteBuffer byteBuffer) {
        // Offsets and size count from the position the given buffer had at construction.
        this.buffer = byteBuffer.slice();
    }

    @Override
    public final void updateDigest(MessageDigest[] digests, long offset, int length) {
        ByteBuffer slice;
        // Position and limit are shared state, so concurrent calls must not interleave here.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position((int) offset);
            ((Buffer) this.buffer).limit(((int) offset) + length);
            slice = this.buffer.slice();
        }
        for (MessageDigest messageDigest : digests) {
            ((Buffer) slice).position(0);
            messageDigest.update(slice);
        }
    }

    @Override
    public final long size() {
        return this.buffer.capacity();
    }
}
