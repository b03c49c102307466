package app.ads2;

import java.security.GeneralSecurityException;

/** Interface for a transformation that acts on byte arrays. */
public interface BytesTransform {

  /**
   * Takes an input of byte array, applies a transformation, and returns the output as byte array.
   */
  byte[] transform(byte[] data) throws GeneralSecurityException;

}
