/*
 * Creates a javax.crypto Cipher for a transformation name, using the given Provider when one is
 * passed and the default provider lookup when it is null.
 */
package app.ads2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class CipherFactory2 implements ProviderInstanceFactory {
    public CipherFactory2() {
    }

    @Override
    public final Object createInstance(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
    }
}
