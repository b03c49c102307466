/*
 * A LinkedHashMap that can be frozen. Each mutating override calls checkMutable first, which
 * throws UnsupportedOperationException once mutable is false. put and putAll also validate keys
 * and values with ProtoUtil.checkNotNull. Equality and hashing compare byte array values by
 * content, so two maps holding equal arrays are equal and hash alike.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * A shared empty instance that the static block freezes, so any mutation on it throws.
     */
    public static final ImmutableMap EMPTY;
    public boolean mutable;

    public ImmutableMap() {
        this.mutable = true;
    }

    public ImmutableMap(Map<K, V> map) {
        super(map);
        this.mutable = true;
    }

    static {
        ImmutableMap immutableMap = new ImmutableMap();
        EMPTY = immutableMap;
        immutableMap.mutable = false;
    }

    /**
     * Hashes byte arrays by content through ProtoUtil and other objects by hashCode. A
     * Placeholder5 throws here, so a map holding one cannot be hashed.
     */
    public static int hashElement(Object obj) {
        if (obj instanceof byte[]) {
            return ProtoUtil.hashByteArray((byte[]) obj);
        }
        if (obj instanceof Placeholder5) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * Always returns a new mutable map, even when this map is frozen. An empty map yields a fresh
     * empty instance.
     */
    public final ImmutableMap<K, V> copy() {
        if (isEmpty()) {
            return new ImmutableMap();
        }
        return new ImmutableMap(this);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        // The sizes are already equal, so finding every entry of this map in the other, with an
        // equal value, proves the two maps match in any order.
        for (Map.Entry<K, V> entry : entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // Byte arrays are compared by content.
            if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            } else if (!value.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            int keyHash = ImmutableMap.hashElement(entry.getKey());
            // Sums each key hash XOR value hash, so the result does not depend on order. For
            // example, key hash 3 and value hash 5 add 6.
            i += ImmutableMap.hashElement(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final V put(K k, V v) {
        checkMutable();
        ProtoUtil.checkNotNull(k);
        ProtoUtil.checkNotNull(v);
        return super.put(k, v);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        
        // For each key, ensure it's not null and its corresponding value is not null.
        Iterator<?> it = map.keySet().iterator();
        // Every key and value is checked before super.putAll, so a rejected entry stops the call
        // before anything is copied.
        while (it.hasNext()) {
            Object next = it.next();
            ProtoUtil.checkNotNull(next);
            ProtoUtil.checkNotNull(map.get(next));
        }
        
        super.putAll(map);
    }

    @Override
    public final V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * The freeze check runs even for an empty source. A nonempty source has each key and value
     * checked before it is copied.
     */
    public final void putAllFrom(ImmutableMap<K, V> immutableMap) {
        checkMutable();
        if (!immutableMap.isEmpty()) {
            checkMutable();
            for (Object next : immutableMap.keySet()) {
                ProtoUtil.checkNotNull(next);
                ProtoUtil.checkNotNull(immutableMap.get(next));
            }
            super.putAll(immutableMap);
        }
    }
}
