/*
 * Holds mutable parser state, namely current tag, depth, element type, last value and a chunk
 * stack, plus scratch space for reading big-endian unsigned integers.
 */
package app.ads2;

import media.extractor.Counter;

import java.io.IOException;
import java.util.Stack;

public final class EbmlParserState {
    public EeaDelegate currentTag;
    public int depth;
    public int elementType;
    public long lastValue;
    public final byte[] scratchBytes = new byte[8];
    public final Stack<ChunkInfo> stack = new Stack<>();
    public final VarIntReader scratchReader = new VarIntReader();

    public EbmlParserState() {
    }

    /**
     * Reads i bytes big-endian into a long, so bytes 0x01 0x02 give 258. The 8-byte scratch buffer
     * limits i to 8.
     */
    public final long readUnsigned(Counter byteInput, int i) throws IOException, InterruptedException {
        byteInput.readFully(this.scratchBytes, 0, i, false);
        long j = 0;
        for (int i2 = 0; i2 < i; i2++) {
            j = (j << 8) | (this.scratchBytes[i2] & 255);
        }
        return j;
    }
}
