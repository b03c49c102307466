/*
 * Supplies an ExecutorBinding built by AdBindings.Helpers.createTask from the current AdObject and
 * Executor. Both providers are read again on each get call, and the module argument is not kept.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class AdObjectProvider implements Provider2 {
	public final Provider3<AdObject> pageProvider;
	public final Provider3<Executor> executorProvider;

	public AdObjectProvider(
		app.ads2.AdModule module,
		Provider3<AdObject> pageProvider,
		Provider3<Executor> executorProvider) {
			this.pageProvider = pageProvider;
			this.executorProvider = executorProvider;
	}

	@Override
	public final Object get() {
		ExecutorBinding provideConfig =
			(ExecutorBinding) AdBindings.Helpers.createTask(
				pageProvider.get(), executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
		return provideConfig;
	}
}
