package app.ads2;

import android.content.Context;
import android.view.MotionEvent;

public final class SignalProvider4 implements SignalProvider {
    public final ResultFuture<String> getSignal(Context context) {
        return Common.Logger2.immediateFuture(null);
    }

    public final ResultFuture<String> getClickSignal(Context context, MotionEvent motionEvent, MotionEvent motionEvent2) {
        return Common.Logger2.immediateFuture(null);
    }
}
