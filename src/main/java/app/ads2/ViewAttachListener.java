/*
 * Acts only when a view is attached to a window, passing that view and the stored observer to
 * AdWebViewClient.forwardDraw with the argument 10; detaching a view does nothing.
 */
package app.ads2;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final Observer trackedView;
    public final AdWebViewClient tracker;

    public ViewAttachListener(AdWebViewClient adWebViewClient, Observer observer) {
        this.tracker = adWebViewClient;
        this.trackedView = observer;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        AdWebViewClient.forwardDraw(this.tracker, view, this.trackedView, 10);
    }
}
