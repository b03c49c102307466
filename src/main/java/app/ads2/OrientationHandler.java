package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** A handler whose message dispatch passes through processMessage, which subclasses guard. */
public class OrientationHandler extends Handler {
    public OrientationHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        processMessage(msg);
    }

    public void processMessage(Message msg) {
        super.dispatchMessage(msg);
    }
}
