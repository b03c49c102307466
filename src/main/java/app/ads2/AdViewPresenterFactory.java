/*
 * Hands out the presenter taken from the wrapped provider, and fails at the null check rather than
 * return a null presenter.
 */
package app.ads2;

public final class AdViewPresenterFactory implements Factory {
    public final ProvidesModule module;
    public final ValueProvider<AdViewPresenter> presenterProvider;

    public AdViewPresenterFactory(ProvidesModule module, ValueProvider<AdViewPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        ProvidesModule module = this.module;
        // Each get() asks the provider again, so whether the presenter is reused depends on the
        // provider that was passed in.
        AdViewPresenter presenter = presenterProvider.get();
        AppServices.Logger2.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
