/*
 * Uncaught-exception handler that first gives the exception to an error reporter and then forwards
 * it to the previously installed handler, if there is one. A reporter failure is logged and does
 * not stop the forwarding.
 */
package app.ads2;

public final class SafeUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ErrorReporter reporter;

    public SafeUncaughtExceptionHandler(ErrorReporter errorReporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.reporter = errorReporter;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            // Reporter failures are caught and logged, so the default handler still runs.
            try {
                this.reporter.reportException(thread, th);
            } catch (Throwable unused) {
                AppServices.Logger2.logError("AdMob exception reporter failed reporting the exception.");
            }
        } catch (Throwable th2) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = this.defaultHandler;
            if (uncaughtExceptionHandler2 != null) {
                uncaughtExceptionHandler2.uncaughtException(thread, th);
            }
            throw th2;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
