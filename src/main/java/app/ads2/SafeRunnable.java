/*
 * Runnable future that runs a required delegate; on any throwable it records the failure, reports
 * it, and rethrows it wrapped.
 */
package app.ads2;

public final class SafeRunnable extends FutureBase.TaskFuture<Void> implements Runnable {
    public final Runnable delegate;

    public SafeRunnable(Runnable delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable th) {
            setException(th);
            ErrorReporter.report(th);
            throw new RuntimeException(th);
        }
    }
}
