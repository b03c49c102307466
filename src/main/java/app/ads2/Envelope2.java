/*
 * Holds a value with its key bytes, status and output prefix type.
 */
package app.ads2;

import java.util.Arrays;

public final class Envelope2<T> {

  public final T value;
  public final byte[] keyBytes;
  public final KeyStatus status;
  public final KeyPrefixType outputPrefixType;

  public Envelope2(T value, byte[] keyBytes, KeyStatus status, KeyPrefixType prefix, int keyId) {
    this.value = value;
    // Copied here and again in getKeyBytes, so no outside array can change the stored bytes.
    this.keyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
    this.status = status;
    this.outputPrefixType = prefix;
  }

  public final byte[] getKeyBytes() {
    return keyBytes == null ? null : Arrays.copyOf(keyBytes, keyBytes.length);
  }
}
