/*
 * Forwards every Application activity lifecycle event to a delegate held only through a weak
 * reference, so registering this wrapper never keeps the delegate alive. When an event arrives and
 * the delegate has been collected, the wrapper unregisters itself from the application it was
 * built with. The unregistered flag limits that to one call. Every method catches and logs any
 * exception, whether thrown by the delegate or by unregistering, so it never reaches the caller
 * that dispatched the event.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
	/**
	 * This must be the application the wrapper is registered with, because self-removal calls
	 * unregister on it.
	 */
	public final Application application;

	/**
	 * The sole link to the delegate, so it can be garbage collected while the wrapper stays
	 * registered.
	 */
	public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;

	/**
	 * Plain flag with no synchronization, flipped after the first self-removal so later events do
	 * not unregister again.
	 */
	public boolean unregistered = false;

	@Override
	public final void onActivityCreated(Activity a, Bundle p) {
		try {
			// Read the reference once into a local so the null check and the call see the same
			// object even if collection happens in between.
			final Application.ActivityLifecycleCallbacks r = callbacksRef.get();

			if (r != null) {
				r.onActivityCreated(a, p);
			} else if (!unregistered) {
				// For example, if the delegate was collected before a pause event, that event
				// calls unregister and sets the flag, and the event is dropped.
				application.unregisterActivityLifecycleCallbacks(this);

				unregistered = true;
			}
		} catch (Exception e) {
			// Swallowing keeps one failing delegate from breaking the dispatch of the event.
			Services.Logger2.error("Error while dispatching lifecycle callback.", e);
		}
	}

	@Override
	public final void onActivityDestroyed(Activity a) {
		try {
			// The remaining handlers repeat the same read, forward or self-remove, and log
			// pattern, differing only in the delegate method called.
			final Application.ActivityLifecycleCallbacks r = callbacksRef.get();

			if (r != null) {
				r.onActivityDestroyed(a);
			} else if (!unregistered) {
				application.unregisterActivityLifecycleCallbacks(this);

				unregistered = true;
			}
		} catch (Exception e) {
			Services.Logger2.error("Error while dispatching lifecycle callback.", e);
		}
	}

	@Override
	public final void onActivityPaused(Activity a) {
		try {
			final Application.ActivityLifecycleCallbacks r = callbacksRef.get();

			if (r != null) {
				r.onActivityPaused(a);
			} else if (!unregistered) {
				application.unregisterActivityLifecycleCallbacks(this);

				unregistered = true;
			}
		} catch (Exception e) {
			Services.Logger2.error("Error while dispatching lifecycle callback.", e);
		}
	}

	@Override
	public final void onActivityResumed(Activity a) {
		try {
			final Application.ActivityLifecycleCallbacks r = callbacksRef.get();

			if (r != null) {
				r.onActivityResumed(a);
			} else if (!unregistered) {
				application.unregisterActivityLifecycleCallbacks(this);

				unregistered = true;
			}
		} catch (Exception e) {
			Services.Logger2.error("Error while dispatching lifecycle callback.", e);
		}
	}

	@Override
	public final void onActivitySaveInstanceState(Activity a, Bundle p) {
		try {
			final Application.ActivityLifecycleCallbacks r = callbacksRef.get();

			if (r != null) {
				r.onActivitySaveInstanceState(a, p);
			} else if (!unregistered) {
				application.unregisterActivityLifecycleCallbacks(this);

				unregistered = true;
			}
		} catch (Exception e) {
			Services.Logger2.error("Error while dispatching lifecycle callback.", e);
		}
	}

	@Override
	public final void onActivityStarted(Activity a) {
		try {
			final Application.ActivityLifecycleCallbacks r = callbacksRef.get();

			if (r != null) {
				r.onActivityStarted(a);
			} else if (!unregistered) {
				application.unregisterActivityLifecycleCallbacks(this);

				unregistered = true;
			}
		} catch (Exception e) {
			Services.Logger2.error("Error while dispatching lifecycle callback.", e);
		}
	}

	@Override
	public final void onActivityStopped(Activity a) {
		try {
			final Application.ActivityLifecycleCallbacks r = callbacksRef.get();

			if (r != null) {
				r.onActivityStopped(a);
			} else if (!unregistered) {
				application.unregisterActivityLifecycleCallbacks(this);

				unregistered = true;
			}
		} catch (Exception e) {
			Services.Logger2.error("Error while dispatching lifecycle callback.", e);
		}
	}

	public WeakActivityLifecycleCallbacks(Application application, Application.ActivityLifecycleCallbacks weak) {
		callbacksRef = new WeakReference<>(weak);

		this.application = application;
	}
}
