package app.archive;

import java.io.IOException;

/** Takes the entries that an extract stream passes on: their headers and their data. */
public interface EntrySink {
  void writeHeader(byte[] header, int length) throws IOException;

  void flushHeader(byte[] header) throws IOException;

  void writeAt(long position, byte[] data, int offset, int length) throws IOException;
}
