/*
 * Future callback that, on success, emits the stored event name and parameter map on the resulting
 * AdWebView. Failures are ignored, and the config argument is not kept.
 */
package app.ads2;

import java.util.Map;

public final class MapSubmitter implements Callback10 {
    public final String eventName;
    public final Map eventParams;

    public MapSubmitter(AppConfig config, String eventName, Map eventParams) {
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    @Override
    public final void onSuccess(Object webView) {
        ((AdWebView) webView).emitEventMap(this.eventName, this.eventParams);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
