package app.ads2;

/** A block of memory that the video player's ChunkPool hands out: its bytes from {@code offset}. */
public final class Chunk {
    public final byte[] data;
    public final int offset;

    public Chunk(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
