/*
 * Logs uncaught exceptions under a fixed process name through the task scheduler's error log;
 * synchronized so concurrent reports are logged one at a time.
 */
package app.analytics;

import ParcelUtil.ParcelWriter;

public final class ProcessExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final TaskScheduler taskRegistry;
    public final String processName;

    public ProcessExceptionHandler(TaskScheduler registry, String processName) {
        this.taskRegistry = registry;
        // A null process name fails here, at construction.
        ParcelWriter.checkNotNull(processName);
        this.processName = processName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        taskRegistry.getLogger().errorLog.log(processName, throwable);
    }
}
