/*
 * Factory whose get asks the module's provider to create an Instance and passes it through a
 * non-null check.
 */
package app.ads2;

public final class InstanceProvider implements Factory {
    public final InstanceModule module;

    @Override
    public final Object get() {
        return provideInstance(this.module);
    }

    public InstanceProvider(InstanceModule module) {
        this.module = module;
    }

    /**
     * Static so that code holding only the module can use it without a factory instance.
     */
    public static Instance provideInstance(InstanceModule module) {
        Instance instance = module.provider.create();
        AppServices.Logger2.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
