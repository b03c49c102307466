/*
 * Tracks views for layout events. startTracking creates one ActiveViewWatcher per view, registers
 * this tracker as its listener and sets its throttle interval. stopTracking detaches the watcher
 * and drops it, and dispatch relays each layout to the tracker's own listener set. These methods
 * are synchronized on the tracker.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewTracker extends ListenerSet<EventDispatcher9> implements EventDispatcher9 {
  public final Context context;
  public final Analytics config;
  /**
   * Weak keys let a view that is no longer referenced elsewhere be collected along with its
   * watcher entry.
   */
  public Map<View, ActiveViewWatcher> viewStates = new WeakHashMap<>(1);

  @Override
  public final synchronized void dispatch(ViewLayout layout) {
    forEachListener(new ResultAdapter(layout));
  }

  public final synchronized void startTracking(View view) {
    ActiveViewWatcher watcher = viewStates.get(view);
    // A view that is already tracked reuses its watcher, but its interval is still reset below.
    if (watcher == null) {
      watcher = new ActiveViewWatcher(context, view);
      watcher.listeners.add(this);
      watcher.dispatchUpdate(3);
      viewStates.put(view, watcher);
    }
    // The flag-driven interval applies only when config is present and enabled and flag K is set;
    // otherwise the default viewability threshold is used.
    if (config != null && config.enabled) {
      Flag<Boolean> flag = Flags.K;
      if (Globals.instance.importCache.get(flag).booleanValue()) {
        Flag<Long> longFlag = Flags.J;
        long longValue = Globals.instance.importCache.get(longFlag).longValue();
        watcher.throttle.setIntervalMs(longValue);
        return;
      }
    }
    watcher.throttle.setIntervalMs(ActiveViewWatcher.viewabilityThreshold);
  }

  public final synchronized void stopTracking(View view) {
    if (viewStates.containsKey(view)) {
      viewStates.get(view).listeners.remove(this);
      viewStates.remove(view);
    }
  }

  public ViewTracker(Context context, Set<ExecutorBinding<EventDispatcher9>> listeners, Analytics config) {
    super(listeners);
    this.context = context;
    this.config = config;
  }
}
