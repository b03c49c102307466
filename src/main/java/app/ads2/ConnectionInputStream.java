package app.ads2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * A wrapper for the {@code InputStream} returned by {@link HttpURLConnection#getErrorStream()} or
 * {@link HttpURLConnection#getInputStream()} so that disconnect() is called when the stream is
 * closed.
 */
public final class ConnectionInputStream extends FilterInputStream {
  public final HttpURLConnection connection;

  public ConnectionInputStream(HttpURLConnection c) throws IOException {
    super(openStream(c));
    this.connection = c;
  }

  // Falls back to the error stream when the input stream cannot be opened.
  private static InputStream openStream(HttpURLConnection c) throws IOException {
    // getInputStream throws for error statuses such as 404, so the error body is read instead.
    try {
      return c.getInputStream();
    } catch (IOException e) {
      InputStream error = c.getErrorStream();
      if (error == null) {
        throw e;
      }
      return error;
    }
  }

  @Override
  public final void close() throws IOException {
    // The stream closes first, then disconnect releases the underlying connection.
    super.close();
    connection.disconnect();
  }
}
