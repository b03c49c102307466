package app.config2;

import android.os.Handler;
import android.os.Looper;

/** A handler of the measurement code on a given looper. */
public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
