package app.ads2;

import java.nio.ByteBuffer;

/** A box of an MP4 file (ISO base media format): its four-character type and its contents. */
public interface IsoBox {
    String getType();

    /** Takes the container that holds this box. */
    void accept(BoxContainer container);

    /**
     * Reads the box from the reader, positioned after its header ({@code header}); {@code length}
     * is the size of its contents; {@code parser} parses the boxes it holds.
     */
    void parse(ByteBufferReader reader, ByteBuffer header, long length, Marker10 parser);
}
