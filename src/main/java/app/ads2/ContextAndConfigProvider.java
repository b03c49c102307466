/*
 * Provider factory whose get() reads the current context and ad configuration and pairs them in a
 * new ContextConfig on each call.
 */
package app.ads2;

import android.content.Context;

public final class ContextAndConfigProvider implements ProviderFactory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdConfiguration> configProvider;

    /**
     * The first parameter becomes contextProvider and the second configProvider, whatever their
     * names suggest.
     */
    public ContextAndConfigProvider(ValueProvider<Context> serviceProvider,
                                     ValueProvider<AdConfiguration> videoController) {
        this.contextProvider = serviceProvider;
        this.configProvider = videoController;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        AdConfiguration config = configProvider.get();

        return new ContextConfig(context, config);
    }
}
