/*
 * Runnable that carries the result of a network request, that is URL, status, error, body and
 * headers, and delivers it to a ResultCallback when run, so the delivery can be queued on any
 * executor.
 */
package app.analytics;

import ParcelUtil.ParcelWriter;

import java.util.List;
import java.util.Map;

public final class FailureNotifier implements Runnable {

  public final ResultCallback listener;
  public final int statusCode;
  public final Throwable cause;
  public final byte[] responseBody;
  public final String url;
  public final Map<String, List<String>> headers;

  public FailureNotifier(
      String url,
      ResultCallback listener,
      int statusCode,
      Throwable cause,
      byte[] responseBody,
      Map headers,
      AnalyticsConstants analyticsConstants) {
    // Only the listener is checked; the URL, cause, body and headers may be null and are passed on
    // as given.
    ParcelWriter.checkNotNull(listener);
    this.listener = listener;
    this.statusCode = statusCode;
    this.cause = cause;
    this.responseBody = responseBody;
    this.url = url;
    this.headers = headers;

  }

  @Override
  public final void run() {
    listener.onComplete(url, statusCode, cause, responseBody, headers);
  }
}
