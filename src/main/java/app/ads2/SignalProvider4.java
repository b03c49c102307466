/*
 * Both signal methods return Common.Logger2.immediateFuture(null), whatever context or motion
 * events they are given.
 */
package app.ads2;

import android.content.Context;
import android.view.MotionEvent;

public final class SignalProvider4 implements SessionClient {
    public final ListenableFuture<String> getSignal(Context context) {
        return Common.Logger2.immediateFuture(null);
    }

    public final ListenableFuture<String> getClickSignal(Context context, MotionEvent motionEvent, MotionEvent motionEvent2) {
        return Common.Logger2.immediateFuture(null);
    }
}
