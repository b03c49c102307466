package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

/** The container of a tracked ad view and the spacer view that {@link ViewAttacher} adds to it. */
public class TrackingKeys {
    public final FrameLayout container;
    public View view;

    public TrackingKeys(FrameLayout container) {
        this.container = container;
    }
}
