/*
 * Represents an ISO media box of type "moov". It records where its contents lie in the reader and
 * skips over them, leaving child boxes unparsed.
 */
package app.ads2;

import java.nio.ByteBuffer;

public final class MoovBox extends BasicBoxContainer implements IsoBox {
    public boolean hasSixteenByteHeader;
    public String boxType = "moov";

    // Records the content range and skips past it without parsing children.
    @Override
    public final void parseContents(ByteBufferReader byteBufferReader, long length, Marker10 marker) {
        this.reader = byteBufferReader;
        long position = byteBufferReader.position();
        this.start = position;
        this.hasSixteenByteHeader = this.hasSixteenByteHeader;
        // start and end bracket the skipped span, so end minus start equals length; for example,
        // start 100 and length 40 give end 140.
        byteBufferReader.seek(byteBufferReader.position() + length);
        this.end = byteBufferReader.position();
        this.marker = marker;
    }

    @Override
    public final String getType() {
        return this.boxType;
    }

    @Override
    public final void accept(BoxContainer container) {
    }

    @Override
    public final void parse(ByteBufferReader byteBufferReader, ByteBuffer byteBuffer, long length, Marker10 marker) {
        byteBufferReader.position();
        byteBuffer.remaining();
        // Only a header buffer with exactly 16 bytes remaining sets the flag; any other size
        // clears it.
        this.hasSixteenByteHeader = byteBuffer.remaining() == 16;
        parseContents(byteBufferReader, length, marker);
    }
}
