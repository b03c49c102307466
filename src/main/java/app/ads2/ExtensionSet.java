/*
 * Keeps extension values keyed by descriptor in an OrderedMapKey, whose entries are split into
 * array entries and overflow entries; most methods look at the array part first and then the
 * overflow part. The no-argument constructor passes 16 to OrderedMapKey.create and leaves the set
 * mutable, while the boolean constructor, used for EMPTY, starts from create(0) and freezes the
 * map at once. makeImmutable freezes the map and sets the flag, and entryIterator wraps iteration
 * in LazyIterator while hasLazyFields is set.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;

/**
 * Holds extension field values keyed by their descriptors.
 */
public final class ExtensionSet<T extends SelfComparable<T>> {
    /**
     * Shared frozen instance; it is built with a zero-sized map, and makeImmutable has run on it
     * in the constructor.
     */
    public static final ExtensionSet EMPTY = new ExtensionSet(true);
    public boolean immutable;
    /**
     * Tells entryIterator whether to wrap the iteration in LazyIterator.
     */
    public boolean hasLazyFields;
    public final OrderedMapKey<T, Object> fields;

    /**
     * The boolean argument is not read; every set built through this constructor starts frozen.
     */
    public ExtensionSet(boolean empty) {
        OrderedMapKey map = OrderedMapKey.create(0);
        fields = map;
        makeImmutable();
        makeImmutable();
    }

    @Override
    public final Object clone() {
        ExtensionSet<T> clone = new ExtensionSet<>();
        if (fields.getNumArrayEntries() <= 0) {
            Iterator<Map.Entry<T, Object>> iterator = fields.getOverflowEntries().iterator();
            if (!iterator.hasNext()) {
                clone.hasLazyFields = hasLazyFields;
                return clone;
            }
            Map.Entry entry = iterator.next();
            Object key = entry.getKey();
            entry.getValue();
            ((Registry.FieldDescriptor) key).isRepeated();
            throw null;
        }
        Map.Entry<T, Object> entry = fields.getArrayEntryAt(0);
        Object key = entry.getKey();
        entry.getValue();
        ((Registry.FieldDescriptor) key).isRepeated();
        throw null;
    }

    public final boolean isInitialized() {
        if (fields.getNumArrayEntries() > 0) {
            ((Registry.FieldDescriptor) fields.getArrayEntryAt(0).getKey()).getJavaType();
            throw null;
        }
        Iterator<Map.Entry<T, Object>> iterator = fields.getOverflowEntries().iterator();
        if (iterator.hasNext()) {
            ((Registry.FieldDescriptor) iterator.next().getKey()).getJavaType();
            throw null;
        }
        return true;
    }

    /**
     * Mirrors the map hash rule: each array entry adds value hash XOR key hash, with null counted
     * as 0. For example, a key hash of 5 and a value hash of 3 add 5^3 = 6.
     */
    @Override
    public final int hashCode() {
        OrderedMapKey<T, Object> fields = this.fields;
        int arrayCount = fields.getNumArrayEntries();
        int hash = 0;
        for (int i = 0; i < arrayCount; i++) {
            OrderedEntry entry = fields.entryList.get(i);
            Comparable key = entry.key;
            int keyHash = key == null ? 0 : key.hashCode();
            Object value = entry.value;
            hash += (value == null ? 0 : value.hashCode()) ^ keyHash;
        }
        // The overflow part's own hashCode is added only when it has entries; otherwise the array
        // sum is returned alone.
        return fields.overflowEntries.size() > 0 ? hash + fields.overflowEntries.hashCode() : hash;
    }

    /**
     * The set starts mutable, with immutable and hasLazyFields both false.
     */
    public ExtensionSet() {
        this.fields = OrderedMapKey.create(16);
    }

    public static int computeFieldSize(SelfComparable<?> descriptor, Object value) {
        ((Registry.FieldDescriptor) descriptor).getFieldType();
        throw null;
    }

    /** Compute the number of bytes required to encode an entry. */
    public static int computeEntrySize(Map.Entry entry) {
        Object key = entry.getKey();
        entry.getValue();
        ((Registry.FieldDescriptor) key).getJavaType();
        throw null;
    }

    public final void mergeEntry(Map.Entry<T, Object> entry) {
        Object key = entry.getKey();
        Object otherValue = entry.getValue();
        if (otherValue instanceof LazyField) {
            LazyField lazyField = (LazyField) otherValue;
            lazyField.getValue();
            throw null;
        }
        ((Registry.FieldDescriptor) key).isRepeated();
        throw null;
    }

    public final void mergeFrom(ExtensionSet<T> other) {
        if (other.fields.getNumArrayEntries() > 0) {
            mergeEntry(other.fields.getArrayEntryAt(0));
            throw null;
        }
        Iterator<Map.Entry<T, Object>> iterator = other.fields.getOverflowEntries().iterator();
        if (iterator.hasNext()) {
            mergeEntry(iterator.next());
            throw null;
        }
    }

    /**
     * Only the stored fields are compared; the immutable and hasLazyFields flags play no part in
     * equality.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtensionSet)) {
            return false;
        }
        ExtensionSet other = (ExtensionSet) o;
        return fields.equals(other.fields);
    }

    /**
     * The flag check makes repeat calls no-ops, so the map is frozen at most once.
     */
    public final void makeImmutable() {
        if (immutable) {
            return;
        }
        this.fields.makeImmutable();
        immutable = true;
    }

    /**
     * Both paths iterate the same entrySet; the only difference is the LazyIterator wrapper when
     * lazy fields are present.
     */
    public final Iterator<Map.Entry<T, Object>> entryIterator() {
        if (hasLazyFields) {
            return new LazyIterator<>(fields.entrySet().iterator());
        }
        return fields.entrySet().iterator();
    }
}
