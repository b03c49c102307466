/*
 * Map-valued provider: get calls each contributing provider and returns the values under the same
 * keys, in the iteration order of entries, inside a new unmodifiable LinkedHashMap.
 */
package app.ads2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderMap<K, V> extends UnmodifiableEntryMap {
    static {
        Instances.of(Collections.emptyMap());
    }

    public ProviderMap(Map<K, Provider3<V>> contributingMap, ProviderMapConfig config) {
        super(contributingMap);
    }

    @Override
    public Object get(){
        int size = entries.size();
        // The initial capacity is derived from the entry count.
        int expectedSize = AppServices.Logger2.capacityFor(size);
        Map<K, V> sets = new LinkedHashMap<>(expectedSize);
        for(Map.Entry<K, Provider3<V>> entry : ((Map<K, Provider3<V>>) entries).entrySet()){
            K key = entry.getKey();
            // Providers are asked again on every get, so values are not cached between calls.
            V value = entry.getValue().get();
            sets.put(key, value);
        }
        return Collections.unmodifiableMap(sets);
    }

    public static<K,V> ProviderMapBuilder<K,V> builderWithExpectedSize(int expectedSize){
        return new ProviderMapBuilder<K,V>(expectedSize, null);
    }
}
