/*
 * Turns a named JSON config into an InterstitialHolder. The delegate loads the ad from the name
 * and JSON, which is paired with fresh default AdapterOptions and the name.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonResponseParser implements AdapterFactory<AdWrapper, AdapterOptions> {
    public final StoreWrapper parserDelegate;

    public JsonResponseParser(StoreWrapper parserDelegate) {
        this.parserDelegate = parserDelegate;
    }

    @Override
    public final InterstitialHolder<AdWrapper, AdapterOptions> create(String name, JSONObject json) throws AdException {
        // An AdException from the delegate propagates to the caller.
        return new InterstitialHolder<>(this.parserDelegate.load(name, json), new AdapterOptions(), name);
    }
}
