package app.ads2;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs the delivery's tasks on its handler's thread. */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(ErrorPoster delivery, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
