/*
 * Wraps a ProviderInstanceFactory so that engines are fetched by algorithm name, with three shared
 * instances for ciphers, MACs and key pair generators.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import javax.crypto.Cipher;
import javax.crypto.Mac;

/** Gets a JCE engine (cipher, MAC, key pair generator) by algorithm name from the installed providers. */
public final class CipherFactory<T> {
    @SuppressWarnings("unchecked")
    public static final CipherFactory<Cipher> CIPHER = new CipherFactory<Cipher>(new CipherFactory2());
    @SuppressWarnings("unchecked")
    public static final CipherFactory<Mac> MAC = new CipherFactory<Mac>(new MacFactory());
    @SuppressWarnings("unchecked")
    public static final CipherFactory<KeyPairGenerator> KEY_PAIR_GENERATOR = new CipherFactory<KeyPairGenerator>(new KeyPairGeneratorFactory());

    /**
     * Fixed per instance; every getInstance call goes through it.
     */
    public final ProviderInstanceFactory<T> factory;

    public CipherFactory(ProviderInstanceFactory<T> factory) {
        this.factory = factory;
    }

    public final T getInstance(String algorithm) throws GeneralSecurityException {
        // Passes null as the factory's second argument; any GeneralSecurityException the factory
        // throws reaches the caller unchanged.
        return factory.createInstance(algorithm, null);
    }
}
