/*
 * ListenerRegistrar visitor that hands its ModuleRegistry to each notified listener through
 * onMediaError; any object that is not an AdEventCallback fails the cast.
 */
package app.ads2;

public final class CallbackAdapter2 implements ListenerRegistrar {
    public final ModuleRegistry target;

    public CallbackAdapter2(ModuleRegistry moduleRegistry) {
        this.target = moduleRegistry;
    }

    @Override
    public final void notify(Object obj) {
        ModuleRegistry moduleRegistry = this.target;
        ((AdEventCallback) obj).onMediaError(moduleRegistry);
    }
}
