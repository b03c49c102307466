package app.ads2;

import android.content.Context;

/** Tells a ContextLifecycleListener that its context is destroyed. */
public final class ContextConsumer implements ListenerRegistrar {
	public final Context context;

	public ContextConsumer(Context context) {
		this.context = context;
	}

	@Override
	public void notify(Object listener) {
		((ContextLifecycleListener) listener).onDestroy(context);
	}
}
