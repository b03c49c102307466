/*
 * Two static helpers wrap a layout or scroll listener in a weak observer bound to the view, then
 * attach that observer to the ViewTreeObserver it reports.
 */
package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewObserverHelper {
  public static void attachGlobalLayoutListener(
      View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
    ViewObserverBase observerBase = new WeakGlobalLayoutListener(view, onGlobalLayoutListener);
    ViewTreeObserver viewTreeObserver = observerBase.getViewTreeObserver();
    // When the wrapper reports no tree observer, the listener is silently not attached, and the
    // caller gets no signal of this.
    if (viewTreeObserver != null) {
      observerBase.attach(viewTreeObserver);
    }
  }

  public static void attachScrollChangedListener(
      View view, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
    ViewObserverBase observerBase = new WeakScrollListener(view, onScrollChangedListener);
    ViewTreeObserver viewTreeObserver = observerBase.getViewTreeObserver();
    if (viewTreeObserver != null) {
      observerBase.attach(viewTreeObserver);
    }
  }
}
