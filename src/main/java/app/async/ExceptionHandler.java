package app.async;

import android.os.Handler;
import android.os.Looper;

import app.log.TaggedLogger;
import app.worker.WorkerHost;

import database.worker.DatabaseWorkerBase;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The run loop on Android: an error in the client's own work is logged and thrown again on the
 * main thread (the app stops, as it must not go on with a broken client), and the loop stops.
 */
public class ExceptionHandler extends DatabaseWorkerBase implements WorkerHost {
    public final TaggedLogger logger;

    public ExceptionHandler(TaggedLogger logger) {
        this.logger = logger;
    }

    @Override
    public void scheduleNow(Runnable task) {
        executor.execute(task);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable task, long delayMillis) {
        return executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onError(Throwable e) {
        String message = "Uncaught exception in the database client's run loop (" + e.getClass().getSimpleName() + ")";
        logger.error(message, e);
        new Handler(Looper.getMainLooper()).post(new DeferredException(this, message, e));
        executor.shutdownNow();
    }
}
