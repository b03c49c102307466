/*
 * Forwards each activity lifecycle event to a callbacks object held only through a weak reference,
 * so registering this observer with the Application does not keep that object reachable. All seven
 * callbacks follow the same path. Each reads the referent and forwards the event if it is still
 * alive. Otherwise it unregisters this observer from the application once and sets a flag.
 * Exceptions from the forwarded call or from unregistering are swallowed, so a failing listener
 * never propagates out of the framework's dispatch.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
  /**
   * Weak so the referent can be collected; a null get() is the signal that the observer should
   * detach.
   */
  public final WeakReference<Application.ActivityLifecycleCallbacks> callbackRef;
  /**
   * Needed only to unregister this observer once the referent is gone.
   */
  public final Application application;
  /**
   * Set after the first unregister, so events that still arrive afterwards do not call unregister
   * again.
   */
  public boolean unregistered;

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    try {
      Application.ActivityLifecycleCallbacks callbacks = callbackRef.get();
      if (callbacks != null) {
        callbacks.onActivityCreated(activity, savedInstanceState);
      } else if (!this.unregistered) {
        // Unregistering inside a callback is why the flag exists; the same check and removal
        // repeat in each lifecycle method below.
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks callbacks = callbackRef.get();
      if (callbacks != null) {
        callbacks.onActivityDestroyed(activity);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks callbacks = callbackRef.get();
      if (callbacks != null) {
        callbacks.onActivityPaused(activity);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks callbacks = callbackRef.get();
      if (callbacks != null) {
        callbacks.onActivityResumed(activity);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    try {
      Application.ActivityLifecycleCallbacks callbacks = callbackRef.get();
      if (callbacks != null) {
        callbacks.onActivitySaveInstanceState(activity, bundle);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks callbacks = callbackRef.get();
      if (callbacks != null) {
        callbacks.onActivityStarted(activity);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks callbacks = callbackRef.get();
      if (callbacks != null) {
        callbacks.onActivityStopped(activity);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception ignored) {
    }
  }

  public ActivityLifecycleObserver(
      Application application, Application.ActivityLifecycleCallbacks callbacks) {
    // The constructor does not register the observer; it starts as not unregistered and holds the
    // referent weakly.
    unregistered = false;
    callbackRef = new WeakReference<>(callbacks);
    this.application = application;
  }
}
