/*
 * Factory that builds a new ScheduledExecutor on each get() from the values its executor and
 * config providers return.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorFactory2 implements Factory {
	public final Provider4<Executor> executorProvider;
	public final Provider4<AdsConfig> configProvider;

	public ExecutorFactory2(Provider4<Executor> executorProvider, Provider4<AdsConfig> configProvider) {
		this.executorProvider = executorProvider;
		this.configProvider = configProvider;
	}

	/**
	 * Nothing is cached, so each call makes its own executor and reads both providers again.
	 */
	@Override
	public Object get() {
		return new ScheduledExecutor(this.executorProvider.get(), this.configProvider.get());
	}

	/**
	 * Static creator that does the same as the constructor.
	 */
	public static ExecutorFactory2 create(Provider4<Executor> executorProvider, Provider4<AdsConfig> configProvider) {
		return new ExecutorFactory2(executorProvider, configProvider);
	}

}
