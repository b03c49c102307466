/*
 * Provider that reads the current value from the module's holder on each get call and checks it
 * with Logger2.checkNotNull before returning it.
 */
package app.ads2;

import Services.Logger2;

public final class ProvidedValueProvider implements Provider2 {
    public final ModuleHolder module;

    public ProvidedValueProvider(ModuleHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ProvidedValue value = this.module.holder.getValue();
        Logger2.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return (ProvidedValue) value;
    }
}
