package app.ads2;

/** A block of a {@link ChunkPool}: its byte array and the offset where its data starts. */
public final class Chunk {
    public final byte[] data;
    public final int offset;

    public Chunk(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
