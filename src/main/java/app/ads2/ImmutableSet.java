/*
 * Gives immutable sets a list view and an iterator through chains of forwarding methods, so a
 * subclass may override any one link and the rest follow it; the default end of the list chain
 * copies toArray() into a new ImmutableList. equals and hashCode follow the Set contract, with an
 * early hash comparison when both sets allow it.
 */
package app.ads2;

import java.util.Set;

/**
 * An immutable set (RegularImmutableSet over a hash table, SingletonImmutableSet of one element,
 * and the entry and key sets of ImmutableHashMap). Its subclasses answer under several names
 * (asList, getList, createAsList ...; readOnlyIterator, typedIterator ...); each falls back on the
 * next, and the list view is made once.
 */
public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    /**
     * Filled on the first asList() call and reused after that; transient, so it is not serialized.
     */
    public transient ImmutableList<E> listCache;

    /** The size of a hash table for that many elements, a power of two at most 70% full. */
    public static int chooseTableSize(int setSize) {
        // Example: 10 elements give highestOneBit(9) << 1 = 16, and 16 * 0.7 = 11.2 covers 10, so
        // the result is 16; 12 elements exceed 11.2 and get 32. Sizes below 2 count as 2, which
        // yields 4.
        setSize = Math.max(setSize, 2);
        if (setSize < 751619276) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // Beyond about 70% of 2^30, the table stops at 2^30, and sets of 2^30 or more elements are
        // refused.
        if (setSize >= 1 << 30) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1 << 30;
    }

    public ImmutableList<E> asList() {
        ImmutableList<E> list = listCache;
        return list == null ? listCache = createAsList() : list;
    }

    public ImmutableList<E> listView() {
        return asList();
    }

    public ImmutableList<E> createAsList() {
        return getList();
    }

    public ImmutableList<E> getList() {
        return asImmutableList();
    }

    public ImmutableList<E> asImmutableList() {
        return ImmutableList.createFrom(toArray(), size());
    }

    @Override
    public UnmodifiableIterator<E> unmodifiableIterator() {
        return readOnlyIterator();
    }

    public ReadOnlyIterator<E> readOnlyIterator() {
        return typedIterator();
    }

    public ReadOnlyIterator<E> typedIterator() {
        // The end of the iterator chain walks the list view.
        return (ReadOnlyIterator<E>) asList().iterator();
    }

    public UnmodifiableIterator<E> singletonIterator() {
        return unmodifiableIterator();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getStartIndex() {
        return internalArrayStart();
    }

    @Override
    public int getEndIndex() {
        return internalArrayEnd();
    }

    @Override
    public int copyInto(Object[] array, int offset) {
        return copyIntoArray(array, offset);
    }

    public int copyIntoArray(Object[] array, int offset) {
        for (Object element : this) {
            array[offset++] = element;
        }
        return offset;
    }

    public boolean isHashCodeFast() {
        // False by default, so the hash shortcut in equals runs only when both sets override this.
        return isHashCached();
    }

    public boolean isHashCached() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ImmutableSet && isHashCodeFast() && ((ImmutableSet<?>) object).isHashCodeFast()
                && hashCode() != object.hashCode()) {
            return false;
        }
        return object instanceof Set && ((Set<?>) object).size() == size() && containsAll((Set<?>) object);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            // Sums the element hashes, with null counting as 0, so order does not matter and the
            // value matches other Set types.
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
