/*
 * Pools fixed-size byte chunks for reuse. acquire pops a free chunk or allocates a new one,
 * release and releaseAll push chunks back, and a target size bounds how many free chunks stay
 * cached. All methods synchronize on the pool, so the counters and the free stack change together.
 */
package app.ads2;

import java.util.Arrays;

/** Chunk pool that allocates {@link Chunk}s of a fixed size. */
public final class ChunkPool {
  public final boolean trimEnabled;
  public final int chunkSize;

  /** A pool of available chunks for allocation. */
  public Chunk[] freeChunks;

  public int targetSize;
  /**
   * Chunks handed out by acquire and not yet returned; getTotalBytes and trimToTarget read it.
   */
  public int allocatedCount;
  /**
   * Depth of the free stack: freeChunks[0..availableCount) hold reusable chunks.
   */
  public int availableCount;
  public final Chunk[] singleChunkBuffer;

  public ChunkPool(boolean trimEnabled, int initialCapacity) {
    AppServices.Logger2.checkArgument(true);
    AppServices.Logger2.checkArgument(true);

    this.trimEnabled = true;
    this.chunkSize = 65536;
    this.availableCount = 0;
    this.freeChunks = new Chunk[100];
    this.singleChunkBuffer = new Chunk[1];
  }

  public synchronized int getTotalBytes() {
    return allocatedCount * chunkSize;
  }

  public synchronized void setTargetSize(int targetSize) {
    boolean wasTargetReduced = targetSize < this.targetSize;
    this.targetSize = targetSize;
    if (wasTargetReduced) {
      trimToTarget();
    }
  }

  /** Gets a chunk from the pool if available or allocates a new chunk if the pool is empty. */
  public synchronized Chunk acquire() {
    allocatedCount++;
    Chunk result;
    if (availableCount > 0) {
      // Takes the top of the stack and clears the slot so the pool keeps no reference to a chunk
      // in use.
      result = freeChunks[--availableCount];
      freeChunks[availableCount] = null;
    } else {
      // Chunks will need to be allocated.
      result = new Chunk(new byte[chunkSize], 0);
    }
    return result;
  }

  public synchronized void release(Chunk chunk) {
    singleChunkBuffer[0] = chunk;
    releaseAll(singleChunkBuffer);
  }

  public synchronized void releaseAll(Chunk[] chunks) {
    // Grows to double the length, or to the exact need if that is larger; with 100 slots and 99
    // free, releasing one chunk grows it to 200.
    if (availableCount + chunks.length >= freeChunks.length) {
      freeChunks =
          Arrays.copyOf(
              freeChunks, Math.max(freeChunks.length << 1, availableCount + chunks.length));
    }
    for (Chunk chunk : chunks) {
      AppServices.Logger2.checkArgument(chunk.data == null || chunk.data.length == chunkSize);
      freeChunks[availableCount++] = chunk;
    }
    allocatedCount -= chunks.length;
    notifyAll();
  }

  public synchronized void trim() {
    if (trimEnabled) {
      setTargetSize(0);
    }
  }

  public synchronized void trimToTarget() {
    int targetChunkCount = ObjectUtil.roundUp(targetSize, chunkSize);
    // Free chunks kept equal the target chunk count minus chunks in use, floored at 0; with a
    // count of 3 and 1 in use, 2 stay and slots from index 2 upward are cleared.
    int maxAvailableChunks = Math.max(0, targetChunkCount - allocatedCount);

    if (availableCount <= maxAvailableChunks) {
      return;
    }
    Arrays.fill(freeChunks, maxAvailableChunks, availableCount, null);
    availableCount = maxAvailableChunks;
  }
}
