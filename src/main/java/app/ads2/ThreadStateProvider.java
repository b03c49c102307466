package app.ads2;

/** Provides the SDK version held by the component's application module. */
public final class ThreadStateProvider implements Factory {
    public final AppContextModule module;

    public ThreadStateProvider(AppContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        SdkVersion sdkVersion = this.module.sdkVersion;
        AppServices.Logger2.checkNotNull(sdkVersion, "Cannot return null from a non-@Nullable @Provides method");
        return sdkVersion;
    }
}
