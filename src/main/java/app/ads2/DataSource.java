package app.ads2;

import android.net.Uri;

import java.io.IOException;

/**
 * Package-private, so it can sit in a file of another name.
 */
interface StreamSource {
  void close() throws IOException;
  long open(StreamSpec spec) throws IOException;
  Uri getUri();
  int read(byte[] buffer, int offset, int length) throws IOException;
}
