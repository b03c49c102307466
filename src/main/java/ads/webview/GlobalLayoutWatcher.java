package ads.webview;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.ads2.ViewObserverHelper;

// Registers a global layout listener on the activity's decor view and on the root view,
// and removes it from the decor view again on detach.
public final class GlobalLayoutWatcher {
  /**
   * Set by attach() and cleared by detach(), so repeated attach calls register the listener only
   * once.
   */
  public boolean attached;
  public boolean enabled;
  public boolean pending;
  public Activity activity;
  public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  public final View rootView;

  // Returns the view tree observer of the activity's decor view, or null if there is none.
  public static ViewTreeObserver getViewTreeObserver(final Activity activity) {
    if (activity == null) return null;
    Window window = activity.getWindow();
    if (window == null) return null;
    View decor = window.getDecorView();
    if (decor == null) return null;
    return decor.getViewTreeObserver();
  }

  public GlobalLayoutWatcher(
      Activity activity,
      View rootView,
      ViewTreeObserver.OnGlobalLayoutListener layoutListener,
      ViewTreeObserver.OnScrollChangedListener scrollListener) {
    this.activity = activity;
    this.rootView = rootView;
    this.layoutListener = layoutListener;
  }

  public final void attach() {
    if (this.attached) return;
    if (this.layoutListener != null) {
      if (this.activity != null) {
        ViewTreeObserver observer = getViewTreeObserver(this.activity);
        if (observer != null) {
          observer.addOnGlobalLayoutListener(this.layoutListener);
        }
      }
      ViewObserverHelper.attachGlobalLayoutListener(this.rootView, this.layoutListener);
    }
    // Set even when there is no listener, so later attach calls do nothing until detach runs.
    this.attached = true;
  }

  public final void detach() {
    // Without an activity nothing is removed and attached stays true.
    if (this.activity == null) return;
    if (!this.attached) return;
    if (this.layoutListener != null) {
      ViewTreeObserver observer = getViewTreeObserver(this.activity);
      if (observer != null) {
        observer.removeOnGlobalLayoutListener(this.layoutListener);
      }
    }
    this.attached = false;
  }
}
