/*
 * Forwards a successful result, cast to a Map, to ViewHost.dispatchGmsgStatic along with the
 * stored owner, items list and key. Failures are dropped silently.
 */
package app.ads2;

import java.util.List;
import java.util.Map;

public final class MapResultCallback implements Callback {
    public final List items;
    public final String key;
    public final ViewHost owner;

    public MapResultCallback(ViewHost viewHost, List itemsList, String key) {
        this.owner = viewHost;
        this.items = itemsList;
        this.key = key;
    }

    @Override
    public final void onSuccess(Object result) {
        ViewHost.dispatchGmsgStatic(this.owner, (Map) result, this.items, this.key);
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
