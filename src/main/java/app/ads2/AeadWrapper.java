/*
 * Computes a MAC using the registry root entry's value and returns the root's key bytes with that
 * output appended, joined through AppServices.Logger2.concat.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AeadWrapper implements MacComputer{

  public AeadWrapper(Registry2<MacComputer> r){provider = r;};

  @Override
  public byte[] compute(final byte[] data, final byte[] aad) throws GeneralSecurityException {
    byte[] output = ((MacComputer) provider.rootNode.value).compute(data, aad);
    return AppServices.Logger2.concat(provider.rootNode.getKeyBytes(), output);
  }

  public final Registry2<MacComputer> provider;
}
