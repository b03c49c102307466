/*
 * Immutable pair of an int count and a long offset; the access argument is not kept.
 */
package app.ads2;

public final class ChunkInfo {
    public final int count;
    public final long offset;

    public ChunkInfo(int i, long j, ChunkInfoAccess access) {
        this.count = i;
        this.offset = j;
    }
}
