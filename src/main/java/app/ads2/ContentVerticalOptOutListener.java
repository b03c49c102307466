/*
 * Map handler that passes the "content_vertical_opted_out" entry to setTestMode as a boolean.
 */
package app.ads2;

import java.util.Map;

public final class ContentVerticalOptOutListener implements MapHandler {
    public ads.webview.AdSettings callback;

    public ContentVerticalOptOutListener(ads.webview.AdSettings callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void handle(Map<String, String> config) {
        // A missing entry, or any value other than "true" ignoring case, parses as false.
        this.callback.setTestMode(Boolean.parseBoolean(config.get("content_vertical_opted_out")));
    }
}
