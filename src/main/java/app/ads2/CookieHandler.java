/*
 * Copies a non-empty "cookie" header into the WebView CookieManager, under the URL held by the
 * cookie flag.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Map;

public final class CookieHandler implements MapHandler {
  public final Context context;

  public CookieHandler(Context context) {
    this.context = context;
  }

  @Override
  public final void handle(Map<String, String> headers) {
    String cookie = headers.get("cookie");
    if (!TextUtils.isEmpty(cookie)) {
      Context ctx = this.context;
      CookieManager cm = AdsCore.ServiceLocator.instance.httpClient.getCookieManager(ctx);
      // With no CookieManager from the HTTP client, the cookie is dropped without any error.
      if (cm == null) return;
      Flag<String> cookieFlag = Flags.cookie;
      String url = Globals.instance.importCache.getValue(cookieFlag);
      cm.setCookie(url, cookie);
    }
  }
}
