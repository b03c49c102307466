/*
 * Registrar callback that casts the notified object to AdEventCallback and reports media start
 * along with the held ModuleRegistry.
 */
package app.ads2;

public final class ResultClosure implements ListenerRegistrar {
    public final ModuleRegistry registry;

    public ResultClosure(ModuleRegistry moduleRegistry) {
        this.registry = moduleRegistry;
    }

    @Override
    public final void notify(Object obj) {
        ((AdEventCallback) obj).onMediaStarted(this.registry);
    }
}
