/*
 * Native ad built from a network response, adding nothing to DefaultNativeAd.
 */
package app.ads2;

public final class HandlerWrapper extends DefaultNativeAd {
  public HandlerWrapper(NetworkResponse networkResponse) {
    super(networkResponse);
  }
}
