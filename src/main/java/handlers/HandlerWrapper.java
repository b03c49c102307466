package handlers;

import android.os.Looper;

/** LooperHandler under the name the API manager uses: it hands its messages to the callback. */
public class HandlerWrapper extends LooperHandler {

    public HandlerWrapper(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
