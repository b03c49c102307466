/*
 * Keeps a URL string, its parsed Uri and request headers. One constructor takes a plain URL with
 * no headers, another a URL with caller-given headers, and a third an Android WebResourceRequest.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

/** Mirrors (subset of) a {@link WebResourceRequest}. */
public final class WebResourceRequestInfo {
  public final String urlString;
  public final Uri uri;
  public final Map<String, String> requestHeaders;

  public WebResourceRequestInfo(String urlString) {
    Uri uri = Uri.parse(urlString);
    this.urlString = urlString;
    this.uri = uri;
    // Collections.emptyMap is immutable, so headers cannot be added to a URL-only instance.
    this.requestHeaders = Collections.emptyMap();
  }

  /** Another URL with the same request headers. */
  public WebResourceRequestInfo(String urlString, Map<String, String> requestHeaders) {
    this.urlString = urlString;
    this.uri = Uri.parse(urlString);
    // The map is stored as given, not copied, so later changes by the caller show through and a
    // null stays null.
    this.requestHeaders = requestHeaders;
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public WebResourceRequestInfo(WebResourceRequest request) {
    String urlString = request.getUrl().toString();
    Uri uri = request.getUrl();
    request.getMethod();
    Map<String, String> requestHeaders = request.getRequestHeaders();

    this.urlString = urlString;
    this.uri = uri;
    // A null header map from the request becomes an empty map, so this constructor never stores
    // null headers.
    this.requestHeaders = requestHeaders == null ? Collections.emptyMap() : requestHeaders;
  }
}
