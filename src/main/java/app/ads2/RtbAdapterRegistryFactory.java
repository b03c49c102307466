/*
 * Factory that wraps the store from its provider in a new adapter registry on each get().
 */
package app.ads2;

public final class RtbAdapterRegistryFactory implements Factory {
	public final Provider4<StoreWrapper> storeProvider;

	public RtbAdapterRegistryFactory(Provider4<StoreWrapper> storeProvider) {
		this.storeProvider = storeProvider;
	}

	@Override
	public Object get() {
		return new RtbAdapterRegistry(this.storeProvider.get());
	}

	/**
	 * Static creator that does the same as the constructor.
	 */
	public static RtbAdapterRegistryFactory create(Provider4<StoreWrapper> storeProvider) {
		return new RtbAdapterRegistryFactory(storeProvider);
	}

}
