/*
 * Checked exception built from either a message or a cause.
 */
package app.ads2;

public final class ProcessException extends Exception {
  public ProcessException(String message) {
    super(message);
  }

  public ProcessException(Throwable cause) {
    super(cause);
  }
}
