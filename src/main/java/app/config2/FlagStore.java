package app.config2;

/** Where flag values are read from, by name; null when a flag has no stored value. */
public interface FlagStore {
    Object getString(String key);
}
