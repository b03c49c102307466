package ads.webview;

import internal.TabsConnectionCallback;

/**
 * A tabs connection callback that does nothing.
 */
public final class NoOpCustomTabsCallback implements TabsConnectionCallback {
    /**
     * Both methods do nothing, so it can stand in where no tab should open.
     */
    @Override
    public void close() {
    }

    @Override
    public void launch() {
    }
}
