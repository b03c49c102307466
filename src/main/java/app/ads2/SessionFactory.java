/*
 * Injection factory that builds a new Session from the current config and session settings,
 * reading both providers on every call.
 */
package app.ads2;

public final class SessionFactory implements Factory {
    public final Provider3<Config> configProvider;
    public final Provider3<SessionSettings> settingsProvider;

    public SessionFactory(Provider3<Config> configProvider, Provider3<SessionSettings> settingsProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new Session((Config) this.configProvider.get(), (SessionSettings) this.settingsProvider.get());
    }
}
