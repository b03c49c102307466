/*
 * Returns the one ModuleInstance given at construction on every get call, failing with a
 * NullPointerException if that instance is null.
 */
package app.ads2;

public final class ModuleInstanceFactory implements ProviderFactory {
    @Override
    public final Object get() {
        ModuleInstance module = this.instance;
        if (module == null) {
            // throw null raises a NullPointerException.
            throw null;
        }
        AppServices.Logger2.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
        return (ModuleInstance) module;
    }

    public final ModuleInstance instance;

    public ModuleInstanceFactory(ModuleInstance module) {
        this.instance = module;
    }

    public static ModuleInstanceFactory create(ModuleInstance module) {
        return new ModuleInstanceFactory(module);
    }
}
