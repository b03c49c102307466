/*
 * Computes bytes from a selector and data, and may throw GeneralSecurityException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface MacComputer {
  byte[] compute(byte[] selector, byte[] data) throws GeneralSecurityException;
}
