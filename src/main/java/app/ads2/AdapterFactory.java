/*
 * Builds an InterstitialHolder for a named adapter from its JSON config, or throws AdException.
 */
package app.ads2;

import org.json.JSONObject;

public interface AdapterFactory<AdapterT, ListenerT extends AdapterListener> {
    InterstitialHolder<AdapterT, ListenerT> create(String adapterName, JSONObject adapterConfig) throws AdException;
}
