/*
 * Creates an instance of T for an algorithm name from a given JCA provider.
 */
package app.ads2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface ProviderInstanceFactory<T> {

    public T createInstance(String spiAlgorithmName, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException;
}
