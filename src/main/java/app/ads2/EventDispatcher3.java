/*
 * Posts events to a listener on a given Handler's thread, and does nothing when no listener is
 * set.
 */
package app.ads2;

import android.os.Handler;

public final class EventDispatcher3 {
    public final Tag listener;
    public final Handler handler;

    public EventDispatcher3(Handler handler, final Tag listener) {
        // With no listener the handler is dropped and may be null; with a listener the handler is
        // required.
        if (listener == null) {
            handler = null;
        } else if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatch(final MediaFormat2 event) {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new TaskRunnable2(this, event));
    }
}
