/*
 * Reads a zip stream entry by entry over another InputStream. nextEntry drains what is left of the
 * previous entry. It then reads the 30-byte fixed local header, and after it the rest of the
 * header up to dataOffset, into the shared buffer, feeding each part to a ZipEntryParser whose
 * finish() yields the entry. The read methods stop at the entry's size, tracked in remaining, so
 * each entry reads like its own stream ending in -1. Once finished or atEnd is set, nextEntry
 * returns a blank ZipEntry2.
 */
package app.archive;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ArchiveInputStream extends FilterInputStream {
  public final ZipEntryParser entryReader = new ZipEntryParser();

  public byte[] buffer = new byte[4096];

  public long remaining;

  public boolean finished = false, atEnd = false;

  public ArchiveInputStream(InputStream delegate) {
    super(delegate);
  }

  public ZipEntry2 nextEntry() throws IOException {
    if (remaining > 0) {
      while (read(buffer, 0, buffer.length) != -1)
        ;
      // Finished reading the previous entry.
    }

    if (finished || atEnd) {
      return new ZipEntry2(null, -1, -1, false, false, null);
    }

    // Read the header
    if (!fillBuffer(30)) {
      // No more entries
      finished = true;
      return entryReader.finish();
    }

    ZipEntry2 header = entryReader.finish();

    if (header.isEndOfArchive) {
      atEnd = true;
      return header;
    }

    // A value of 0xFFFFFFFF in the 32-bit size field means the real size sits in a Zip64 extra
    // field, which this reader rejects.
    if (header.size == 0xFFFFFFFFL) {
      throw new AssetPackException("Files bigger than 4GiB are not supported.");
    }

    // Read the name
    int fileNameFieldLen = entryReader.dataOffset - 30;

    // Resize so that filename can fit in a single read.
    if (fileNameFieldLen > buffer.length) {
      // Doubles from the current length until the field fits: with 4096 and a 10000-byte field it
      // becomes 8192, then 16384.
      int newLength = buffer.length;
      do {
        newLength += newLength;
      } while (newLength < fileNameFieldLen);
      buffer = Arrays.copyOf(buffer, newLength);
    }

    if (!fillBuffer(fileNameFieldLen)) {
      // Zip file ends here.
      finished = true;
      return entryReader.finish();
    }

    header = entryReader.finish();
    remaining = header.size;
    return header;
  }

  public final int readRaw(byte[] buffer, int offset, int len) throws IOException {
    // Maps the -1 returned at end of stream to 0 so callers can compare byte counts directly.
    return Math.max(0, in.read(buffer, offset, len));
  }

  public final boolean fillBuffer(int length) throws IOException {
    int bytesRead = readRaw(buffer, 0, length);
    if (bytesRead != length) {
      int remaining = length - bytesRead;
      if (readRaw(buffer, bytesRead, remaining) != remaining) {
        entryReader.feed(buffer, 0, bytesRead);
        return false;
      }
    }
    entryReader.feed(buffer, 0, length);
    return true;
  }

  @Override
  public int read() throws IOException {
    byte[] one = new byte[1];
    int bytesRead = read(one, 0, 1);
    return bytesRead <= 0 ? -1 : one[0] & 0xFF;
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public int read(byte[] buffer, int offset, int len) throws IOException {
    if (remaining <= 0 || finished) {
      // No more data to read.
      return -1;
    }

    // A zero-byte delegate read, including end of stream, sets finished and returns 0 rather than
    // -1.
    len = (int) Math.min(remaining, len);
    int bytesRead = Math.max(0, in.read(buffer, offset, len));
    remaining -= bytesRead;
    if (bytesRead == 0) {
      finished = true;
      return 0;
    }
    return bytesRead;
  }
}
