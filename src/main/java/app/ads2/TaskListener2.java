package app.ads2;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view client that hands each of the page's requests on as a {@link WebResourceRequestInfo}:
 * the page's navigations, the resources it loads, the requests it makes and each finished page.
 */
public abstract class TaskListener2 extends WebViewClient {
  /** A resource that the page loads (its gmsg messages come so). */
  public abstract void onUrlRequested(WebResourceRequestInfo requestInfo);

  /** A navigation of the page; true when it is handled here instead of in the view. */
  public abstract boolean shouldOverrideUrl(WebResourceRequestInfo requestInfo);

  public abstract void onNavigationFinished(WebResourceRequestInfo requestInfo);

  /** The response to serve for a request, or null to let the view fetch it. */
  public abstract WebResourceResponse shouldInterceptRequest(WebResourceRequestInfo requestInfo);

  @Override
  public void onLoadResource(WebView view, String url) {
    if (url != null) {
      onUrlRequested(new WebResourceRequestInfo(url));
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    return url != null && shouldOverrideUrl(new WebResourceRequestInfo(url));
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    return request != null && shouldOverrideUrl(new WebResourceRequestInfo(request));
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    if (url != null) {
      onNavigationFinished(new WebResourceRequestInfo(url));
    }
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    return url == null ? null : shouldInterceptRequest(new WebResourceRequestInfo(url));
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    return request == null ? null : shouldInterceptRequest(new WebResourceRequestInfo(request));
  }
}
