/*
 * Receives the outcome of a network request: URL, HTTP status, any exception, body bytes and
 * response headers.
 */
package app.analytics;

import java.util.List;
import java.util.Map;

public interface ResultCallback {
  void onComplete(String url, int status, Throwable exception, byte[] responseBody, Map<String, List<String>> headers);
}
