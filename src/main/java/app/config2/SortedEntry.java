/*
 * Represents one key-value pair stored in a SortedArrayMap. equals and hashCode follow the
 * Map.Entry rules, so an entry matches any entry with an equal key and value, while compareTo
 * orders entries by key alone. setValue asks the owning map whether changes are allowed before it
 * writes.
 */
package app.config2;

import java.util.Map;

public final class SortedEntry implements Comparable, Map.Entry {
    public final Comparable key;
    public final SortedArrayMap map;
    public Object value;

    public SortedEntry(SortedArrayMap sortedArrayMap, Comparable comparable, Object obj) {
        this.map = sortedArrayMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The map check runs before the value is replaced, so if the check throws, the old value
        // stays in place.
        SortedArrayMap.checkMutable(this.map);
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable comparable = this.key;
        Object key = entry.getKey();
        // A null key matches only a null key, and a null value likewise matches only a null value.
        if (comparable == null ? key == null : comparable.equals(key)) {
            Object obj2 = this.value;
            Object value = entry.getValue();
            return obj2 == null ? value == null : obj2.equals(value);
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int hashCode;
        Comparable comparable = this.key;
        int i = 0;
        if (comparable == null) {
            hashCode = 0;
        } else {
            hashCode = comparable.hashCode();
        }
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0; hashes 6 and 3 give 5.
        return hashCode ^ i;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SortedEntry sortedEntry = (SortedEntry) obj;
        // Only keys are compared, so entries with equal keys order as equal even when their values
        // differ. A null key in this entry throws here.
        return this.key.compareTo(sortedEntry.key);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        int i = valueOf.length() + 1;
        // The first argument is the total output length; key "a" and value "10" give 1 + 1 + 2 =
        // 4.
        return StringUtils.Helpers.concat(valueOf2.length() + i, valueOf, "=", valueOf2);
    }
}
