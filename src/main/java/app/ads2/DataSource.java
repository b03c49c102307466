package app.ads2;

import android.net.Uri;

import java.io.IOException;

/**
 * A source of bytes that the video player opens at a DataSpec, reads and closes (StreamSource is
 * its other name).
 */
public interface DataSource {
  void close() throws IOException;
  long open(DataSpec spec) throws IOException;
  Uri getUri();
  int read(byte[] buffer, int offset, int length) throws IOException;
}
