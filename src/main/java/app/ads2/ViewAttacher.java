/*
 * Runnable that makes sure the host's container holds the host's view, creating that view lazily.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

public final class ViewAttacher implements Runnable {
    public final TrackingKeys host;

    public ViewAttacher(TrackingKeys host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (this.host.view == null) {
            this.host.view = new View(this.host.container.getContext());
            // Width -1 is MATCH_PARENT and height is 0, so the view spans the container but takes
            // no vertical space.
            this.host.view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
        }
        // The parent check keeps addView from being called again for a view already in this
        // container.
        if (this.host.container != this.host.view.getParent()) {
            this.host.container.addView(this.host.view);
        }
    }
}
