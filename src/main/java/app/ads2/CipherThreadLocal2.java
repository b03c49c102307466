/*
 * Gives each thread its own object, built lazily on that thread's first get() by asking
 * CipherFactory.CIPHER for the AES/ECB/NOPADDING transformation.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class CipherThreadLocal2 extends ThreadLocal
{
    public final Object initialValue() {
        try {
            return CipherFactory.CIPHER.getInstance("AES/ECB/NOPADDING");
        }
        catch (GeneralSecurityException e) {
            // initialValue cannot declare checked exceptions, so the GeneralSecurityException is
            // wrapped in an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
