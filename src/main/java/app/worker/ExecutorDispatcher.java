package app.worker;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Hands a token, or the error in its place, on to the callback on the given executor (the run
 * loop's), whichever thread it came from.
 */
public class ExecutorDispatcher implements TaskChannel.ResultSink {
    public final ScheduledExecutorService executor;
    public final TaskChannel.TokenCallback callback;

    public ExecutorDispatcher(ScheduledExecutorService executor, TaskChannel.TokenCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onResult(String token) {
        executor.execute(() -> callback.onToken(token));
    }
}
