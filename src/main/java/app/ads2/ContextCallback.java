/*
 * Dispatches a resume event that carries a fixed Context to one listener at a time.
 */
package app.ads2;

import android.content.Context;

public final class ContextCallback implements ListenerRegistrar {
	public final Context context;

	public ContextCallback(Context context) {
		this.context = context;
	}

	@Override
	public void notify(Object listener) {
		// The listener must be a ContextLifecycleListener; any other type fails the cast with
		// ClassCastException.
		Context activity = context;
		((ContextLifecycleListener) listener).onResume(activity);
	}
}
