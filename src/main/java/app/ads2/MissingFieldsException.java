package app.ads2;

/**
 * Thrown when attempting to build a message that does not have all of its required fields set.
 *
 */
public final class MissingFieldsException extends RuntimeException {
  /**
   * The message argument is unused; the text is always the same.
   */
  public MissingFieldsException(Message2 message) {
    super(
        "Message was missing required fields.  (Lite runtime could not determine which fields were"
            + " missing).");
  }
}
