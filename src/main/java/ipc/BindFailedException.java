package ipc;

/** Exception thrown when binding to a remote service fails. */
public final class BindFailedException extends RuntimeException {
  /**
   * Unchecked, so callers need not declare it; the message is fixed.
   */
  public BindFailedException() {
    super("Failed to bind to the service.");
  }
}
