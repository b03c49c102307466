/*
 * Factory that wraps the Analytics value from sessionProvider in a new FlagsHolder on every get
 * call.
 */
package app.ads2;

public final class ResponseProvider implements Factory {
  public final Provider3<Analytics> sessionProvider;

  public ResponseProvider(Provider3<Analytics> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new FlagsHolder(sessionProvider.get());
  }
}
