package app.config2;

import java.util.Comparator;

/** An immutable multimap whose values of a key form a set: the flags allowed per package. */
public class FlagMultimap<K, V> extends BaseMultimap<K, V> {
    public final transient ImmutableMapBase<K, ImmutableSetBase<V>> map;
    public final transient int size;

    public FlagMultimap(ImmutableMapBase<K, ImmutableSetBase<V>> map, int size, Comparator<? super V> valueComparator) {
        this.map = map;
        this.size = size;
    }

    @Override
    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public final int size() {
        return size;
    }
}
