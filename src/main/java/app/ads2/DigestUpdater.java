/*
 * Feeds a byte range into several message digests and reports the total size.
 */
package app.ads2;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
  void updateDigest(MessageDigest[] digests, long start, int length) throws IOException;

  long size();
}
