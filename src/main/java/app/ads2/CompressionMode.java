/*
 * Enumerates the three compression modes a caller can choose from.
 */
package app.ads2;

public enum CompressionMode {
  UNCOMPRESSED,
  COMPRESSED,
  DO_NOT_USE_CRUNCHY_UNCOMPRESSED;

  private CompressionMode() {

  }
}
