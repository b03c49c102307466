/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, created on that thread's first get, because
 * a Cipher instance holds state between calls.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesGcmCipherLocal extends ThreadLocal {
    @Override
    public Object initialValue() {
        try {
            return (Cipher) CipherFactory.CIPHER
                .getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            // A provider failure reaches the caller of get as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
