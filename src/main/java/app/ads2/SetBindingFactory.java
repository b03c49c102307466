/*
 * Factory that creates one event dispatcher per module the first time it is called and returns
 * that same dispatcher on every later call.
 */
package app.ads2;

import java.util.Set;

public final class SetBindingFactory implements Factory {
	public final MediationConfig module;
	public final Provider4<Set<ExecutorBinding<Callback9>>> itemsProvider;

	public SetBindingFactory(MediationConfig module, Provider4<Set<ExecutorBinding<Callback9>>> itemsProvider) {
		this.module = module;
		this.itemsProvider = itemsProvider;
	}

	@Override
	public Object get() {
		MediationConfig module = this.module;
		// The item set is fetched on every call, even when the dispatcher already exists.
		Set<ExecutorBinding<Callback9>> items = this.itemsProvider.get();
		// The dispatcher is built only when the module has none, so items passed on later calls
		// have no effect; the check and set are not synchronized.
		if (module.eventDispatcher == null) {
			module.eventDispatcher = new EventDispatcher6(items);
		}
		EventDispatcher6 eventDispatcher = module.eventDispatcher;
		Services.Logger2.checkNotNull(eventDispatcher, "Cannot return null from a non-@Nullable @Provides method");
		return eventDispatcher;
	}

	/**
	 * Static creator that does the same as the constructor.
	 */
	public static SetBindingFactory create(MediationConfig module, Provider4<Set<ExecutorBinding<Callback9>>> itemsProvider) {
		return new SetBindingFactory(module, itemsProvider);
	}

}
