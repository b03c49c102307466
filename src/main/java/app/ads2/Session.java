package app.ads2;

/** A session: the config and the settings that SessionFactory builds it from. */
public final class Session {
    public final Config config;
    public final SessionSettings settings;

    public Session(Config config, SessionSettings settings) {
        this.config = config;
        this.settings = settings;
    }
}
