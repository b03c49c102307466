package app.config2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the values of each key of a multimap before it is built. */
public final class FlagMapBuilder<K, V> {
    public final Map<K, Collection<V>> map = new LinkedHashMap<>();
}
