/*
 * Feeds a fixed region of a file channel into message digests, reporting the region's length as
 * its size.
 */
package app.ads2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileSegment implements DigestUpdater {

  public final FileChannel channel;
  public final long offset;
  public final long length;

  public MappedFileSegment(FileChannel channel, long offset, long length) {
    this.channel = channel;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public void updateDigest(MessageDigest[] digests, long fileOffset, int numBytes)
      throws IOException {
    MappedByteBuffer buffer =
        channel.map(FileChannel.MapMode.READ_ONLY, offset + fileOffset, (int) numBytes);
    buffer.load();
    // Each digest update consumes the buffer, so the position is reset before every digest;
    // without it only the first digest would see the bytes.
    for (MessageDigest digest : digests) {
      ((Buffer) buffer).position(0);
      digest.update(buffer);
    }
  }

  @Override
  public long size() {
    return length;
  }
}
