/*
 * Immutable key identified by its timestamp and index. The name travels with the key but plays no
 * part in equality or hashing.
 */
package app.ads2;

public final class CacheKey2 {
    public final String name;
    public final long timestamp;
    public final int index;

    public CacheKey2(long timestamp, String name, int index) {
        this.timestamp = timestamp;
        this.name = name;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj instanceof CacheKey2) {
            CacheKey2 otherId = (CacheKey2) obj;
            return otherId.timestamp == this.timestamp && otherId.index == this.index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The cast keeps the low 32 bits of the timestamp, and equal keys share a timestamp, so
        // equal keys always hash alike.
        return (int) timestamp;
    }
}
