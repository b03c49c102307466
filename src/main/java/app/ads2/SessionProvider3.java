/*
 * Factory that builds a new TrackingInfo on each get call from the current Analytics and UrlOpener
 * values of its two providers.
 */
package app.ads2;

public final class SessionProvider3 implements Factory {
  public final Provider3<Analytics> sessionProvider;
  public final Provider3<UrlOpener> dataRequestProvider;

  public SessionProvider3(
      Provider3<Analytics> sessionProvider, Provider3<UrlOpener> dataRequestProvider) {
    this.sessionProvider = sessionProvider;
    this.dataRequestProvider = dataRequestProvider;
  }

  @Override
  public final Object get() {
    return new TrackingInfo(sessionProvider.get(), dataRequestProvider.get());
  }
}
