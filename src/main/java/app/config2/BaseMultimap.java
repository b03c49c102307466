package app.config2;

/** A map from keys to several values each. */
public abstract class BaseMultimap<K, V> {
    public abstract boolean containsKey(Object key);
}
