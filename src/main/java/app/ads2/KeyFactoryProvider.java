/*
 * Creates a java.security KeyFactory for the named algorithm, from the given JCA Provider when one
 * is passed and from the default provider lookup when it is null.
 */
package app.ads2;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class KeyFactoryProvider
  implements ProviderInstanceFactory
{
  @Override
  public final Object createInstance(String paramString, Provider paramProvider)
    throws NoSuchAlgorithmException
  {
    if (paramProvider == null) {
      return KeyFactory.getInstance(paramString);
    }
    return KeyFactory.getInstance(paramString, paramProvider);
  }
}
