/*
 * Walks the values in the second stream while run entries in the first stream give the size for
 * each index. hasNext reads the next value and, where a run starts, reads that run's size and the
 * next run's start.
 */
package app.ads2;

public final class SegmentReader {
    public int chunkIndex;
    public long currentValue;
    public int chunkSize;
    public int nextChunkIndex;
    public final int numChunks;
    public int remainingChunks;
    public final BitReader2 firstStream;
    public final boolean readFromSecond;
    public final BitReader2 secondStream;

    public SegmentReader(BitReader2 first, BitReader2 rest, boolean direct) {
        this.firstStream = first;
        this.secondStream = rest;
        this.readFromSecond = direct;

        rest.skipBytes(12);
        this.numChunks = rest.readInt();

        first.skipBytes(12);
        this.remainingChunks = first.readInt();

        AppServices.Logger2.checkArgument(first.readInt() == 1, "first_chunk must be 1");

        // Starting at -1 puts the first hasNext on index 0, which matches the default
        // nextChunkIndex, so the first run is read then.
        this.chunkIndex = -1;
    }

    public final boolean hasNext() {
        if (++chunkIndex == numChunks) {
            return false;
        }
        this.currentValue = readFromSecond ? secondStream.readLong() : secondStream.readInt32();
        if (chunkIndex == nextChunkIndex) {
            chunkSize = firstStream.readInt();
            firstStream.skipBytes(4);
            if (--remainingChunks > 0) {
                // Stored starts are 1-based, so a stored 4 becomes index 3; -1 after the last run
                // never matches, and the last size persists.
                nextChunkIndex = firstStream.readInt() - 1;
            } else {
                nextChunkIndex = -1;
            }
        }
        return true;
    }

}
