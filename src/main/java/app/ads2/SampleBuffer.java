/*
 * Mutable holder of sample bookkeeping arrays and a byte buffer. ensureCapacity allocates a new
 * buffer only when there is none or the current one is too small. It then records the requested
 * capacity and sets both the initialized and hasData flags.
 */
package app.ads2;

public final class SampleBuffer {
    public Margins source;
    public BitReader2 buffer;
    public int capacity;
    public int count;
    public boolean[] enabled;
    public long[] ids;
    public CodecSpecificData config;
    public long startTime;
    public long endTime;
    public long[] timestamps;
    public int index;
    public int[] offsets;
    public int[] sizes;
    public long lastTimestamp;
    public int[] counts;
    public boolean[] flags;
    public boolean initialized;
    public boolean hasData;

    public final void ensureCapacity(int minimumCapacity) {
        // An existing buffer is kept when it is big enough: with a 1024-byte buffer, a request for
        // 512 reuses it, yet capacity is still set to 512.
        if (this.buffer == null || this.buffer.capacity < minimumCapacity) {
            this.buffer = new BitReader2(minimumCapacity);
        }
        this.capacity = minimumCapacity;
        this.initialized = true;
        this.hasData = true;
    }
}
