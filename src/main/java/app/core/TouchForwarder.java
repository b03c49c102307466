/*
 * Touch listener that passes each touch to the owner's click handler when a signals holder exists.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
    public final AdContainer owner;

    public TouchForwarder(AdContainer owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (AdContainer.getSignalsHolder(this.owner) != null) {
            AdContainer.getSignalsHolder(this.owner).clickHandler.onTouchEvent(event);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
