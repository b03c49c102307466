/*
 * Performs one HTTP request on a worker thread and hands the outcome to a callback executor. run
 * opens the connection through the fetcher, copies any supplied headers onto it, reads the status,
 * headers and body, and then disconnects. deliverResult wraps the outcome in a ResponseTask and
 * submits it to the fetcher's callback executor, so results are handled away from the request
 * thread.
 */
package app.analytics;

import util.Checks;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class HttpRequestTask implements Runnable {
  public final HttpFetcher client;
  public final URL url;

  public final ControllerHolder callback;
  public final String tag;
  private final Map requestHeaders;

  public HttpRequestTask(
      HttpFetcher client,
      String userAgent,
      URL url,
      byte[] body,
      Map headers,
      ControllerHolder callback) {
    this.client = client;
    // The user agent must be non-empty and the URL and callback non-null; the user agent is kept
    // as tag.
    Checks.checkNotEmpty(userAgent);
    Checks.checkNotNull(url);
    Checks.checkNotNull(callback);
    this.url = url;
    this.callback = callback;
    this.tag = userAgent;
    this.requestHeaders = headers;
  }

  public final void deliverResult(
      final int responseCode,
      final Exception error,
      final byte[] responseBody,
      final Map<String, List<String>> headers) {
    client.getCallbackExecutor().execute(new ResponseTask(this, responseCode, error, responseBody, headers));
  }

  @Override
  public final void run() {
    client.ensureEnabled();
    HttpURLConnection urlConnection = null;
    int responseCode = 0;
    byte[] responseBody = null;
    Map<String, List<String>> headers = null;
    Exception error = null;
    try {
      urlConnection = client.openConnection(this.url);
      if (requestHeaders != null) {
        // Keys and values go through String.valueOf, so a null value is sent as the text "null".
        for (Object o : requestHeaders.entrySet()) {
          Map.Entry entry = (Map.Entry) o;
          urlConnection.setRequestProperty(
              String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
      }
      responseCode = urlConnection.getResponseCode();
      headers = urlConnection.getHeaderFields();
      responseBody = HttpFetcher.readBytes(urlConnection);
    } catch (IOException e) {
      error = e;
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
      deliverResult(responseCode, error, responseBody, headers);
    }
  }
}
