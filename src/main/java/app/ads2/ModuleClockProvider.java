package app.ads2;

public final class ModuleClockProvider implements Factory {
    public final AdapterConfig component;

    /**
     * Returns the clock held by the component's module; null fails checkNotNull.
     */
    @Override
    public final Object get() {
        Clock clock = this.component.module.clockProvider.clock;
        AppServices.Logger2.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        return clock;
    }

    public ModuleClockProvider(AdapterConfig component) {
        this.component = component;
    }
}
