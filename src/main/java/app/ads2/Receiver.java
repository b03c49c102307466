/*
 * Callback that takes one WebResourceRequestInfo on each accept call.
 */
package app.ads2;

public interface Receiver {
  void accept(WebResourceRequestInfo info);
}
