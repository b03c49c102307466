package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * A listener for ScrollChanged that will not leak
 */
public final class WeakScrollListener extends ViewObserverBase implements ViewTreeObserver.OnScrollChangedListener {
    /**
     * Held weakly so that registering with the view tree does not keep the wrapped listener alive.
     */
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    /**
     * Forwards to the wrapped listener while it exists. Once it has been collected, this wrapper
     * removes itself from the current observer, so it stops receiving callbacks.
     */
    @Override public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
        } else {
            ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            if (viewTreeObserver != null) {
                detach(viewTreeObserver);
            }
        }
    }

    @Override public final void attach(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnScrollChangedListener(this);
    }

    @Override public final void detach(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnScrollChangedListener(this);
    }

    /**
     * Creates a new WeakScrollListener observing the supplied view, that wraps the supplied listener.
     *
     * @param observedView The view to observe
     * @param listener The listener to wrap
     */
    public WeakScrollListener(View observedView, ViewTreeObserver.OnScrollChangedListener listener) {
        super(observedView);
        this.listenerRef = new WeakReference<>(listener);
    }
}
