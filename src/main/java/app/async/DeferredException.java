package app.async;

/**
 * Rethrows the given message and cause on the thread that runs it.
 */
public class DeferredException
  implements Runnable {
  public final String message;
  public final Throwable cause;

  /**
   * The handler argument is not stored.
   */
  public DeferredException(ExceptionHandler handler, String message, Throwable cause) {
    this.message = message;
    this.cause = cause;
  }

  @Override
  public void run() {
    // Whichever thread runs this throws, with the original cause attached.
    throw new RuntimeException(this.message, this.cause);
  }
}
