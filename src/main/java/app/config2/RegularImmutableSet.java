/*
 * Implements an immutable hash set backed by two arrays. elements holds the members in order for
 * iteration, copying and list views, and table is an open-addressed hash table used only by
 * contains. The hash code is computed ahead and passed in, so hashCode and isHashCodeFast do no
 * work.
 */
package app.config2;

import java.util.Iterator;

public final class RegularImmutableSet<E> extends ImmutableSet<E> {
    /**
     * Shared empty set: its table is null, so contains returns false without hashing.
     */
    public static final RegularImmutableSet<Object> EMPTY = new RegularImmutableSet<>(new Object[0], 0, null, 0, 0);
    public final transient int cachedHashCode;
    public final transient int elementsLen;
    public final transient Object[] elements;
    public final transient Object[] table;
    /**
     * Masks a hash into a table slot. contains stops only on a match or an empty slot, so the
     * table needs at least one null slot.
     */
    public final transient int tableMask;

    public RegularImmutableSet(Object[] elements, int cachedHashCode, Object[] table, int tableMask, int elementsLen) {
        this.elements = elements;
        this.table = table;
        this.tableMask = tableMask;
        this.cachedHashCode = cachedHashCode;
        this.elementsLen = elementsLen;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final boolean isHashCodeFast() {
        return true;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        Object[] objArr = this.table;
        // Null is never a member, and a null table means there is nothing to probe.
        if (obj == null || objArr == null) {
            return false;
        }
        // Linear probing: walk the masked slots until a match or an empty slot
        for (int hash = Logger2.hash(obj); ; hash++) {
            int i = this.tableMask;
            int i2 = hash & i;
            Object obj2 = objArr[i2];
            if (obj2 == null) {
                return false;
            }
            if (obj2.equals(obj)) {
                return true;
            }
            // Keeping the masked slot lets the next increment move to the following slot and wrap
            // past the end; with mask 7, slot 7 goes to 8 & 7 = 0.
            hash = i2;
        }
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        // Copies only the first elementsLen slots and returns the next free index in the target
        // array.
        System.arraycopy(this.elements, 0, objArr, i, this.elementsLen);
        return i + this.elementsLen;
    }

    @Override
    public final ImmutableList<E> asList() {
        return ImmutableList.create(this.elements, this.elementsLen);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return this.elementsLen;
    }

    @Override // java.util.Collection
    public final int hashCode() {
        return this.cachedHashCode;
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return (UnmodifiableIterator<E>) listView().iterator();
    }

    @Override // java.util.Collection
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override // java.util.Collection
    public final int size() {
        return this.elementsLen;
    }
}
