/*
 * Abstract factory base keeping a read-only view of a key-to-provider map; changes to the source
 * map still show through the view.
 */
package app.ads2;

import java.util.Collections;
import java.util.Map;

public abstract class UnmodifiableEntryMap<K, V, V2> implements Factory<Map<K, V2>> {
    public final Map<K, Provider3<V>> entries;

    public UnmodifiableEntryMap(Map<K, Provider3<V>> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }
}
