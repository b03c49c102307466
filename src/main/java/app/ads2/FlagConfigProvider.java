/*
 * Supplies the stored "flag_configuration" preference string, or "{}" when no value has been
 * saved.
 */
package app.ads2;

public final class FlagConfigProvider implements ValueSupplier2 {
    public final ConfigStore prefs;

    public FlagConfigProvider(ConfigStore prefs) {
        super();
        this.prefs = prefs;
    }

    @Override
    public final Object get() {
        return this.prefs.preferences.getString("flag_configuration", "{}");
    }
}
