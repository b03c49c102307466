/*
 * Factory that builds a new AdEventRecorder on each get from the ClientSession and FlagHolder its
 * two providers return at that moment.
 */
package app.ads2;

public final class AdapterProvider2 implements Factory {
    public final Provider3<ClientSession> cacheProvider;
    public final Provider3<FlagHolder> settingsProvider;

    public AdapterProvider2(Provider3<ClientSession> provider3, Provider3<FlagHolder> provider32) {
        this.cacheProvider = provider3;
        this.settingsProvider = provider32;
    }

    @Override
    public final Object get() {
        return new AdEventRecorder((ClientSession) this.cacheProvider.get(), (FlagHolder) this.settingsProvider.get());
    }
}
