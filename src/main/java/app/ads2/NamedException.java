/*
 * Exception subclass that passes an AdErrorCode and message unchanged to AdException3.
 */
package app.ads2;

public class NamedException extends AdException3 {
  public NamedException(AdErrorCode errorCode, String message) {
    super(errorCode, message);
  }
}
