package app.ads2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

/** Creates a new java.security.Mac object with the specified algorithm and Provider */
public final class MacFactory implements ProviderInstanceFactory {
  @Override
  public final Object createInstance(String algorithm, Provider provider)
      throws NoSuchAlgorithmException {
    if (provider == null) {
      return Mac.getInstance(algorithm);
    }
    return Mac.getInstance(algorithm, provider);
  }
}
