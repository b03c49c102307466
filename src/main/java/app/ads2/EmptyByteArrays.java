package app.ads2;

/** A utility class for handling byte arrays. */
public final class EmptyByteArrays {
  /** A zero-length array. */
  public static final byte[] EMPTY_BYTES = new byte[0];
}
