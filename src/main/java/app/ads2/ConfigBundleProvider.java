/*
 * Factory that builds a new TaskTimingListener on each get from three injected providers: a
 * TimingReport, the set of LabeledTask bindings and an AppServices.Cache.
 */
package app.ads2;

import java.util.Set;

public final class ConfigBundleProvider implements Factory {
    public final Provider3<TimingReport> configBundleProvider;
    public final Provider3<Set<LabeledTask>> jobBindingsProvider;
    public final Provider3<AppServices.Cache> factoryProvider;

    public ConfigBundleProvider(Provider3<TimingReport> configBundleProvider, Provider3<Set<LabeledTask>> jobBindingsProvider, Provider3<AppServices.Cache> factoryProvider) {
        this.configBundleProvider = configBundleProvider;
        this.jobBindingsProvider = jobBindingsProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // Every provider is queried on each call, so nothing is cached here.
        return new TaskTimingListener(this.configBundleProvider.get(), this.jobBindingsProvider.get(), this.factoryProvider.get());
    }
}
