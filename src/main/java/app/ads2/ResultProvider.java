package app.ads2;

/**
 * Supplies a fresh builder from the stored request state on every get() call. The builder passes
 * through the standard not-null provider check before it is returned.
 */
public final class ResultProvider implements ValueFactory {
    public final RequestState module;

    public ResultProvider(RequestState module) {
        this.module = module;
    }

    public static ResultProvider create(RequestState module) {
        return new ResultProvider(module);
    }

    @Override
    public final Object get() {
        RequestState.Builder builder = module.toBuilder();
        AppServices.Logger2.checkNotNull(
                builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
