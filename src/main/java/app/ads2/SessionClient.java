package app.ads2;

import android.content.Context;
import android.view.MotionEvent;

/** The session client that the client factories hand out: the signals of a request and of a click. */
public interface SessionClient {
    ListenableFuture<String> getSignal(Context context);

    ListenableFuture<String> getClickSignal(Context context, MotionEvent down, MotionEvent up);
}
