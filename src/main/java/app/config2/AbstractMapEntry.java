/*
 * Subclasses supply only getKey and getValue. An entry equals any Map.Entry whose key and value
 * are both equal, nulls included, and its hash follows the Map.Entry contract, so it compares
 * consistently with the JDK's own entries.
 */
package app.config2;

import java.util.Map;
import java.util.Objects;

/** Equality, hash and text of a map entry from its key and value; setValue is refused. */
public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
        return Objects.equals(getKey(), that.getKey()) && Objects.equals(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        K key = getKey();
        V value = getValue();
        // Key hash XOR value hash, with null counting as 0: key "a" (hash 97) and a null value
        // give 97.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
