package api.core;

import android.os.Handler;
import android.os.Message;

import api.core.if__2;

public final class HandlerListener implements ForegroundObserver.Listener {
    public final if__2 manager;

    public HandlerListener(if__2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(boolean fromBackground) {
        // The flag is sent as what=1 to the manager's handler. The change is then handled on that
        // handler's thread, not the caller's.
        Handler handler = if__2.do__7(manager);
        Handler handler2 = if__2.do__7(manager);
        Message msg = handler2.obtainMessage(1, Boolean.valueOf(fromBackground));
        handler.sendMessage(msg);
    }
}
