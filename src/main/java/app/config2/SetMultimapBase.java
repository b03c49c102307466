package app.config2;

import java.util.Comparator;

/** {@link FlagMultimap} under the name its empty instance extends. */
public class SetMultimapBase<K, V> extends FlagMultimap<K, V> {
    public SetMultimapBase(ImmutableMapBase<K, ImmutableSetBase<V>> map, int size, Comparator<? super V> valueComparator) {
        super(map, size, valueComparator);
    }
}
