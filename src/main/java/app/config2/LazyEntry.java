/*
 * Map entry view over an entry whose value is a lazy holder. getKey passes through, and getValue
 * unwraps the holder's current value. setValue replaces the held value inside the holder, so the
 * change is seen through the underlying map's holder.
 */
package app.config2;

import java.util.Map;

public final class LazyEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyValue> entry;

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyValue value = this.entry.getValue();
        // A missing holder reads as null.
        if (value != null) {
            LazyValue.getDefault();
            return value.value;
        }
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Only ConfigurationHolder values are accepted; any other value throws
        // IllegalArgumentException.
        if (obj instanceof ConfigurationHolder) {
            LazyValue2 value = this.entry.getValue();
            ConfigurationHolder configurationHolder = (ConfigurationHolder) obj;
            ConfigurationHolder configurationHolder2 = value.value;
            // The byte form is cleared before the new value is stored, so it is rebuilt from the
            // new value later rather than going stale; the old value is returned, as
            // Map.Entry.setValue requires.
            value.lazyValue = null;
            value.value = configurationHolder;
            return configurationHolder2;
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }

    /**
     * The placeholder argument is unused.
     */
    public LazyEntry(Map.Entry<K, LazyValue> entry, Placeholder placeholder) {
        this.entry = entry;
    }
}
