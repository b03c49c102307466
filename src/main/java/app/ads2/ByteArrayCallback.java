/*
 * Callback that receives response bytes together with any bytes left over from a preload stream.
 */
package app.ads2;

public interface ByteArrayCallback {
  void onPayload(byte[] responseData, byte[] leftOverPreloadStream);
}
