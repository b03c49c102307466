/*
 * Builds an immutable map from a flat array of alternating keys and values, keeping them in the
 * order given. Construction copies the first size pairs into a LinkedHashMap, checks each pair
 * with Services.Logger2.checkEntry, rejects a repeated key, then wraps the map as unmodifiable.
 * get, containsKey and entrySet all read that wrapped map.
 */
package app.config2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** An immutable map over alternating keys and values, in their order. */
public final class RegularMap<K, V> extends ImmutableMapBase<K, V> {
    /**
     * The shared empty map: size 0, so the empty array is never read.
     */
    public static final RegularMap<Object, Object> EMPTY = new RegularMap<>(new Object[0], 0);

    public final Map<K, V> entries;

    @SuppressWarnings("unchecked")
    public RegularMap(Object[] keysAndValues, int size) {
        Map<K, V> map = new LinkedHashMap<>();
        // Pair i sits at indexes 2i and 2i + 1, so the array needs at least 2 * size slots. For
        // example, size 2 reads indexes 0 to 3. Any slots after that are ignored.
        for (int i = 0; i < size; i++) {
            K key = (K) keysAndValues[2 * i];
            V value = (V) keysAndValues[2 * i + 1];
            Services.Logger2.checkEntry(key, value);
            // put returns the value already stored under the key. A non-null return means the key
            // appeared earlier in the array, and construction stops with an exception.
            if (map.put(key, value) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        this.entries = Collections.unmodifiableMap(map);
    }

    /** The map of the first size key-value pairs of keysAndValues. */
    public static <K, V> RegularMap<K, V> create(int size, Object[] keysAndValues) {
        // create takes the count first, while the constructor takes the array first, so the
        // arguments are swapped here.
        return new RegularMap<>(keysAndValues, size);
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
