/*
 * Factory that wraps a provided StoreWrapper in a new JsonResponseParser, exposed as an
 * AdapterFactory.
 */
package app.ads2;

import Services.Logger2;

public final class ProvidedValueFactory2 implements Factory {
  public final Provider3<StoreWrapper> provider;

  @Override
  public final Object get() {
    // A new parser is created for each get() call.
    JsonResponseParser storeAdapterFactory = new JsonResponseParser(provider.get());
    Logger2.checkNotNull(storeAdapterFactory, "Cannot return null from a non-@Nullable @Provides method");
    return (AdapterFactory) storeAdapterFactory;
  }

  public ProvidedValueFactory2(AppContextModule videoComponent, Provider3<StoreWrapper> provider2) {
    this.provider = provider2;
  }
}
