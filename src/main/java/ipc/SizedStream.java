package ipc;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** A closeable source of input streams over a known length. */
public abstract class SizedStream implements Closeable {

  public abstract long length();

  public abstract InputStream openRange(long start, long length) throws IOException;

  public SizedStream() {}

  /** Opens an {@code InputStream} over the entire range of the stream. */
  public final synchronized InputStream open() throws IOException {
    // Reads length() once and requests the whole range starting at zero.
    return openRange(0, length());
  }
}
