/*
 * Creates a javax.crypto KeyAgreement for the named algorithm, from a given security Provider when
 * one is passed.
 */
package app.ads2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

public final class KeyAgreementFactory implements ProviderInstanceFactory {
  @Override
  public final Object createInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    // With a null provider the installed providers are searched in preference order; an unknown
    // algorithm throws NoSuchAlgorithmException to the caller.
    return provider == null
        ? KeyAgreement.getInstance(algorithm)
        : KeyAgreement.getInstance(algorithm, provider);
  }
}
