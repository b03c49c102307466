/*
 * Holds a key-value pair that belongs to an OrderedMapKey owner. compareTo orders entries by key
 * alone and casts its argument, so comparing with any other type throws ClassCastException. equals
 * and hashCode follow the Map.Entry rules on both key and value, so two entries with equal keys
 * but different values compare as 0 yet are unequal. setValue consults the owner through
 * checkMutable before it overwrites the value.
 */
package app.ads2;

import app.text.Strings;

import java.util.Map;

public final class OrderedEntry implements Comparable, Map.Entry {
    public final OrderedMapKey owner;
    public final Comparable key;
    public Object value;

    public OrderedEntry(OrderedMapKey owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        OrderedEntry other = (OrderedEntry) obj;
        return key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        if (key == null) {
            if (other.getKey() != null) {
                return false;
            }
        } else if (!key.equals(other.getKey())) {
            return false;
        }
        if (value == null) {
            return other.getValue() == null;
        }
        return value.equals(other.getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int keyHash = 0;
        int valueHash = 0;
        if (key != null) {
            keyHash = key.hashCode();
        }
        if (value != null) {
            valueHash = value.hashCode();
        }
        // A null key or value hashes as 0; for example, a key hash of 6 with a null value gives 6.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        OrderedMapKey.checkMutable(this.owner);
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        String strKey = String.valueOf(key);
        String strValue = String.valueOf(value);
        // This is the length hint: the key length plus one for "=", plus the value length, so key
        // "a" and value "bc" give 4.
        int prefixLength = strKey.length() + 1;
        return Strings.Helpers.concatThree(strValue.length() + prefixLength, strKey, "=", strValue);
    }
}
