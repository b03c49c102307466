/*
 * Base for a worker that runs its tasks on a scheduled executor with one core thread. The
 * constructor builds a WorkerThreadFactory and an ErrorReportingExecutor. Each thread the executor
 * starts comes from createThreadFactory, is named through the worker policy, is marked daemon and
 * passes uncaught errors to onError. Failures captured inside task futures reach onError through
 * ErrorReportingExecutor.afterExecute, so subclasses receive both kinds of failure in one method.
 */
package database.worker;

import app.worker.ThreadNamer;
import app.worker.WorkerHost;
import app.worker.WorkerPolicy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public abstract class DatabaseWorkerBase implements WorkerHost {

    public ScheduledThreadPoolExecutor executor;

/**
 * Thread factory bound to the enclosing worker. It delegates to createThreadFactory instead of
 * building threads itself, so subclass overrides of createThreadFactory and getWorkerPolicy apply
 * to every worker thread.
 */
class WorkerThreadFactory implements  ThreadFactory {
    // Owning worker, used by ExceptionForwarder to report uncaught errors
    final DatabaseWorkerBase worker = DatabaseWorkerBase.this;

    public  WorkerThreadFactory(ErrorReportingExecutor executor) { }

    @Override
    public Thread newThread(Runnable runnable) {
       Thread thread=  DatabaseWorkerBase.this.createThreadFactory().newThread(runnable);
        ((ThreadNamer)DatabaseWorkerBase.this.getWorkerPolicy()).nameThread(thread, "FirebaseDatabaseWorker");
        // Daemon threads do not keep the JVM running once all non-daemon threads have finished.
        thread.setDaemon(true);
        thread.setUncaughtExceptionHandler(new ExceptionForwarder(this));
        return thread;
    }
}

    public DatabaseWorkerBase() {
        WorkerThreadFactory factory=new WorkerThreadFactory(null);
        executor = new ErrorReportingExecutor(this,1,factory);
        executor.setKeepAliveTime(3L, TimeUnit.SECONDS);

    }

    public ThreadFactory createThreadFactory() {
        return Executors.defaultThreadFactory();
    }

    public abstract void onError(Throwable e);

    public WorkerPolicy getWorkerPolicy() {
        return WorkerPolicy.DEFAULT;
    }



}
