/*
 * Tracks whether one view is on screen and reports its geometry to every object in the listeners
 * set. The constructor keeps only a weak reference to the view and always registers itself as the
 * view's attach-state listener. While the view is attached, registerListeners hooks scroll and
 * global-layout callbacks on the view tree, a screen on/off/user-present receiver and activity
 * lifecycle callbacks, and unregisterListeners removes them on detach. The view-tree and lifecycle
 * callbacks all go through dispatchUpdate with a reason code; it measures the view, decides
 * visibility and sends one ViewLayout snapshot to each listener. Lifecycle events may set
 * forcedVisibility, which stands in for the window visibility until the view attaches or detaches
 * again.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import app.core.ServiceLocator;
import ads.webview.CacheManager;
import ads.webview.RateLimiter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@TargetApi(14)
public final class ActiveViewWatcher implements Application.ActivityLifecycleCallbacks, View.OnAttachStateChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Read once, when the class loads, from the flag cache under Flags.I and handed to each
     * instance's RateLimiter, which throttles scroll-driven updates.
     */
    public static final long viewabilityThreshold;
    public Application application;
    public BroadcastReceiver screenReceiver;
    public final Context context;
    public final DisplayMetrics displayMetrics;
    /**
     * -1 means no override. Any other value replaces the view's window visibility in
     * dispatchUpdate. updateForActivity sets it to 0 (View.VISIBLE) on create, start and resume,
     * and to 4 (View.INVISIBLE) on pause. Attach and detach reset it to -1.
     */
    public int forcedVisibility = -1;
    public WeakActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Receivers of every snapshot. While this set is empty, dispatchUpdate returns before doing
     * any measuring.
     */
    public final HashSet<EventDispatcher9> listeners = new HashSet<>();
    /**
     * The observer the callbacks were added to. It is kept because a view can later return a
     * different observer, and the callbacks have to be removed from this one.
     */
    public WeakReference<ViewTreeObserver> observerRef;
    public final KeyguardManager keyguardManager;
    public final PowerManager powerManager;
    public final Rect screenRect;
    /**
     * Only scroll updates (reason 1) consult this limiter.
     */
    public RateLimiter throttle = new RateLimiter(ActiveViewWatcher.viewabilityThreshold);
    public WeakReference<View> viewRef;
    /**
     * The visibility result of the last snapshot that was sent. dispatchUpdate uses it to drop
     * scroll updates that would not change anything.
     */
    public boolean wasVisible = false;
    public final WindowManager windowManager;

    static {
        Flag<Long> flag = Flags.I;
        viewabilityThreshold = Globals.instance.importCache.get(flag).longValue();
    }

    /**
     * Reason 3 is the general-purpose reason that lifecycle and attach events use.
     */
    public static void triggerUpdate(ActiveViewWatcher activeViewWatcher) {
        activeViewWatcher.dispatchUpdate(3);
    }

    /**
     * Converts each edge on its own with toDip, so the width of the result can differ by a pixel
     * from the converted width.
     */
    public final Rect toDipRect(Rect rect) {
        return new Rect(toDip(rect.left), toDip(rect.top), toDip(rect.right), toDip(rect.bottom));
    }

    /**
     * Posts a DelayedInvoker for this watcher to CacheManager's handler. Events that call it get a
     * second, deferred pass besides their immediate dispatchUpdate.
     */
    public final void scheduleUpdate() {
        CacheManager.handler.post(new DelayedInvoker(this));
    }

    /**
     * Divides by density and truncates toward zero. At density 2.0, both 300 px and 301 px become
     * 150 dp.
     */
    public final int toDip(int i) {
        return (int) (((float) i) / this.displayMetrics.density);
    }

    public ActiveViewWatcher(Context context2, View view) {
        // The application context is used for the power manager and for registering the receiver.
        // The window and keyguard managers come from the caller's context.
        this.context = context2.getApplicationContext();
        this.windowManager = (WindowManager) context2.getSystemService("window");
        this.powerManager = (PowerManager) this.context.getSystemService("power");
        this.keyguardManager = (KeyguardManager) context2.getSystemService("keyguard");
        Context context = this.context;
        // Lifecycle callbacks exist only when the application context is an Application. Otherwise
        // application stays null, and both register and unregister skip that step.
        if (context instanceof Application) {
            this.application = (Application) context;
            this.lifecycleCallbacks = new WeakActivityLifecycleCallbacks(this.application, this);
        }
        this.displayMetrics = context2.getResources().getDisplayMetrics();
        this.screenRect = new Rect();
        // The screen size in pixels is read once here from the default display and is not
        // refreshed later.
        this.screenRect.right = this.windowManager.getDefaultDisplay().getWidth();
        this.screenRect.bottom = this.windowManager.getDefaultDisplay().getHeight();
        WeakReference<View> weakReference = this.viewRef;
        View view2 = null;
        if (weakReference != null) {
            view2 = weakReference.get();
        }
        if (view2 != null) {
            view2.removeOnAttachStateChangeListener(this);
            unregisterListeners(view2);
        }
        this.viewRef = new WeakReference<>(view);
        if (view != null) {
            // Listeners are registered now only if the view already counts as visible. Otherwise
            // they wait for onViewAttachedToWindow. The attach listener is added either way.
            if (ServiceLocator.instance.httpClient.isViewVisible(view)) {
                registerListeners(view);
            }
            view.addOnAttachStateChangeListener(this);
        }
    }

    // reason 1 is a scroll change; those updates are throttled and skipped while nothing is visible
    public final void dispatchUpdate(int i) {
        // Reason codes used in this class are 1 for scroll, 2 for global layout and 3 for
        // everything else. There is nothing to report when there are no listeners or no view
        // reference.
        if (this.listeners.size() == 0) {
            return;
        }
        WeakReference<View> weakReference = this.viewRef;
        if (weakReference == null) {
            return;
        }
        View view = weakReference.get();
        boolean z3 = i == 1;
        boolean z4 = view == null;
        Rect rect2 = new Rect();
        Rect rect3 = new Rect();
        Rect rect4 = new Rect();
        Rect rect5 = new Rect();
        int[] iArr2 = new int[2];
        int[] iArr3 = new int[2];
        boolean z;
        boolean z2;
        if (view != null) {
            // The global rect is the visible part in screen coordinates, the local rect is the
            // visible part in the view's own coordinates, and the hit rect is in parent
            // coordinates. The two booleans say whether any part is visible.
            z = view.getGlobalVisibleRect(rect3);
            z2 = view.getLocalVisibleRect(rect4);
            view.getHitRect(rect5);
            // If locating the view fails, iArr2 stays at {0,0}, so rect2 still gets the view's
            // size but is anchored at the screen origin.
            try {
                view.getLocationOnScreen(iArr2);
                view.getLocationInWindow(iArr3);
            } catch (Exception e) {
                AppServices.Logger.warn("Failure getting view location.", e);
            }
            // rect2 holds the full bounds of the view at its on-screen position, clipped or not.
            rect2.left = iArr2[0];
            rect2.top = iArr2[1];
            rect2.right = rect2.left + view.getWidth();
            rect2.bottom = rect2.top + view.getHeight();
        } else {
            z = false;
            z2 = false;
        }
        Flag<Boolean> flag = Flags.L;
        List<Rect> list;
        // When Flags.L is on, the code walks up the ancestors. Every ancestor that is a scroll
        // container and shows some area adds its visible rect in dips, nearest ancestor first.
        if (Globals.instance.importCache.get(flag).booleanValue() && view != null) {
            try {
                ArrayList<Rect> arrayList = new ArrayList<>();
                for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                    View parentView = (View) parent;
                    Rect rect6 = new Rect();
                    if (parentView.isScrollContainer() && parentView.getGlobalVisibleRect(rect6)) {
                        arrayList.add(toDipRect(rect6));
                    }
                }
                list = arrayList;
            } catch (Exception e2) {
                AdsConfig adsConfig = ServiceLocator.instance.preferences;
                ErrorReporter.forTag(adsConfig.appContext, adsConfig.clientInfo).report(e2, "PositionWatcher.getParentScrollViewRects");
                list = Collections.emptyList();
            }
        } else {
            list = Collections.emptyList();
        }
        int i2;
        if (view != null) {
            i2 = view.getWindowVisibility();
        } else {
            // With no view, the window visibility counts as 8 (View.GONE).
            i2 = 8;
        }
        int i4 = this.forcedVisibility;
        if (i4 != -1) {
            i2 = i4;
        }
        boolean isVisible;
        // Visible means all of the following hold: CacheManager.isViewable accepts the view, power
        // and keyguard state; both visible rects are non-empty; and the effective window
        // visibility is 0. A live override of 4 forces false.
        if (!z4) {
            CacheManager cacheManager = ServiceLocator.instance.logger;
            isVisible = CacheManager.isViewable(view, this.powerManager, this.keyguardManager) && z && z2 && i2 == 0;
        } else {
            isVisible = false;
        }
        // A scroll update passes if the limiter allows it or if visibility flipped. The limiter is
        // only asked on scroll events because of short-circuiting. For example, if wasVisible is
        // true and the view is now hidden, the update goes through even when throttled.
        if (z3 && !this.throttle.tryAcquire() && isVisible == this.wasVisible) {
            return;
        }
        // Scroll updates are dropped while the view was hidden before and is still hidden, however
        // the limiter answered.
        if (!isVisible && !this.wasVisible && i == 1) {
            return;
        }
        // The snapshot reports the raw window visibility, not the forcedVisibility override. Every
        // rect is converted to dips here.
        ViewLayout viewLayout = new ViewLayout(((AppServices.Clock) ServiceLocator.instance.uriResolver).now(), this.powerManager.isScreenOn(), view != null && ServiceLocator.instance.httpClient.isViewVisible(view), view != null ? view.getWindowVisibility() : 8, toDipRect(this.screenRect), toDipRect(rect2), toDipRect(rect3), z, toDipRect(rect4), z2, toDipRect(rect5), this.displayMetrics.density, isVisible, list);
        for (EventDispatcher9 listener : this.listeners) {
            listener.dispatch(viewLayout);
        }
        // Updated only after all listeners have received the snapshot, so the comparisons above
        // always use the previously sent state.
        this.wasVisible = isVisible;
    }

    /**
     * Applies the override only when the tracked view and the activity's decor view share a root
     * view, meaning the view lives in that activity's window.
     */
    public final void updateForActivity(Activity activity, int i) {
        if (this.viewRef != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // peekDecorView returns null rather than creating a decor view, so activities
                // without one are ignored.
                View peekDecorView = window.peekDecorView();
                View view = this.viewRef.get();
                if (view != null && peekDecorView != null && view.getRootView() == peekDecorView.getRootView()) {
                    this.forcedVisibility = i;
                }
            }
        }
    }

    /**
     * Each removal step is guarded on its own, so one failure does not stop the others.
     */
    public final void unregisterListeners(View view) {
        try {
            // Removes the callbacks from the remembered observer first, then from the view's
            // current observer, in case the view tree swapped observers in between.
            if (this.observerRef != null) {
                ViewTreeObserver viewTreeObserver = this.observerRef.get();
                if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnScrollChangedListener(this);
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
                this.observerRef = null;
            }
        } catch (Exception e) {
            AppServices.Logger.warn("Error while unregistering listeners from the last ViewTreeObserver.", e);
        }
        try {
            ViewTreeObserver viewTreeObserver2 = view.getViewTreeObserver();
            if (viewTreeObserver2.isAlive()) {
                viewTreeObserver2.removeOnScrollChangedListener(this);
                viewTreeObserver2.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception e2) {
            AppServices.Logger.warn("Error while unregistering listeners from the ViewTreeObserver.", e2);
        }
        BroadcastReceiver receiver = this.screenReceiver;
        if (receiver != null) {
            try {
                ServiceLocator.instance.userAgent.unregister(this.context, receiver);
            } catch (IllegalStateException e3) {
                AppServices.Logger.warn("Failed trying to unregister the receiver", e3);
            } catch (Exception e4) {
                AdsConfig adsConfig = ServiceLocator.instance.preferences;
                ErrorReporter.forTag(adsConfig.appContext, adsConfig.clientInfo).report(e4, "ActiveViewUnit.stopScreenStatusMonitoring");
            }
            // Cleared even when unregistering fails, so a later registerListeners creates and
            // registers a new receiver.
            this.screenReceiver = null;
        }
        if (this.application != null) {
            try {
                this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
            } catch (Exception e5) {
                AppServices.Logger.warn("Error registering activity lifecycle callbacks.", e5);
            }
        }
    }

    /**
     * View-tree callbacks are added only to a live observer. The receiver is created only when
     * none is held. Lifecycle callbacks are registered on every call.
     */
    public final void registerListeners(View view) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            this.observerRef = new WeakReference<>(viewTreeObserver);
            viewTreeObserver.addOnScrollChangedListener(this);
            viewTreeObserver.addOnGlobalLayoutListener(this);
        }
        if (this.screenReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            this.screenReceiver = new ScreenStatusReceiver(this);
            ServiceLocator.instance.userAgent.registerFiltered(this.context, this.screenReceiver, intentFilter);
        }
        if (this.application != null) {
            try {
                this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
            } catch (Exception e) {
                AppServices.Logger.warn("Error registering activity lifecycle callbacks.", e);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Create, start and resume mark the view's window as visible. Each lifecycle event sends
        // an update now and schedules another.
        updateForActivity(activity, 0);
        dispatchUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatchUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pause forces the view to count as invisible (4) until a later start or resume, or until
        // the view attaches or detaches.
        updateForActivity(activity, 4);
        dispatchUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        updateForActivity(activity, 0);
        dispatchUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatchUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        updateForActivity(activity, 0);
        dispatchUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatchUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onGlobalLayout() {
        dispatchUpdate(2);
        scheduleUpdate();
    }

    @Override
    public final void onScrollChanged() {
        // Scroll updates are the only ones that are throttled, and they schedule no deferred pass.
        dispatchUpdate(1);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Attaching drops any override left over from activity events before the callbacks are
        // re-registered.
        this.forcedVisibility = -1;
        registerListeners(view);
        dispatchUpdate(3);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.forcedVisibility = -1;
        // The snapshot goes out before the callbacks are removed, so listeners see the detached
        // state.
        dispatchUpdate(3);
        scheduleUpdate();
        unregisterListeners(view);
    }
}
