/*
 * Starts an ad load through the task's loader, limits it to config.timeout seconds on the task's
 * timeout executor, and registers a FailureCallback for the task that runs on its callback
 * executor.
 */
package app.ads2;

import java.util.concurrent.TimeUnit;

/**
 * Loads the ad with a timeout and attaches a {@link FailureCallback} to the result.
 */
public final class TimedTaskRunner implements Runnable {

    public final Task task;

    public final AdRequest request;

    public final Analytics config;

    public TimedTaskRunner(Task task, AdRequest request, Analytics config) {
        this.task = task;
        this.request = request;
        this.config = config;
    }

    @Override
    public void run() {
        Task task = this.task;
        AdRequest request = this.request;
        Analytics config = this.config;

        FutureValue delegate = task.loader.loadAd(request, config);
        // The timeout unit here is seconds, so a config.timeout of 5 allows five seconds.
        FutureValue list = app.concurrent.logger2.withTimeout(delegate, config.timeout, TimeUnit.SECONDS, task.timeoutExecutor);
        app.concurrent.logger2.addCallback(list, new FailureCallback(task), task.callbackExecutor);
    }

}
