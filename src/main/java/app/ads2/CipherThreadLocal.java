/*
 * Gives each thread its own Cipher for AES/GCM-SIV/NoPadding, created on that thread's first get;
 * a lookup failure surfaces there as IllegalStateException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal
{
  @Override
  public final Object initialValue() {
    try {
      return (Cipher) CipherFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
