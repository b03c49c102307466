/*
 * IOException subtype carrying a message and, optionally, a cause.
 */
package app.ads2;

import java.io.IOException;

public class ProtoParseException extends IOException {

  public ProtoParseException(String s) {
    super(s);
  }

  public ProtoParseException(String s, Throwable throwable) {
    super(s, throwable);
  }
}
