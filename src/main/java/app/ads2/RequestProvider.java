package app.ads2;

/**
 * Builds a TimingListener on each get() call by asking the module factory to create one. The
 * factory receives the cache and the configured name from the params holder.
 */
public final class RequestProvider implements ValueFactory {

    public final Provider3<AppServices.Cache> contextSource;
    public final Provider3<ModuleFactory> moduleSource;
    public final Provider3<ParamsHolder> configSource;

    public RequestProvider(
            Provider3<AppServices.Cache> contextSource,
            Provider3<ModuleFactory> moduleSource,
            Provider3<ParamsHolder> configSource) {
        this.contextSource = contextSource;
        this.moduleSource = moduleSource;
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        // The cache, the module factory and the config are each read from their own provider at
        // call time, in this order.
        AppServices.Cache context = contextSource.get();
        ModuleFactory moduleFactory = moduleSource.get();
        ParamsHolder config = configSource.get();
        // Only the config's name is passed on; the rest of the ParamsHolder is not used here.
        TimingListener listener = moduleFactory.createModule(context, config.name);
        // The listener from the factory goes through the shared not-null check, with the standard
        // provider message.
        AppServices.Logger2.checkNotNull(
                listener,
                "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
