/*
 * Each thread gets its own SecureRandom, made on first use, and randomBytes fills a new array of
 * the requested length from it.
 */
package app.ads2;

import java.security.SecureRandom;

/** Random bytes for keys and nonces. */
public final class RandomBytes {
    public static final ThreadLocal<SecureRandom> localRandom = ThreadLocal.withInitial(SecureRandom::new);

    private RandomBytes() {
    }

    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        localRandom.get().nextBytes(bytes);
        return bytes;
    }
}
