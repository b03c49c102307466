package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Box type that skips its remaining content in the byte buffer.
 */
public final class SkipPositionBuffer extends MemoryMappedBuffer {

    public SkipPositionBuffer(String type) {
        super(type);
    }

    @Override
    public void parseBuffer(ByteBuffer bb) {
        int startPos = bb.position();
        ((Buffer) bb).position(bb.remaining() + startPos);
    }
}
