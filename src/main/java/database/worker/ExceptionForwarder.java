/*
 * Uncaught-exception handler installed on each worker thread; it passes the throwable to onError
 * of the worker that owns the factory.
 */
package database.worker;

public class ExceptionForwarder implements  Thread.UncaughtExceptionHandler {
    public final DatabaseWorkerBase.WorkerThreadFactory factory;

  public   ExceptionForwarder(DatabaseWorkerBase.WorkerThreadFactory factory) {

        this.factory = factory;
    }

    public void uncaughtException(Thread t, Throwable e) {
        factory.worker.onError(e);
    }
}
