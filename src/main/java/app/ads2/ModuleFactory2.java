/*
 * Factory that builds a new UsageReporter on every get call. It pulls a Context, an Analytics
 * instance and a Marker7 from its three providers, in that order.
 */
package app.ads2;

import android.content.Context;

/**
 * Builds a new instance of {@link UsageReporter}.
 */
public final class ModuleFactory2 implements Factory {
    public final Provider3<Context> contextProvider;
    public final Provider3<Analytics> preferencesProvider;
    public final Provider3<Marker7> keyProvider;


    public ModuleFactory2(Provider3<Context> contextProvider, Provider3<Analytics> preferencesProvider,
                          Provider3<Marker7> keyProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached, so each call asks every provider again and returns a separate
        // reporter.
        return new UsageReporter(contextProvider.get(),
                preferencesProvider.get(),
                keyProvider.get()
        );
    }
}
