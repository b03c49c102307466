/*
 * Reads from a ByteBuffer through its own duplicate, so seeking here leaves the caller's position
 * and limit alone while the content is shared. Offsets and lengths are cast to int.
 */
package app.ads2;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferReader implements Closeable {

    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer source) {
        this.buffer = source.duplicate();
    }

    @Override
    public final void close() {
    }

    /**
     * Saves and restores the position so that taking a slice does not move the read cursor; the
     * slice starts at offset and is limited to length bytes.
     */
    public final ByteBuffer slice(long offset, long length) {
        int savedPosition = this.buffer.position();
        ((Buffer) this.buffer).position((int) offset);
        ByteBuffer sliced = this.buffer.slice();
        ((Buffer) sliced).limit((int) length);
        ((Buffer) this.buffer).position(savedPosition);
        return sliced;
    }

    public final void seek(long offset) {
        ((Buffer) this.buffer).position((int) offset);
    }

    public final long position() {
        return this.buffer.position();
    }

    public final int read(ByteBuffer target) {
        // Returns -1 only when the source is empty and the target still has room; a full target
        // yields 0. Example: with 10 bytes left and room for 4 in the target, 4 bytes are copied
        // and 4 is returned.
        if (this.buffer.remaining() == 0 && target.remaining() > 0) {
            return -1;
        } else {
            int targetRemaining = target.remaining();
            byte[] bytes = new byte[Math.min(targetRemaining, this.buffer.remaining())];
            this.buffer.get(bytes);
            target.put(bytes);
            return bytes.length;
        }
    }
}
