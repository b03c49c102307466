/*
 * Forwards foreground changes from ForegroundObserver to GoogleApiManager's handler, so the
 * manager handles them on that handler's thread instead of the caller's.
 */
package api.core;

import android.os.Handler;
import android.os.Message;


public final class HandlerListener implements ForegroundObserver.Listener {
    public final GoogleApiManager manager;

    public HandlerListener(GoogleApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(boolean fromBackground) {
        Handler handler = manager.handler;
        Handler handler2 = manager.handler;
        // Message what is 1, with the boxed flag as obj.
        Message msg = handler2.obtainMessage(1, Boolean.valueOf(fromBackground));
        handler.sendMessage(msg);
    }
}
