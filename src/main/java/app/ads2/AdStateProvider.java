/*
 * Factory with no dependencies whose get returns a new AdRequestBuilder on every call.
 */
package app.ads2;

public final class AdStateProvider implements Factory {
  public AdStateProvider() {}

  @Override
  public final Object get() {
    return new AdRequestBuilder();
  }
}
