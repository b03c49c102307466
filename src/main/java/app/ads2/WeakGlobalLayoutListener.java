/*
 * Layout listener that forwards global layout events to a listener it holds only weakly, so
 * registering it with a ViewTreeObserver does not keep the real listener reachable. Once that
 * listener has been collected, the next layout event removes this wrapper from the observer given
 * by the base class, if there is one.
 */
package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakGlobalLayoutListener extends ViewObserverBase implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    @Override // app.ads2.ViewObserverBase
    public final void attach(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    @Override // app.ads2.ViewObserverBase
    public final void detach(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.listenerRef.get();
        if (onGlobalLayoutListener != null) {
            onGlobalLayoutListener.onGlobalLayout();
            return;
        }
        ViewTreeObserver observer = getViewTreeObserver();
        if (observer != null) {
            detach(observer);
        }
    }

    /**
     * The base class receives the view. Only the listener is held weakly, so the caller must keep
     * its own strong reference for forwarding to continue.
     */
    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        super(view);
        this.listenerRef = new WeakReference<>(onGlobalLayoutListener);
    }
}
