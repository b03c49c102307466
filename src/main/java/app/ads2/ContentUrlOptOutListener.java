/*
 * Handles a string map by passing the content_url_opted_out entry, parsed as a boolean, to the
 * settings' setDebug.
 */
package app.ads2;

import java.util.Map;

public final class ContentUrlOptOutListener implements MapHandler {
  public ads.webview.AdSettings listener;

  public ContentUrlOptOutListener(ads.webview.AdSettings listener) {
    this.listener = listener;
  }

  @Override
  public final void handle(Map<String, String> map) {
    // A missing entry, or any value other than "true" in any case, parses to false.
    listener.setDebug(Boolean.parseBoolean(map.get("content_url_opted_out")));
  }
}
