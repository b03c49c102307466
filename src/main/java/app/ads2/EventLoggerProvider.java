/*
 * Provider that takes a FlagHolder from its source provider on each get and wraps it in a new
 * SignalsSupplier.
 */
package app.ads2;

public final class EventLoggerProvider implements Pba {
    public final Provider3<FlagHolder> sourceProvider;

    public EventLoggerProvider(Provider3<FlagHolder> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        FlagHolder source = this.sourceProvider.get();
        return new SignalsSupplier(source);
    }
}
