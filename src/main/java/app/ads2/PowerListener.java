/*
 * Keeps one context and, on notify, casts the listener to ContextLifecycleListener and calls its
 * onPause with that context.
 */
package app.ads2;

import android.content.Context;

/** Tells a ContextLifecycleListener that its context paused. */
public final class PowerListener implements ListenerRegistrar {
	public final Context context;

	public PowerListener(Context context) {
		this.context = context;
	}

	@Override
	public void notify(Object listener) {
		((ContextLifecycleListener) listener).onPause(context);
	}
}
