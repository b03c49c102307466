/*
 * Creates a Signature for an algorithm name from the given provider. When the provider is null, it
 * uses the highest-priority installed provider that supports the algorithm.
 */
package app.ads2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

public final class SignatureFactory implements ProviderInstanceFactory {
    @Override
    public final Object createInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return Signature.getInstance(str);
        }
        return Signature.getInstance(str, provider);
    }
}
