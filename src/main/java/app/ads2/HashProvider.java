/*
 * Base class for hashers: subclasses implement hash, and getMd5Digest lazily creates one MD5
 * MessageDigest kept in a static field and guarded by a lock object.
 */
package app.ads2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashProvider {
    public static MessageDigest md5Digest = null;
    private static final Object sharedLock = new Object();
    /**
     * Every instance starts with the same static lock, so by default all instances serialize
     * access to the shared digest.
     */
    public Object lock = sharedLock;

    public abstract byte[] hash(String str);

    public final MessageDigest getMd5Digest() {
        synchronized (lock) {
            if (md5Digest != null) {
                return md5Digest;
            }
            for (int i = 0; i < 2; i++) {
                try {
                    md5Digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException err) {
                    // MD5 unavailable: try again, then return whatever is set
                }
            }

            // Yields null when MD5 could not be obtained.
            return md5Digest;
        }
    }
}
