/*
 * Turns a message's "info" JSON into a flat Bundle of strings and passes it on under the name
 * "onAdMetadataChanged"; a parse failure is logged and nothing is sent.
 */
package app.ads2;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The /adMetadata gmsg: the page's metadata (a JSON object in "info") goes to the listener as a Bundle. */
public final class AdMetadataHandler implements AttributeHandler<Object> {
    public final BundleCallback2 listener;

    public AdMetadataHandler(BundleCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public final void handle(Object target, Map<String, String> params) {
        // With no listener, the method returns before any parsing, so nothing is logged either.
        if (listener == null) return;
        String info = params.get("info");
        Bundle metadata = new Bundle();
        try {
            // A missing "info" is parsed as "{}", so the listener still receives an empty Bundle.
            JSONObject json = new JSONObject(info == null ? "{}" : info);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString stores every value as text: {"a":1,"b":{"c":2}} gives a="1" and
                // b="{\"c\":2}".
                metadata.putString(key, json.optString(key));
            }
        } catch (JSONException e) {
            AppServices.Logger2.warn("Invalid ad metadata: " + info);
            // Invalid JSON, such as info="abc", is logged and the listener is not called at all.
            return;
        }
        listener.onResult("onAdMetadataChanged", metadata);
    }
}
