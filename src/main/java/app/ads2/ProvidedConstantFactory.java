/*
 * Factory whose get returns the shared AppServices.Clock instance typed as AppServices.Cache; the
 * constructor's module argument is not kept.
 */
package app.ads2;

public final class ProvidedConstantFactory implements Factory {

    @Override
    public final Object get() {
        AppServices.Clock clock = AppServices.Clock.INSTANCE;
        AppServices.Logger2.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        return (AppServices.Cache) clock;
    }

    public ProvidedConstantFactory(EmptyHelper module) {}
}
