/*
 * Creates KeyPairGenerator instances for an algorithm name.
 */
package app.ads2;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class KeyPairGeneratorFactory implements ProviderInstanceFactory {
  public KeyPairGeneratorFactory() {}

  @Override
  public final Object createInstance(String type, Provider provider) throws NoSuchAlgorithmException {
    // A null provider uses the platform's provider lookup, otherwise the given provider is used;
    // an unknown algorithm throws NoSuchAlgorithmException.
    return provider == null
        ? KeyPairGenerator.getInstance(type)
        : KeyPairGenerator.getInstance(type, provider);
  }
}
