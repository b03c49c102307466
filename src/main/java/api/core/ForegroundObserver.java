/*
 * Process-wide singleton that turns Android lifecycle callbacks into a foreground/background flag
 * and tells registered listeners on each change. A trim-memory signal that the UI is hidden moves
 * the flag to background, and an activity being created or resumed moves it back. Compare-and-set
 * on the flag means listeners hear each transition once. register must be called with the
 * Application before any callbacks arrive.
 */
package api.core;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundObserver implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2{
    public static final ForegroundObserver instance = new ForegroundObserver();
    /**
     * Starts false, so the first activity created or resumed does not notify anyone.
     */
    public final AtomicBoolean inBackground = new AtomicBoolean();
    /**
     * Set true by activity create or resume and by a successful move to background; nothing here
     * clears it.
     */
    public final AtomicBoolean hasSeenActivity = new AtomicBoolean();
    public final ArrayList<Listener> listeners = new ArrayList<>();
    public boolean registered = false;

    public final boolean isInBackground() {
        return inBackground.get();
    }

    public final void addListener(Listener listener) {
        synchronized (instance) {
            listeners.add(listener);
        }

    }

    /**
     * Runs listeners while holding the instance lock, so addListener from another thread waits
     * until every listener has returned.
     */
    public final void notifyListeners(boolean inBackground) {
        synchronized (instance) {
            ArrayList<Listener> listeners = this.listeners;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Listener it = listeners.get(i);
                i++;
                it.onStateChanged(inBackground);
            }
        }

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        boolean compareAndSet = inBackground.compareAndSet(true, false);
        hasSeenActivity.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean compareAndSet = inBackground.compareAndSet(true, false);
        hasSeenActivity.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        if(level == TRIM_MEMORY_UI_HIDDEN) {
            // Only the false-to-true change notifies; repeated UI_HIDDEN signals while already in
            // background do nothing.
            if(inBackground.compareAndSet(false, true)) {
                hasSeenActivity.set(true);
                notifyListeners(true);
            }

        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public final void onLowMemory() {

    }

    public static void register(Application application) {
        synchronized (instance) {
            // The registered flag, checked under the lock, makes repeat calls no-ops, so the
            // callbacks are never registered twice.
            if (!instance.registered) {
                application.registerActivityLifecycleCallbacks(instance);
                application.registerComponentCallbacks(instance);
                instance.registered = true;
            }
        }

    }

    public interface Listener {
        void onStateChanged(boolean inBackground);
    }
}
