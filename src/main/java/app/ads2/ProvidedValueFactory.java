/*
 * Factory that returns the size spec stored in its module.
 */
package app.ads2;

public final class ProvidedValueFactory implements Factory {
	public final ProvidesModule module;

	public ProvidedValueFactory(ProvidesModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		AdSizeSpec config = this.module.config;
		// The value is passed through checkNotNull before it is returned, with the message for a
		// non-nullable provider.
		Services.Logger2.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
		return config;
	}
}
