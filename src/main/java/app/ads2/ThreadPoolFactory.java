/*
 * Provider that builds a new MapConfig on each get, taking a fresh Config and Executor from their
 * own providers every time.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ThreadPoolFactory implements Pba {
    public final Provider3<Config> configProvider;
    public final Provider3<Executor> executorProvider;

    public ThreadPoolFactory(Provider3<Config> configProvider, Provider3<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new MapConfig(this.configProvider.get(), this.executorProvider.get());
    }
}
