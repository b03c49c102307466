/*
 * Reads a sequence of files as one continuous byte stream, keeping only one underlying
 * FileInputStream open at a time. The constructor opens the first file. Whenever the current
 * stream reports end of data, each read method falls through to openNextFile, so callers see -1
 * only once the enumeration is exhausted. close releases whichever file is still open.
 */
package app.archive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class ConcatenatedFileStream extends InputStream {
  public final Enumeration<File> files;

  /**
   * Null once the enumeration is exhausted or after close; both read methods treat null as end of
   * stream.
   */
  public InputStream current;

  public ConcatenatedFileStream(Enumeration<File> enumeration) throws IOException {
    this.files = enumeration;
    openNextFile();
  }

  @Override
  public final void close() throws IOException {
    super.close();
    InputStream inputStream = this.current;
    if (inputStream != null) {
      inputStream.close();
      this.current = null;
    }
  }

  /**
   * Closes the previous file before advancing, so at most one file handle is held at once.
   */
  public final void openNextFile() throws IOException {
    InputStream inputStream = this.current;
    if (inputStream != null) {
      inputStream.close();
    }
    if (this.files.hasMoreElements()) {
      this.current = new FileInputStream(this.files.nextElement());
    } else {
      this.current = null;
    }
  }

  @Override
  public final int read() throws IOException {
    while (this.current != null) {
      int read = this.current.read();
      if (read != -1) {
        return read;
      }
      openNextFile();
    }
    return -1;
  }

  @Override
  public final int read(byte[] bArr, int i, int i2) throws IOException {
    if (this.current == null) {
      return -1;
    }
    // Throws NullPointerException for a null array before the bounds are checked.
    bArr.getClass();
    if (i < 0 || i2 < 0 || i2 > bArr.length - i) {
      throw new IndexOutOfBoundsException();
    }
    if (i2 == 0) {
      return 0;
    }
    // A read that returns 0 or -1 moves on to the next file; for example, an empty first file is
    // skipped and the bytes come from the second.
    do {
      int read = this.current.read(bArr, i, i2);
      if (read > 0) {
        return read;
      }
      openNextFile();
    } while (this.current != null);
    return -1;
  }
}
