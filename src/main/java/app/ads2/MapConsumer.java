/*
 * On each attribute event, registers the web view given at construction, not the event's sender,
 * with the registry's webViewRegistry; the map is not read.
 */
package app.ads2;

import java.util.Map;

public final class MapConsumer implements AttributeHandler {
  public final AdsRegistry registry;
  public final AdWebView webView;

  public MapConsumer(
      AdsRegistry registry, AdWebView webView) {
    this.registry = registry;
    this.webView = webView;
  }

  @Override
  public final void handle( Object a, Map b) {
    AdsRegistry adsRegistry = this.registry;
    AdWebView view = this.webView;
    AdWebView sender = (AdWebView) a;
    adsRegistry.webViewRegistry.register(view);
  }
}
