/*
 * Reads the "render_in_browser" map entry and, when it is non-empty, sets the BrowserRenderer
 * state to (1, 2) for true and (2, 1) otherwise.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;

public final class RenderInBrowserHandler implements MapHandler {
    public final BrowserRenderer panel;

    public RenderInBrowserHandler(BrowserRenderer browserRenderer) {
        this.panel = browserRenderer;
    }

    @Override // app.ads2.MapHandler
    public final void handle(Map<String, String> map) {
        String str = map.get("render_in_browser");
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            // parseBoolean is true only for "true" in any letter case, so "yes" or "1" take the
            // else branch.
            if (Boolean.parseBoolean(str)) {
                this.panel.setState(1, 2);
            } else {
                this.panel.setState(2, 1);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Invalid render_in_browser state");
        }
    }
}
