package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Screen on, screen off and user-present broadcasts make the tracker check its view again. */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public final VisibilityTracker tracker;

    public ScreenStateReceiver(VisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VisibilityTracker.refreshVisibility(tracker);
    }
}
