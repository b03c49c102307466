/*
 * Records each touch on the host's tracker and disposes the host's observer when one is set.
 */
package app.ads2;

import android.view.MotionEvent;
import android.view.View;

public final class OverlayTouchListener implements View.OnTouchListener {

    public final OverlayHostState host;

    public OverlayTouchListener(OverlayHostState host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        host.touchTracker.onTouched();
        Observer observer = host.observer;
        if(observer != null) ((SafeBrowsingManager)observer).dispose();
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false;
    }
}
