package ipc;

import java.io.IOException;

public final class StreamException extends IOException {

  /**
   * Checked I/O exception carrying only a message, with no cause attached.
   */
  public StreamException(String message) {
    super(message);
  }
}
