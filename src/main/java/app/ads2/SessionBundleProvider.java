/*
 * Builds a new SessionBundle on each get call from an analytics instance, a string and an event
 * bundle store, each taken from its provider when get runs.
 */
package app.ads2;

public final class SessionBundleProvider implements Factory {
  public final Provider3<Analytics> analyticsProvider;

  public final Provider3<String> stringProvider;

  public final Provider3<EventBundleStore> eventBundleStoreProvider;

  public SessionBundleProvider(Provider3<Analytics> analyticsProvider, Provider3<String> stringProvider, Provider3<EventBundleStore> eventBundleStoreProvider) {
    this.analyticsProvider = analyticsProvider;
    this.stringProvider = stringProvider;
    this.eventBundleStoreProvider = eventBundleStoreProvider;
  }

  @Override
  public final Object get() {
    return new SessionBundle(analyticsProvider.get(), stringProvider.get(), eventBundleStoreProvider.get());
  }
}
