package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Screen on, screen off and user-present broadcasts make the watcher report its view's state again. */
public final class ScreenStatusReceiver extends BroadcastReceiver {
    public final ActiveViewWatcher watcher;

    public ScreenStatusReceiver(ActiveViewWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ActiveViewWatcher.triggerUpdate(watcher);
    }
}
