/*
 * Key that pairs a version with a digest byte array; two keys are equal when both the version and
 * the digest contents match, which makes them usable in hash-based collections.
 */
package app.ads2;

import java.util.Arrays;

public final class CacheKey {
    public final byte[] digest;
    public final int version;

    public CacheKey(int i, byte[] digest) {
        this.version = 1;
        this.digest = digest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            CacheKey cacheKey = (CacheKey) obj;
            // Arrays.equals compares digest contents rather than references, so separate arrays
            // with the same bytes match.
            if (this.version != cacheKey.version || !Arrays.equals(this.digest, cacheKey.digest)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.version * 31) + Arrays.hashCode(this.digest);
    }
}
