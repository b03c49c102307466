/*
 * Adapts an attribute handler so the delegate always receives the stored target view rather than
 * the view passed in with the map.
 */
package app.ads2;

import java.util.Map;

public final class MapListenerWrapper implements AttributeHandler {
    public MapListenerWrapper(BaseAdWebView c, AttributeHandler listener) {
        this.targetView = c;
        this.delegate = listener;
    }

    @Override
    public final void handle(Object view, Map m) {
        AdWebView adWebView = (AdWebView) view;
        this.delegate.handle(this.targetView, m);
    }

    public final BaseAdWebView targetView;
    public final AttributeHandler<? super ScriptResponder> delegate;
}
