/*
 * Turns a zip byte stream pushed through write into per-entry output. A ZipEntryParser reads each
 * local header. An uncompressed file entry has its header passed to sink.flushHeader and its data
 * written to a file under outputDir. Every other entry has its header and data copied into the
 * sink. After the end-of-archive record, all further bytes are appended to the sink behind that
 * record's header. remainingBytes, memoryBytes, currentEntry and fileOutput carry state across
 * calls, so a header or an entry may span any number of writes.
 */
package app.archive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ArchiveExtractStream extends OutputStream {
  public final File outputDir;
  public final EntrySink sink;
  public final ZipEntryParser reader = new ZipEntryParser();
  /**
   * Zero until the end-of-archive record arrives; after that it is the next sink offset for
   * trailing bytes, starting at that record's header length.
   */
  public long memoryBytes;
  /**
   * Data bytes still owed to the current entry; when both this and memoryBytes are zero, the next
   * input bytes belong to a header.
   */
  public long remainingBytes;
  public ZipEntry2 currentEntry;
  /**
   * Open only while an uncompressed file entry is receiving data, and closed as soon as its
   * remaining count reaches zero.
   */
  public FileOutputStream fileOutput;

  public ArchiveExtractStream(File outputDir, EntrySink sink) {
    this.outputDir = outputDir;
    this.sink = sink;
  }

  /**
   * Builds the target under outputDir and throws when its canonical path lies outside the
   * canonical outputDir, so a name like ../x is refused; Path.startsWith compares whole name
   * elements, so a sibling such as out2 does not pass for base out.
   */
  private File entryFile(String name) throws IOException {
    File base = new File(outputDir, "").getCanonicalFile();
    File file = new File(outputDir, name);
    if (!file.getCanonicalFile().toPath().startsWith(base.toPath())) {
      throw new IOException("Entry is outside of the target directory: " + name);
    }
    return file;
  }

  @Override
  public void write(int b) throws IOException {
    // Wraps the byte in a one-element array and runs the same loop as the ranged overload.
    byte[] single = new byte[] { (byte) b };
    int offset = 0, len = single.length;
    while (len > 0) {
      if (remainingBytes == 0 && memoryBytes == 0) {
        int consumed = reader.feed(single, offset, len);
        if (consumed == -1) {
          return;
        }

        offset += consumed;
        len -= consumed;
        currentEntry = reader.finish();
        if (currentEntry.isEndOfArchive) {
          remainingBytes = 0;
          sink.writeHeader(currentEntry.headerBytes, currentEntry.headerBytes.length);
          memoryBytes = currentEntry.headerBytes.length;
        } else if (currentEntry.isUncompressed() && !currentEntry.isDirectory()) {
          sink.flushHeader(currentEntry.headerBytes);
          File file = entryFile(currentEntry.name);
          file.getParentFile().mkdirs();
          remainingBytes = currentEntry.size;
          fileOutput = new FileOutputStream(file);
        } else {
          sink.writeHeader(currentEntry.headerBytes, currentEntry.headerBytes.length);
          remainingBytes = currentEntry.size;
        }
      }

      if (currentEntry.isDirectory() && remainingBytes == 0) continue;

      int avail;
      if (currentEntry.isEndOfArchive) {
        avail = len;
        sink.writeAt(memoryBytes, single, offset, avail);
        memoryBytes += avail;
      } else if (currentEntry.isUncompressed() && !currentEntry.isDirectory()) {
        avail = (int) Math.min(len, remainingBytes);
        this.fileOutput.write(single, offset, avail);
        remainingBytes -= avail;
        if (remainingBytes == 0) {
          fileOutput.close();
        }
      } else {
        avail = (int) Math.min(len, remainingBytes);
        sink.writeAt(currentEntry.headerBytes.length + currentEntry.size - remainingBytes, single, offset, avail);
        remainingBytes -= avail;
      }

      offset += avail;
      len -= avail;
    }
  }

  @Override
  public void write(byte[] buffer) throws IOException {
    // Runs the same loop as the ranged overload, over the whole array.
    int offset = 0, len = buffer.length;

    while (len > 0) {
      // Handle the current entry
      if (remainingBytes == 0 && memoryBytes == 0) {
        int consumed = reader.feed(buffer, offset, len);
        if (consumed == -1) {
          return;
        }

        offset += consumed;
        len -= consumed;
        currentEntry = reader.finish();

        if (currentEntry.isEndOfArchive) {
          remainingBytes = 0;
          sink.writeHeader(currentEntry.headerBytes, currentEntry.headerBytes.length);
          memoryBytes = currentEntry.headerBytes.length;
        } else if (currentEntry.isUncompressed() && !currentEntry.isDirectory()) {
          sink.flushHeader(currentEntry.headerBytes);

          File file = entryFile(currentEntry.name);
          file.getParentFile().mkdirs();
          remainingBytes = currentEntry.size;
          this.fileOutput = new FileOutputStream(file);
        } else {
          sink.writeHeader(currentEntry.headerBytes, currentEntry.headerBytes.length);
          remainingBytes = currentEntry.size;
        }
      }

      // Skip directories that carry no data
      if (currentEntry.isDirectory() && remainingBytes == 0) continue;

      int avail;
      if (currentEntry.isEndOfArchive) {
        avail = len;
        sink.writeAt(memoryBytes, buffer, offset, avail);
        memoryBytes += avail;
      } else if (currentEntry.isUncompressed() && !currentEntry.isDirectory()) {
        avail = (int) Math.min(len, remainingBytes);
        this.fileOutput.write(buffer, offset, avail);
        remainingBytes -= avail;
        if (remainingBytes == 0) {
          fileOutput.close();
        }
      } else {
        avail = (int) Math.min(len, remainingBytes);

        sink.writeAt(currentEntry.headerBytes.length + currentEntry.size - remainingBytes, buffer, offset, avail);
        remainingBytes -= avail;
      }

      offset += avail;
      len -= avail;
    }
  }

  @Override
  public void write(byte[] buffer, int offset, int len) throws IOException {
    while (len > 0) {
      // Handle the current entry
      if (remainingBytes == 0 && memoryBytes == 0) {
        // Headers are parsed only between entries. When feed returns -1 this call ends; the state
        // still reads as between entries, so the next write feeds the parser again.
        int consumed = reader.feed(buffer, offset, len);
        if (consumed == -1) {
          return;
        }
        offset += consumed;
        len -= consumed;
        currentEntry = reader.finish();

        // Setting memoryBytes to the header length keeps the between-entries test false from now
        // on, so every later byte takes the end-of-archive branch below.
        if (currentEntry.isEndOfArchive) {
          remainingBytes = 0;
          sink.writeHeader(currentEntry.headerBytes, currentEntry.headerBytes.length);
          memoryBytes = currentEntry.headerBytes.length;
        } else if (currentEntry.isUncompressed() && !currentEntry.isDirectory()) {
          // Parent directories are created before the file opens; an entry named a/b.txt creates
          // outputDir/a first.
          sink.flushHeader(currentEntry.headerBytes);

          File file = entryFile(currentEntry.name);
          file.getParentFile().mkdirs();
          remainingBytes = currentEntry.size;
          this.fileOutput = new FileOutputStream(file);
        } else {
          // Compressed and directory entries keep their header and data together in the sink.
          sink.writeHeader(currentEntry.headerBytes, currentEntry.headerBytes.length);
          remainingBytes = currentEntry.size;
        }
      }

      // A directory without data has nothing to copy; continue goes back to the header step with
      // the offset unchanged.
      if (currentEntry.isDirectory() && remainingBytes == 0) continue;

      int avail;
      if (currentEntry.isEndOfArchive) {
        // Trailing bytes after the end record are appended with no size limit.
        avail = len;
        sink.writeAt(memoryBytes, buffer, offset, avail);
        memoryBytes += avail;
      } else if (currentEntry.isUncompressed() && !currentEntry.isDirectory()) {
        // Clamping to remainingBytes keeps the next header out of the file: with 100 bytes left
        // and len 300, 100 bytes go to the file and 200 return to the header step.
        avail = (int) Math.min(len, remainingBytes);
        fileOutput.write(buffer, offset, avail);
        remainingBytes -= avail;
        if (remainingBytes == 0) {
          fileOutput.close();
        }
      } else {
        avail = (int) Math.min(len, remainingBytes);
        // The offset is the header length plus the data bytes already written; with a 40-byte
        // header, size 100 and 70 remaining, it is 70.
        sink.writeAt(currentEntry.headerBytes.length + currentEntry.size - remainingBytes, buffer, offset, avail);
        remainingBytes -= avail;
      }

      offset += avail;
      len -= avail;
    }
  }

  @Override
  public void close() throws IOException {
    // Closes any entry file still open; a FileOutputStream that is already closed ignores a second
    // close.
    if (fileOutput != null) {
      fileOutput.close();
    }
  }
}
