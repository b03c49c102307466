/*
 * A read-only base map: put and remove always throw UnsupportedOperationException, and the other
 * members come from AbstractMap.
 */
package app.config2;

import java.util.AbstractMap;

/** A map that can't change. */
public abstract class ImmutableMapBase<K, V> extends AbstractMap<K, V> {
    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }
}
