/*
 * Provides the base of the immutable sets: hash-table sizing, a list view built on first request,
 * and the Set forms of equals and hashCode. chooseTableSize is a static helper that works on
 * counts alone. listView() caches whatever asList() returns in the listView field. By default
 * asList() copies toArray() into a list. equals compares only with a hash shortcut when both sets
 * report fast hash codes, then by size and containsAll.
 */
package app.config2;

import java.util.Set;

/** An immutable set: iteration keeps the order its elements were given in. */
public abstract class ImmutableSetBase<E> extends ImmutableCollection<E> implements Set<E> {
    public static final int MAX_TABLE_SIZE = 1 << 30;
    public static final double DESIRED_LOAD_FACTOR = 0.7;

    public transient ImmutableList<E> listView;

    /** The size of a hash table for setSize elements: a power of two, filled to at most 70%. */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR)) {
            // Sizing starts from the next power of two at or above setSize, then doubles while the
            // table would be more than 70% full. For setSize 10: highestOneBit(9) is 8, shifted
            // gives 16, and 16 * 0.7 = 11.2 is at least 10, so the result is 16. For setSize 12,
            // the 16 fails (11.2 < 12) and the loop doubles it to 32.
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * DESIRED_LOAD_FACTOR < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // Counts between 70% of 2^30 and 2^30 get the largest table even though it is fuller than
        // 70%. Counts of 2^30 and above are refused.
        if (setSize >= MAX_TABLE_SIZE) {
            throw new IllegalArgumentException("collection too large");
        }
        return MAX_TABLE_SIZE;
    }

    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    @Override
    public UnmodifiableIterator<E> immutableListIterator() {
        return unmodifiableIterator();
    }

    public boolean isHashCodeFast() {
        return false;
    }

    /** The elements as a list, made once. */
    public final ImmutableList<E> listView() {
        // The field is transient, so a deserialized set builds its list again on the next call.
        ImmutableList<E> list = listView;
        if (list == null) {
            list = asList();
            listView = list;
        }
        return list;
    }

    public ImmutableList<E> asList() {
        return ImmutableList.ofArray(toArray());
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The hash shortcut applies only when both sides override isHashCodeFast to return true.
        // With the default false, every comparison falls through to the size and containsAll
        // check.
        if (object instanceof ImmutableSetBase && isHashCodeFast() && ((ImmutableSetBase<?>) object).isHashCodeFast()
                && hashCode() != object.hashCode()) {
            return false;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        return size() == other.size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The element hash codes are summed, which is the value Set.hashCode defines, so equal
        // sets of other Set classes hash alike.
        for (E element : this) {
            hash += element.hashCode();
        }
        return hash;
    }
}
