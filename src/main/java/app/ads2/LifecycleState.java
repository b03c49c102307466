/*
 * Tracks the current activity and a foreground flag from activity callbacks, with one lock
 * guarding the flags and listener list. Pause posts a delayed background check on the main looper;
 * resume cancels it and notifies listeners if the app had been marked background. The static
 * accessors expose the lock, flags and listener list to other classes.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the app's activities (ActivityHolder registers it with the application): the current
 * activity, and whether the app is in the foreground. When an activity pauses and none resumes
 * within timeoutMs, AppBackgroundCheck marks the app as gone to the background and tells the
 * listeners (false); the next resume brings it back to the foreground and tells them (true).
 */
public final class LifecycleState implements Application.ActivityLifecycleCallbacks {
    public final Object lock = new Object();
    /**
     * Main-looper handler, so the delayed check runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<MuteCallback> listeners = new ArrayList<>();
    public Activity activity;
    public Context context;
    public boolean registered;
    /**
     * Delay before a pause counts as going to the background; while it stays 0 the check runs on
     * the next pass of the main loop.
     */
    public long timeoutMs;
    /**
     * Starts true, so the first resume finds no background state and notifies nobody.
     */
    public boolean foreground = true;
    public boolean paused;
    public Runnable backgroundCheck;

    public static Object getLock(LifecycleState state) {
        return state.lock;
    }

    public static boolean isForeground(LifecycleState state) {
        return state.foreground;
    }

    public static boolean isPaused(LifecycleState state) {
        return state.paused;
    }

    public static void markBackground(LifecycleState state) {
        state.foreground = false;
    }

    public static List<MuteCallback> getListeners(LifecycleState state) {
        return state.listeners;
    }

    public void attachActivity(Activity activity) {
        synchronized (lock) {
            this.activity = activity;
        }
    }

    public void addListener(MuteCallback listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public void removeListener(MuteCallback listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        attachActivity(activity);
        boolean wasBackground;
        synchronized (lock) {
            paused = false;
            wasBackground = !foreground;
            foreground = true;
            if (backgroundCheck != null) {
                // Cancels the pending check: with timeoutMs 1000, a pause at 0 ms and a resume at
                // 300 ms never report background.
                handler.removeCallbacks(backgroundCheck);
            }
        }
        if (wasBackground) {
            // Iterating a copy lets a listener remove itself during its callback without a
            // ConcurrentModificationException; a listener that throws is logged and the rest still
            // run.
            for (MuteCallback listener : new ArrayList<>(listeners)) {
                try {
                    listener.onMuteChanged(true);
                } catch (Exception e) {
                    AppServices.Logger2.logException("", e);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        attachActivity(activity);
        synchronized (lock) {
            paused = true;
            // Drops the earlier check so each pause leaves one pending check.
            if (backgroundCheck != null) {
                handler.removeCallbacks(backgroundCheck);
            }
            backgroundCheck = new AppBackgroundCheck(this);
            handler.postDelayed(backgroundCheck, timeoutMs);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        attachActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (lock) {
            // Clears the reference only when the destroyed activity is the held one, so a late
            // destroy of an older activity keeps the newer one.
            if (this.activity == activity) {
                this.activity = null;
            }
        }
    }
}
