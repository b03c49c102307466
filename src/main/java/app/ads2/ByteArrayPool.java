/*
 * Recycles byte arrays within a fixed byte budget. Each released array is recorded twice: in
 * buffers in release order, used to evict the oldest first, and in buffersBySize sorted by length,
 * used by allocate to find the smallest array that fits. currentSize tracks the total length of
 * pooled arrays, and every method is synchronized on the pool, so the two lists and the counter
 * change together.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ByteArrayPool {

    public static final Comparator<byte[]> sizeComparator;

    public final List<byte[]> buffersBySize;
    public final List<byte[]> buffers;
    public final int maxSize;
    public int currentSize;

    public ByteArrayPool(final int n) {
        super();
        this.buffers = new ArrayList<byte[]>();
        this.buffersBySize = new ArrayList<byte[]>(64);
        this.currentSize = 0;
        // the requested size is ignored; the pool is always capped at 4096 bytes
        this.maxSize = 4096;
    }

    public final synchronized void trim() {
        // Evicts the oldest releases first until the total fits. With 3000 and then 2000 bytes
        // pooled (5000 > 4096), the 3000-byte array goes and 2000 remain.
        while (this.currentSize > this.maxSize) {
            final byte[] value = this.buffers.remove(0);
            this.buffersBySize.remove(value);
            this.currentSize -= value.length;
        }
    }

    public final synchronized void release(final byte[] array) {
        if (array != null) {
            // An array longer than maxSize is dropped rather than pooled, since it alone would
            // exceed the budget.
            if (array.length <= this.maxSize) {
                this.buffers.add(array);
                final int binarySearch = Collections.binarySearch(this.buffersBySize, array, ByteArrayPool.sizeComparator);
                int index = binarySearch;
                // binarySearch returns -(insertion point) - 1 on a miss, so -3 maps back to index
                // 2. On a match, the new array is inserted beside the equal-length one.
                if (binarySearch < 0) {
                    index = -binarySearch - 1;
                }
                this.buffersBySize.add(index, array);
                this.currentSize += array.length;
                this.trim();
            }
        }
    }

    public final synchronized byte[] allocate(final int n) {
        for (int i = 0; i < this.buffersBySize.size(); ++i) {
            final byte[] array = this.buffersBySize.get(i);
            // Because the list is sorted by length, the first match is the smallest array at least
            // n long. It may be longer than n, so callers must not rely on array.length.
            if (array.length >= n) {
                this.currentSize -= array.length;
                this.buffersBySize.remove(i);
                this.buffers.remove(array);
                return array;
            }
        }
        // When nothing fits, a fresh array of exactly n bytes is returned; it is not counted until
        // it is released.
        return new byte[n];
    }

    static {
        sizeComparator = new ByteArrayLengthComparator();
    }
}
