/*
 * Watches one weakly held view and keeps a bit mask of the reasons it is not visible.
 * updateVisibility recomputes the mask on layout, scroll, attach, detach and activity lifecycle
 * events. setTrackedView swaps the view; while a view is attached, attachObservers hooks its
 * ViewTreeObserver, a screen receiver and activity callbacks, and detachObservers undoes all
 * three. visibilityChangeTime folds the state into one long: the elapsedRealtime at which the mask
 * last became 0, -2 for a view not yet measured, -3 for no view, and -3 minus the mask otherwise.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class VisibilityTracker implements Application.ActivityLifecycleCallbacks, View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Shared by all instances; used to post follow-up work to the main thread after detach and
     * resume.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context appContext;
    public final VisibilityConfig config;
    public final PowerManager powerManager;
    public final KeyguardManager keyguardManager;
    public ActivityLifecycleObserver activityTracker;
    public Application application;
    public WeakReference<View> viewRef;
    public WeakReference<ViewTreeObserver> observerRef;
    public BroadcastReceiver screenReceiver;
    /**
     * -1 is 0xFF with bit 128 set, which updateVisibility never sets, so the first computed mask
     * always counts as a change.
     */
    public byte visibilityFlags = -1;
    /**
     * -1 means no override; otherwise a View visibility supplied by an activity callback replaces
     * the window's own in the bit 64 test.
     */
    public int windowVisibilityOverride = -1;
    public long visibilityChangeTime = -3;

    public VisibilityTracker(Context context, VisibilityConfig config) {
        this.appContext = context.getApplicationContext();
        this.config = config;
        this.powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        this.keyguardManager = (KeyguardManager) appContext.getSystemService(Context.KEYGUARD_SERVICE);
        // Activity callbacks need an Application; with any other context, application stays null
        // and those registrations are skipped.
        if (appContext instanceof Application) {
            application = (Application) appContext;
            activityTracker = new ActivityLifecycleObserver((Application) appContext, this);
        }
        // Stores a WeakReference to null, so viewRef is non-null after construction and the change
        // time starts at -3.
        setTrackedView(null);
    }

    public static void refreshVisibility(VisibilityTracker tracker) {
        tracker.updateVisibility();
    }

    public final void updateVisibility() {
        if (viewRef == null) {
            return;
        }
        View trackedView = getTrackedView();
        // The view was cleared or collected, so reset the mask to unknown and report no view.
        if (trackedView == null) {
            visibilityFlags = -1;
            visibilityChangeTime = -3;
            return;
        }
        byte newFlags = 0;
        // Bits are set independently: 1 view not VISIBLE, 2 view or an ancestor hidden, 4 screen
        // off, 8 locked without show-when-locked, 16 no global visible area, 32 none locally, 64
        // window not visible.
        if (trackedView.getVisibility() != View.VISIBLE) {
            newFlags = (byte)(newFlags | 1);
        }

        if (!trackedView.isShown()) {
            newFlags = (byte)(newFlags | 2);
        }

        if (powerManager != null && !powerManager.isScreenOn()) {
            newFlags = (byte)(newFlags | 4);
        }

        // Keyguard check; skipped when the config disables it.
        boolean inLockscreen = true;
        // When keyguardAware is true the lock check is skipped and bit 8 is never set. Otherwise a
        // locked device sets it unless the hosting activity's window has FLAG_SHOW_WHEN_LOCKED.
        if (!config.keyguardAware) {
            if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
                Activity activityCtx = AdViewUtils.getActivity(trackedView);
                boolean showWhenLocked = false;
                if (activityCtx != null) {
                    Window window = activityCtx.getWindow();
                    WindowManager.LayoutParams params = window == null ? null : window.getAttributes();
                    showWhenLocked = params != null && (params.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
                }
                inLockscreen = showWhenLocked;
            } else {
                inLockscreen = true;
            }
        }

        if (!inLockscreen) {
            newFlags = (byte)(newFlags | 8);
        }

        if (!trackedView.getGlobalVisibleRect(new Rect())) {
            newFlags = (byte)(newFlags | 16);
        }

        if (!trackedView.getLocalVisibleRect(new Rect())) {
            newFlags = (byte)(newFlags | 32);
        }

        int windowVisibility = trackedView.getWindowVisibility();
        // The override from activity callbacks wins over the window's reported visibility, so a
        // paused activity counts as hidden even while its window still reports VISIBLE.
        if ((windowVisibilityOverride != -1 ? windowVisibilityOverride : windowVisibility) != View.VISIBLE) {
            newFlags = (byte)(newFlags | 64);
        }

        // The time changes only when the mask does, so repeated checks of a visible view keep the
        // moment it first became visible. A mask of 12 (bits 4 and 8) stores -3 - 12 = -15; masks
        // 1 to 127 map to -4 through -130, distinct from -2 and -3.
        if (visibilityFlags != newFlags) {
            visibilityFlags = newFlags;
            visibilityChangeTime = visibilityFlags == 0 ? SystemClock.elapsedRealtime() : -3L - visibilityFlags;
        }
    }

    public final long getVisibilityChangeTime() {
        // Timestamps (values above -2) are returned even after the view is gone. -2 and the
        // negative masks are kept only while the view is still reachable, then collapse to -3.
        if (visibilityChangeTime > -2 || getTrackedView() != null) {
            return visibilityChangeTime;
        }
        return visibilityChangeTime = -3;
    }

    public final View getTrackedView() {
        return viewRef != null ? viewRef.get() : null;
    }

    public final void setTrackedView(View trackedView) {
        long newChangeTime;
        View oldView = getTrackedView();
        // Unhook the old view first so it stops driving updates for this tracker.
        if (oldView != null) {
            oldView.removeOnAttachStateChangeListener(this);
            this.detachObservers(oldView);
        }

        this.viewRef = new WeakReference<>(trackedView);
        if (trackedView != null) {
            newChangeTime = -2;
            // Hooks attach now only if the view has a window token or a window that is not GONE.
            // The attach listener is added either way, so a later attach calls attachObservers.
            boolean alive = trackedView.getWindowToken() != null || trackedView.getWindowVisibility() != View.GONE;
            if (alive) {
                attachObservers(trackedView);
            }
            trackedView.addOnAttachStateChangeListener(this);
        } else {
            newChangeTime = -3;
        }
        visibilityChangeTime = newChangeTime;
    }

    public final void updateWindowVisibility(Activity activity, int windowVisibilityOverride) {
        if (viewRef == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        View decorView = window.peekDecorView();
        View trackedView = getTrackedView();
        // The override is accepted only when the activity's decor view shares a root with the
        // tracked view, meaning the view lives in that activity's window; a window with no decor
        // view yet is ignored.
        if (trackedView != null && decorView != null && trackedView.getRootView() == decorView.getRootView()) {
            this.windowVisibilityOverride = windowVisibilityOverride;
        }
    }

    public final void attachObservers(View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            // The observer is remembered so detachObservers can unregister from this instance even
            // if the view later reports a different one.
            observerRef = new WeakReference<>(observer);
            observer.addOnScrollChangedListener(this);
            observer.addOnGlobalLayoutListener(this);
        }

        // The receiver is registered at most once while hooked; detachObservers clears it, so the
        // next attach registers again.
        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            screenReceiver = new ScreenStateReceiver(this);
            appContext.registerReceiver(screenReceiver, filter);
        }

        if (application != null) {
            // Registration failures are swallowed so attaching never throws.
            try {
                application.registerActivityLifecycleCallbacks(activityTracker);
            } catch (Exception ignore) {
            }
        }

    }

    public final void detachObservers(View view) {
        // Each step is wrapped separately so a failure in one does not stop the others.
        try {
            if (observerRef != null) {
                ViewTreeObserver observer = observerRef.get();
                if (observer != null && observer.isAlive()) {
                    observer.removeOnScrollChangedListener(this);
                    observer.removeGlobalOnLayoutListener(this);
                }
                observerRef = null;
            }
        } catch (Exception ignore) {
        }

        // Also clear the view's current observer, which may differ from the remembered one.
        try {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnScrollChangedListener(this);
                viewTreeObserver.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception ignore) {
        }

        if (screenReceiver != null) {
            try {
                appContext.unregisterReceiver(screenReceiver);
            } catch (Exception ignore) {
            }
            screenReceiver = null;
        }
        if (application != null) {
            try {
                application.unregisterActivityLifecycleCallbacks(activityTracker);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        this.windowVisibilityOverride = -1;
        attachObservers(v);
        updateVisibility();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Recompute before unhooking so the detached state is recorded, then post an OwnerRunnable
        // to the main thread and drop the hooks.
        this.windowVisibilityOverride = -1;
        updateVisibility();
        mainHandler.post(new OwnerRunnable(this));
        detachObservers(v);
    }

    @Override
    public final void onGlobalLayout() {
        updateVisibility();
    }

    @Override
    public final void onScrollChanged() {
        updateVisibility();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Created, started and resumed mark the window VISIBLE and paused marks it INVISIBLE for
        // views in that activity; stopped, destroyed and save-state only recompute.
        updateWindowVisibility(activity, View.VISIBLE);
        updateVisibility();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        updateVisibility();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        updateWindowVisibility(activity, View.INVISIBLE);
        updateVisibility();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        updateWindowVisibility(activity, View.VISIBLE);
        updateVisibility();
        mainHandler.post(new OwnerRunnable(this));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        updateVisibility();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        updateWindowVisibility(activity, View.VISIBLE);
        updateVisibility();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        updateVisibility();
    }
}
