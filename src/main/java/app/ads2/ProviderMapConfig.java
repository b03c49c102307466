package app.ads2;

/** The access marker of the provider map's constructor; callers pass null. */
public final class ProviderMapConfig {
    private ProviderMapConfig() {
    }
}
