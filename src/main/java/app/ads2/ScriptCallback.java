/*
 * Settles the future of one script call on success or on error, then releases the engine on every
 * path.
 */
package app.ads2;

import org.json.JSONObject;

/** Ends a script call of a {@link JsFunctionBridge} with the engine's answer, then releases the engine. */
public final class ScriptCallback implements JsonCallback2 {
    public final JsFunctionBridge bridge;
    public final LazyInitializer initializer;
    public final Adapter completer;

    public ScriptCallback(JsFunctionBridge bridge, LazyInitializer initializer, Adapter completer) {
        this.bridge = bridge;
        this.initializer = initializer;
        this.completer = completer;
    }

    @Override
    public void onResponse(JSONObject result) {
        try {
            // If decoding throws, the catch fails the future with that exception, so it is never
            // left pending.
            Completer.complete(completer.set(bridge.decoder.fromJson(result)));
        } catch (Exception e) {
            Completer.fail(completer.setException(e));
        } finally {
            // Sits in finally, so initialize runs even when decoding or setting the future throws.
            initializer.initialize();
        }
    }

    @Override
    public void onError(String message) {
        try {
            Completer.fail(completer.setException(new BareException(message)));
        } finally {
            initializer.initialize();
        }
    }
}
