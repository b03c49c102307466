/*
 * Under the RequestInfo lock, sets the engine state to 0, registers the Lifecycle with the
 * dispatcher, loads it through the config's loader, and stores the config as current. It then logs
 * success.
 */
package app.ads2;

import java.util.Map;

/** Handles the load of the JS Engine: unless the config state is -1 or 1, records the engine as loaded. */
public final class JsEngineLoadListener implements AttributeHandler {
	public final AdConfig engineConfig;
	public final RequestInfo engineState;
	public final Lifecycle payload;

	public JsEngineLoadListener(RequestInfo engineState, AdConfig engineConfig, Lifecycle payload) {
		this.engineState = engineState;
		this.engineConfig = engineConfig;
		this.payload = payload;
	}

	@Override
	public final void handle(Object jsCell, Map payload) {
		ScriptResponder jswebView = (ScriptResponder) jsCell;
		synchronized (engineState.lock) {
			// The whole update is skipped when the config state is -1 or 1. Holding the lock keeps
			// the check and the writes atomic against other users of engineState.lock.
			if (engineConfig.getState() != -1 && engineConfig.getState() != 1) {
				engineState.state = 0;
				this.engineState.dispatcher.register(this.payload);
				Adapter.complete(this.engineConfig.result.loader.load(this.payload));
				engineState.config = engineConfig;
				ParcelUtils.log("Successfully loaded JS Engine.");
			}
		}
	}
}
