/*
 * Parses ZIP local file headers incrementally from chunks of bytes, gathering each header in its
 * own buffer until it is complete. feed is called repeatedly with each chunk. It first collects
 * the fixed 30 bytes and decodes the signature, method, compressed size and name and extra
 * lengths. It then collects bytes up to dataOffset and extracts the file name. finish builds a
 * ZipEntry2 from what has been gathered, and resets for the next header only when the full header
 * was read.
 */
package app.archive;

import java.util.Arrays;

import services.Logger2;

public final class ZipEntryParser {
  public long compressedSize;

  public int compressionMethod;

  public byte[] buffer = new byte[4096];

  public int bufferPosition;

  public int nameLength;

  /**
   * End offset of the whole header; it stays 30 until the real lengths are read.
   */
  public int dataOffset;

  /**
   * -1 means the fixed part is not yet decoded, so decoding runs once per header.
   */
  public long signature;

  public boolean invalid;

  public String fileName;

  public ZipEntryParser() {
    reset();
  }

  /**
   * Copies up to the target minus the current position. It returns -1 if the chunk ran out before
   * the target was reached, otherwise the count copied (0 if the target was already met). Example:
   * target 30, position 20, 50 bytes offered copies 10 and returns 10.
   */
  public final int fillBuffer(int i, byte[] bArr, int i2, int i3) {
    if (this.bufferPosition >= i) {
      return 0;
    }
    int i4 = i - this.bufferPosition;
    int min = Math.min(i3, i4);
    System.arraycopy(bArr, i2, this.buffer, this.bufferPosition, min);
    this.bufferPosition += min;
    return this.bufferPosition < i ? -1 : min;
  }

  public final int feed(byte[] bArr, int i, int i2) {
    // 30 bytes is the fixed part of a ZIP local file header
    int fillBuffer = fillBuffer(30, bArr, i, i2);
    if (fillBuffer == -1) {
      return -1;
    }
    if (this.signature == -1) {
      long readLeInt = Logger2.readLeInt(this.buffer, 0);
      this.signature = readLeInt;
      // 0x04034b50: local file header signature
      if (readLeInt != 67324752) {
        this.invalid = true;
      } else {
        this.invalid = false;
        this.compressedSize = Logger2.readLeInt(this.buffer, 18);
        this.compressionMethod = Logger2.readLeShort(this.buffer, 8);
        this.nameLength = Logger2.readLeShort(this.buffer, 26);
        int readLeShort = Logger2.readLeShort(this.buffer, 28);
        // Example: a name length of 8 and an extra length of 4 give dataOffset 42.
        this.dataOffset = this.nameLength + 30 + readLeShort;
        int length = this.buffer.length;
        int i3 = this.dataOffset;
        // Doubles the capacity until the whole header fits; for example, 4096 grows to 8192 for a
        // 5000-byte header.
        if (length < i3) {
          int i4 = length;
          do {
            i4 += i4;
          } while (i4 < i3);
          this.buffer = Arrays.copyOf(this.buffer, i4);
        }
      }
    }
    // When the signature is invalid, dataOffset stays 30, so this copies nothing more.
    int fillBuffer2 = fillBuffer(this.dataOffset, bArr, i + fillBuffer, i2 - fillBuffer);
    if (fillBuffer2 == -1) {
      return -1;
    }
    // Total bytes taken from this chunk across both fill steps.
    int i5 = fillBuffer + fillBuffer2;
    if (!this.invalid && this.fileName == null) {
      this.fileName = new String(this.buffer, 30, this.nameLength);
    }
    return i5;
  }

  public final ZipEntry2 finish() {
    int i = this.bufferPosition;
    int i2 = this.dataOffset;
    if (i < i2) {
      // Before the header is complete, the partial bytes are returned without resetting, so
      // feeding can continue.
      return ZipEntry2.create(this.fileName, this.compressedSize, this.compressionMethod, true, Arrays.copyOf(this.buffer, i), this.invalid);
    }
    ZipEntry2 create = ZipEntry2.create(this.fileName, this.compressedSize, this.compressionMethod, false, Arrays.copyOf(this.buffer, i2), this.invalid);
    reset();
    return create;
  }

  public final void reset() {
    this.bufferPosition = 0;
    this.nameLength = -1;
    this.signature = -1L;
    this.invalid = false;
    this.dataOffset = 30;
    this.compressedSize = -1L;
    this.compressionMethod = -1;
    this.fileName = null;
  }
}
