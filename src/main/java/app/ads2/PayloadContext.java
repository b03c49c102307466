/*
 * Holds a context together with its JSON payload, both fixed at construction.
 */
package app.ads2;

import org.json.JSONObject;

public final class PayloadContext {
    public final ContextInfo context;

    public PayloadContext(ContextInfo adWebView, JSONObject jSONObject) {
        this.context = adWebView;
        this.payload = jSONObject;
    }

    public final JSONObject payload;
}
