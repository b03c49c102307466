/*
 * Reads a preference lazily: each get asks the flag to read from the config store's current
 * preferences object.
 */
package app.ads2;

public final class DelegateProvider implements ValueSupplier2 {
    public final ConfigStore source;
    public final Flag factory;

    @Override
    public final Object get() {
        return this.factory.readPreference(this.source.preferences);
    }

    public DelegateProvider(ConfigStore configStore, Flag flag) {
        this.source = configStore;
        this.factory = flag;
    }
}
