/*
 * Reads an HTTP resource as a stream for a DataSpec. open() connects, following at most 20
 * redirects by hand, sends Range, User-Agent and default headers, rejects non-2xx replies and
 * works out how many bytes to skip and to expect; read() first discards any bytes to skip, then
 * serves data bounded by the expected length; close() ends the stream and connection and resets
 * state even when it throws. The transfer listener hears of the start, of every successful read
 * including skipped bytes, and of the end.
 */
package app.ads2;

import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class NetworkDataSource implements HttpHeadersProvider {
  /**
   * Only the complete form matches, e.g. "bytes 100-199/1000"; a header with "*" as the total does
   * not match and is ignored.
   */
  public static final Pattern CONTENT_RANGE_PATTERN = Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+)$");
  /**
   * One skip buffer shared by all instances; read() takes it out with getAndSet(null), so two
   * threads never hold the same array, and puts it back when the skip is done.
   */
  public static final AtomicReference<byte[]> skipBuffer = new AtomicReference<>();

  /**
   * The connection timeout, in milliseconds.
   */
  public final int connectTimeoutMillis;
  public final int readTimeoutMillis;
  public final String userAgent;
  /**
   * Copied onto every connection, redirect hops included, before Range and User-Agent are set, so
   * those two override a default with the same name.
   */
  public final LazyStringMap defaultRequestProperties;
  public final TransferListener<? super NetworkDataSource> transferListener;

  /**
   * Only the final, non-redirect connection is kept here; null before open() and after close().
   */
  public HttpURLConnection connection;
  public InputStream inputStream;
  public boolean opened;

  /**
   * Bytes to discard at the start of the body when a server answered 200 to a ranged request, and
   * how many of those read() has discarded so far.
   */
  public long bytesToSkip, bytesSkipped;
  /**
   * Expected body length for this open, or -1 when unknown; it is never decremented, and read()
   * subtracts bytesRead from it.
   */
  public long bytesRemaining;
  public long bytesRead;

  public DataSpec dataSpec;

  public SSLSocketFactory sslSocketFactory = new TlsSocketFactory(this);
  public Set<Socket> openSockets = new HashSet<>();
  public int sourceId;

  public NetworkDataSource(String userAgent, TransferListener<? super NetworkDataSource> listener,
                           int connectTimeoutMillis, int readTimeoutMillis, int sourceId) {
    if (TextUtils.isEmpty(userAgent)) {
      throw new IllegalArgumentException();
    } else {
      this.userAgent = userAgent;
      this.transferListener = listener;
      this.defaultRequestProperties = new LazyStringMap();
      this.connectTimeoutMillis = connectTimeoutMillis;
      this.readTimeoutMillis = readTimeoutMillis;
      this.sourceId = sourceId;
    }
  }

  @Override
  public Map<String, List<String>> getRequestHeaders() {
    if (connection == null) {
      return null;
    }
    return connection.getHeaderFields();
  }

  @Override
  public Uri getUri() {
    if (connection == null) {
      return null;
    }
    // The connection's URL is the last redirect target, since each redirect opens a new
    // connection.
    String url = connection.getURL().toString();
    return Uri.parse(url);
  }

  @Override
  public long open(DataSpec spec) throws CacheIOException {
    dataSpec = spec;
    bytesRead = 0;
    bytesSkipped = 0;
    try {
      URL requestUrl = new URL(spec.uri.toString());

      byte[] postBody = spec.httpBody;
      long position = spec.absoluteStreamPosition;
      long length = spec.length;

      // Flag 1 allows compressed responses; without it identity encoding is requested, and further
      // down it also decides whether the header lengths are used.
      boolean allowGzip = spec.isFlagSet(1);

      int redirectCount = 0;
      while (true) {
        int nextRedirectCount = redirectCount + 1;
        // redirectCount is the number of redirects already followed; after 20 followed hops, a
        // 21st redirect fails here reporting 22.
        if (redirectCount > 20) {
          throw new NoRouteToHostException("Too many redirects: " + nextRedirectCount);
        }
        HttpURLConnection connection = (HttpURLConnection)requestUrl.openConnection();
        if ((connection instanceof HttpsURLConnection)) {
          ((HttpsURLConnection)connection).setSSLSocketFactory(sslSocketFactory);
        }
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        for (Map.Entry property : defaultRequestProperties.getUnmodifiableMap().entrySet()) {
          connection.setRequestProperty((String)property.getKey(), (String)property.getValue());
        }
        // Range is sent unless reading from 0 to the end: position 100 with length 50 gives
        // "bytes=100-149", and with length -1 gives "bytes=100-".
        if ((position != 0L) || (length != -1L)) {
          String requestRange = "bytes=" + position + "-";
          if (length != -1L) {
            requestRange += (position + length - 1L);
          }
          connection.setRequestProperty("Range", requestRange);
        }
        connection.setRequestProperty("User-Agent", userAgent);
        if (!allowGzip) {
          connection.setRequestProperty("Accept-Encoding", "identity");
        }
        // Redirects are followed by this loop instead, so the protocol of each target can be
        // checked and the body dropped.
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(postBody != null);

        if (postBody != null) {
          connection.setRequestMethod("POST");
          if (postBody.length == 0) {
            connection.connect();
          } else {
            connection.setFixedLengthStreamingMode(postBody.length);
            connection.connect();
            OutputStream os = connection.getOutputStream();
            os.write(postBody);
            os.close();
          }
        } else {
          connection.connect();
        }
        int responseCode = connection.getResponseCode();
        // 300, 301, 302 and 303 are followed for any method; 307 and 308 only when no POST body is
        // pending, since following them would have to resend the body.
        if ((responseCode == HttpURLConnection.HTTP_MULT_CHOICE) ||
          (responseCode == HttpURLConnection.HTTP_MOVED_PERM) ||
          (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) ||
          (responseCode == HttpURLConnection.HTTP_SEE_OTHER) ||
          ((postBody == null) && ((responseCode == 307) || (responseCode == 308)))) {
          // Any followed redirect turns the next request into a body-less GET.
          postBody = null;
          String location = connection.getHeaderField("Location");
          connection.disconnect();
          if (location == null) {
            throw new ProtocolException("Null location redirect");
          }
          requestUrl = new URL(requestUrl, location);
          String protocol = requestUrl.getProtocol();
          if ((!"https".equals(protocol)) && (!"http".equals(protocol))) {
            String msg = "Unsupported protocol redirect: ";
            throw new ProtocolException(msg.concat(String.valueOf(protocol)));
          }
          redirectCount = nextRedirectCount;
        } else {
          this.connection = connection;
          break;
        }
      }
    } catch (IOException exception) {
      throw new CacheIOException("Unable to connect to " + spec.uri.toString(), exception, spec, 1);
    }
    int responseCode;
    try {
      responseCode = connection.getResponseCode();
    } catch (IOException exception) {
      closeConnection();
      throw new CacheIOException("Unable to connect to " + dataSpec.uri.toString(), exception, dataSpec, 1);
    }
    // Non-2xx replies close the connection and carry the code and headers; a 416 (range not
    // satisfiable) gets a PacketIOException(0) as its cause.
    if ((responseCode < 200) || (responseCode > 299)) {
      Map<String, List<String>> headers = connection.getHeaderFields();
      closeConnection();
      ResponseCodeException exception = new ResponseCodeException(responseCode, headers, dataSpec);
      
      if (responseCode == 416) {
        exception.initCause(new PacketIOException(0));
      }
      throw exception;
    }
    long bytesToRead = 0L;
    // A 200 to a request with a nonzero position means the whole body came back, so the first
    // position bytes are skipped in read().
    if ((responseCode == 200) && (spec.absoluteStreamPosition != 0L)) {
      bytesToRead = spec.absoluteStreamPosition;
    }
    bytesToSkip = bytesToRead;
    // With compression allowed the header lengths may describe encoded bytes, so only the spec's
    // length is used, possibly -1.
    if (spec.isFlagSet(1)) {
      bytesToRead = spec.length;
    } else if (spec.length != -1L) {
      bytesToRead = spec.length;
    } else {
      HttpURLConnection conn = connection;
      long contentLength = -1L;

      String contentLengthValue = conn.getHeaderField("Content-Length");
      if (!TextUtils.isEmpty(contentLengthValue)) {
        try {
          contentLength = Long.parseLong(contentLengthValue);
        } catch (NumberFormatException e) {
          Services.Logger2.logWarning("Unexpected Content-Length [" + contentLengthValue + "]");
        }
      }
      String contentRangeHeader = conn.getHeaderField("Content-Range");
      if (!TextUtils.isEmpty(contentRangeHeader)) {
        Matcher matcher = CONTENT_RANGE_PATTERN.matcher(contentRangeHeader);
        if (matcher.find()) {
          try {
            // For "bytes 100-199/1000", group 2 is 199 and group 1 is 100, giving 199 - 100 + 1 =
            // 100 bytes.
            long startPosition = Long.parseLong(matcher.group(2));
            long endPosition = Long.parseLong(matcher.group(1));
            long contentLengthFromRange = startPosition - endPosition + 1L;
            if (contentLength < 0L) {
              contentLength = contentLengthFromRange;
            } else if (contentLength != contentLengthFromRange) {
              Services.Logger2.logInfo("Inconsistent headers [" + contentLengthValue + "] [" + contentRangeHeader + "]");
              contentLength = Math.max(contentLength, contentLengthFromRange);
            }
          } catch (NumberFormatException e) {
            Services.Logger2.logWarning("Unexpected Content-Range [" + contentRangeHeader + "]");
          }
        }
      }
      // The skip is subtracted: a Content-Length of 1000 after a 200 with position 100 leaves 900
      // bytes to deliver; an unknown length stays -1.
      bytesToRead = contentLength == -1L ? -1L : contentLength - bytesToSkip;
    }
    bytesRemaining = bytesToRead;
    try {
      inputStream = connection.getInputStream();
    } catch (IOException exception) {
      closeConnection();
      throw new CacheIOException(exception, spec, 1);
    }
    // Set only after the stream is obtained, so close() reports onTransferEnd only for opens that
    // reached onTransferStart.
    opened = true;
    TransferListener<? super NetworkDataSource> transferListener = this.transferListener;
    if (transferListener != null) {
      transferListener.onTransferStart(this, spec);
    }
    return bytesRemaining;
  }

  @Override
  public int read(byte[] target, int targetOffset, int maxReadLength) throws CacheIOException {
    try {
      // skip bytes before starting read
      if (bytesSkipped != bytesToSkip) {
        // Borrow the shared buffer, or allocate one if another read holds it or none exists yet.
        byte[] skipBuffer = NetworkDataSource.skipBuffer.getAndSet(null);
        if (skipBuffer == null) {
          skipBuffer = new byte[4096];
        }
        while (bytesSkipped != bytesToSkip) {
          // Skipping 10000 bytes takes reads of at most 4096, 4096 and 1808 bytes, or more reads
          // if the stream returns less each time.
          int bytesToRead = (int)Math.min(bytesToSkip - bytesSkipped, skipBuffer.length);
          int readResult = inputStream.read(skipBuffer, 0, bytesToRead);
          // check if thread has been interrupted
          if (Thread.interrupted()) {
            throw new InterruptedIOException();
          }
          if (readResult == -1) {
            throw new EOFException();
          }
          bytesSkipped += readResult;
          // notify transfer listener
          TransferListener<? super NetworkDataSource> listener = transferListener;
          if (listener != null) {
            listener.onBytesTransferred(this, readResult);
          }
        }
        NetworkDataSource.skipBuffer.set(skipBuffer);
      }
      if (maxReadLength == 0) {
        return 0;
      }
      // With a known length, reads are clamped to what is left: 900 expected, 850 read and 4096
      // asked gives 50; nothing left returns -1.
      if (bytesRemaining != -1L) {
        long bytesLeft = bytesRemaining - bytesRead;
        if (bytesLeft == 0L) {
          return -1;
        }
        maxReadLength = (int)Math.min(maxReadLength, bytesLeft);
      }
      int readResult = inputStream.read(target, targetOffset, maxReadLength);
      if (readResult == -1) {
        // Ending early with a known length is an error; with an unknown length -1 is the normal
        // end.
        if (bytesRemaining != -1L) {
          throw new EOFException();
        } else {
          return -1;
        }
      }
      bytesRead += readResult;
      // notify transfer listener and return the result of read
      TransferListener<? super NetworkDataSource> listener = transferListener;
      if (listener != null) {
        listener.onBytesTransferred(this, readResult);
      }
      return readResult;
    } catch (IOException exception) {
      throw new CacheIOException(exception, dataSpec, 2);
    }
  }

  @Override
  public void close() throws CacheIOException {
    try {
      if (inputStream != null) {
        HttpURLConnection connection = this.connection;
        long bytesRemaining = this.bytesRemaining == -1L ? this.bytesRemaining : this.bytesRemaining - bytesRead;
        
        if (MediaUtil.SDK_INT == 19 || MediaUtil.SDK_INT == 20) {
          // On API 19 and 20, signal an unexpected end of input on an okhttp stream that was not read to its end.
          try {
            InputStream stream = connection.getInputStream();
            // The stream counts as unfinished when an unknown-length stream still yields a byte,
            // or when more than 2048 known bytes remain.
            if (bytesRemaining == -1L ? stream.read() != -1 : bytesRemaining > 2048L) {
              String streamClassName = stream.getClass().getName();
              if ("com.android.okhttp.internal.http.HttpTransport$ChunkedInputStream"
                    .equals(streamClassName) || "com.android.okhttp.internal.http.HttpTransport$FixedLengthInputStream"
                    .equals(streamClassName)) {
                Method method = stream.getClass().getSuperclass().
                      getDeclaredMethod("unexpectedEndOfInput");
                method.setAccessible(true);
                method.invoke(stream);
              }
            }
          } catch (Exception e) {
          }
        }
        try {
          this.inputStream.close();
        } catch (IOException exception) {
          throw new CacheIOException(exception, dataSpec, 3);
        }
      }
    } finally {
      // Runs even when closing the stream throws, so the stream and connection are always dropped.
      inputStream = null;
      closeConnection();
      
      if (opened) {
        opened = false;
        TransferListener<? super NetworkDataSource> listener = transferListener;
        if (listener != null) {
          listener.onTransferEnd(this);
        }
      }
      openSockets.clear();
    }
  }

  /**
   * Disconnect errors are logged, not thrown, and the field is cleared either way.
   */
  public void closeConnection() {
    if (connection != null) {
      try {
        connection.disconnect();
      } catch (Exception exception) {
        Services.Logger2.logError("Unexpected error while disconnecting", exception);
      }
      connection = null;
    }
  }

  public static void addOpenSocket(NetworkDataSource dataSource, Socket socket) {
    dataSource.openSockets.add(socket);
  }

  public static int getSourceId(NetworkDataSource dataSource) {
    return dataSource.sourceId;
  }
}
