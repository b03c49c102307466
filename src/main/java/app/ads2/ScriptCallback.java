package app.ads2;

import org.json.JSONObject;

/** Ends a script call of a {@link JsFunctionBridge} with the engine's answer, then releases the engine. */
public final class ScriptCallback {
    public final JsFunctionBridge bridge;
    public final LazyInitializer initializer;
    public final Adapter completer;

    public ScriptCallback(JsFunctionBridge bridge, LazyInitializer initializer, Adapter completer) {
        this.bridge = bridge;
        this.initializer = initializer;
        this.completer = completer;
    }

    public void onSuccess(JSONObject result) {
        try {
            Completer.complete(completer.set(bridge.decoder.fromJson(result)));
        } catch (Exception e) {
            Completer.fail(completer.setException(e));
        } finally {
            initializer.initialize();
        }
    }

    public void onFailure(String message) {
        try {
            Completer.fail(completer.setException(new BareException(message)));
        } finally {
            initializer.initialize();
        }
    }
}
