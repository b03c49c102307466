/*
 * Uncaught-exception handler that reports the throwable, then hands it to a wrapped default
 * handler.
 */
package app.ads2;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {
  public final ErrorReporter reporter;
  public final Thread.UncaughtExceptionHandler defaultHandler;

  public ExceptionReportingHandler(
      ErrorReporter errorReporter, Thread.UncaughtExceptionHandler defaultHandler) {
    this.reporter = errorReporter;
    this.defaultHandler = defaultHandler;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable throwable) {
    try {
      try {
        // A throwable from the reporter is only logged, and the finally block still passes the
        // original throwable on; with a null default handler nothing else runs.
        this.reporter.report(thread, throwable);
      } catch (Throwable rawException) {
        AppServices.Logger2.warn("AdMob exception reporter failed reporting the exception.");
      }
    } finally {
      if (this.defaultHandler != null) {
        this.defaultHandler.uncaughtException(thread, throwable);
      }
    }
  }
}
