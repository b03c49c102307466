/*
 * Exposes the extras ParamsHolder of a fixed RequestState; the static method lets callers get the
 * value without building the factory, and get delegates to it.
 */
package app.ads2;

public final class ProviderFactory6 implements Factory {
    public final RequestState requestState;

    public ProviderFactory6(RequestState requestState) {
        this.requestState = requestState;
    }

    public static ParamsHolder provideNonNull(RequestState requestState) {
        ParamsHolder extras = requestState.extras;
        // A null extras field fails here instead of reaching consumers.
        AppServices.Logger2.checkNotNull(extras, "Cannot return null from a non-@Nullable @Provides method");
        return (ParamsHolder) extras;
    }

    @Override
    public final Object get() {
        return provideNonNull(this.requestState);
    }
}
