/*
 * Keeps one lazily created LifecycleState behind a single lock, so activity and context lookups,
 * listener changes and setup never run at the same time. register may run first and create the
 * state; setup later hooks that same state into the Application's activity lifecycle callbacks,
 * records the starting activity, context and timeout, and then marks the holder initialized so
 * that later setup calls do nothing.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class ActivityHolder {
  public final Object lock = new Object();
  public LifecycleState state = null;
  public boolean initialized = false;

  public final Activity getActivity() {
    synchronized (lock) {
      Activity activity = null;
      if (state != null) {
        activity = state.activity;
      }
      return activity;
    }
  }

  public final Context getContext() {
    synchronized (lock) {
      Context context = null;
      if (state != null) {
        context = state.context;
      }
      return context;
    }
  }

  public final void setup(Context context) {
    synchronized (lock) {
      if (initialized) {
        return;
      }
      // getApplicationContext can return null, in which case the given context itself is tested as
      // the Application.
      Context appContext = context.getApplicationContext();
      if (appContext == null) {
        appContext = context;
      }
      Application application = null;
      if (appContext instanceof Application) {
        application = (Application)appContext;
      }
      if (application == null) {
        AppServices.Logger2.warn("Can not cast Context to Application");
        // Returns without setting initialized, so a later setup call with a different context can
        // still succeed.
        return;
      }
      if(state == null) {
        state = new LifecycleState();
      }
      // register(listener) may have created state before this point, so registered stops the callbacks
      // from being added twice.
      if(!state.registered) {
        application.registerActivityLifecycleCallbacks(state);
        if(context instanceof Activity) {
          state.attachActivity((Activity)context);
        }
        state.context = application;
        // The timeout is read from the flag cache once, at registration, and is not refreshed
        // afterwards.
        state.timeoutMs = Globals.instance.importCache.get(Flags.timeoutFlag);
        state.registered = true;
      }
      this.initialized = true;
    }
  }

  /**
   * Can run before setup; listeners added here are kept in the same state that setup later
   * hooks up.
   */
  public final void register(MuteCallback provider) {
    synchronized (lock) {
      if(state == null) {
        state = new LifecycleState();
      }
      state.addListener(provider);
    }
  }

  public final void removeListener(MuteCallback provider) {
    synchronized (lock) {
      if(state == null) {
        // Removing a listener before any register or setup call has nothing to remove from.
        return;
      }
      state.removeListener(provider);
    }
  }
}
