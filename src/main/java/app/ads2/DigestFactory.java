/*
 * Creates a MessageDigest for an algorithm name, using the given security provider when there is
 * one.
 */
package app.ads2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class DigestFactory implements ProviderInstanceFactory {
    @Override
    public final Object createInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup.
        return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
    }
}
