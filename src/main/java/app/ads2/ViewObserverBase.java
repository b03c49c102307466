package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Base of the weak view-tree listeners: keeps the observed view weakly and adds or removes the
 * listener on its tree observer.
 */
public abstract class ViewObserverBase {
    public final WeakReference<View> viewRef;

    public ViewObserverBase(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public abstract void attach(ViewTreeObserver viewTreeObserver);

    public abstract void detach(ViewTreeObserver viewTreeObserver);

    /** The live tree observer of the view, or null once the view is gone or its observer died. */
    public final ViewTreeObserver getViewTreeObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        return observer == null || !observer.isAlive() ? null : observer;
    }
}
