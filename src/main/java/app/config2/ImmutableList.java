/*
 * Read-only random-access list whose queries are built only on size() and get(i). Every mutator
 * here throws UnsupportedOperationException, and empty results share ArrayImmutableList.EMPTY and
 * EMPTY_ITERATOR. Iterators are ImmutableListIterator instances over this list, and sublists are
 * ImmutableSubList views given an offset and a length.
 */
package app.config2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    /**
     * A single iterator works for every empty list because it never has an element to return.
     */
    public static final UnmodifiableListIterator<Object> EMPTY_ITERATOR = new ImmutableListIterator(ArrayImmutableList.EMPTY, 0);

    @Override
    public boolean contains(Object object) {
        // Null is never reported as contained; otherwise the scan stops at the first element equal
        // to the argument.
        int index = -1;
        if (object != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (object.equals(get(i))) {
                    index = i;
                    break;
                }
            }
        }
        return index >= 0;
    }

    @Override
    public int copyIntoArray(Object[] array, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            array[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public Iterator iterator() {
        return immutableListIterator();
    }

    public static <E> ImmutableList<E> of(E e) {
        Object[] objArr = new Object[]{e};
        // The loop runs exactly once, checking the single element at index 0 before the list is
        // built.
        for (int i = 0; i <= 0; i++) {
            Services.Logger2.checkElementNotNull(objArr[0], 0);
        }
        return create(objArr, 1);
    }

    public static <E> ImmutableList<E> ofArray(Object[] contents) {
        return create(contents, contents.length);
    }

    public static <E> ImmutableList<E> create(Object[] array, int length) {
        // Any zero length yields the shared empty list, whatever the array holds.
        if (length == 0) {
            return (ImmutableList<E>) ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList<>(array, length);
    }

    @Override
    public final UnmodifiableIterator<E> immutableListIterator() {
        Services.Logger2.checkPositionIndex(0, size());
        // The start position is checked before the shared empty iterator shortcut is taken.
        return isEmpty() ? (UnmodifiableIterator<E>) EMPTY_ITERATOR : new ImmutableListIterator(this, 0);
    }

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int indexOf(Object object) {
        // Null is never found, so -1 is returned without scanning.
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index is returned.
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        Services.Logger2.checkPositionIndex(0, size());
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int i) {
        // The index is checked against size before the empty-list shortcut; on an empty list the
        // shared iterator is returned whatever the index.
        Services.Logger2.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    public ImmutableList<E> immutableSubList(int from, int to) {
        Services.Logger2.checkPositionIndexes(from, to, size());
        // The view length is to minus from; for example, size 5 gives this list for 0 to 5, the
        // empty list for 2 to 2, and a three-element view at offset 1 for 1 to 4.
        int i = to - from;
        if (i == size()) {
            return this;
        }
        if (i == 0) {
            return (ImmutableList<E>) ArrayImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, from, i);
    }

    @Override
    public List subList(int from, int to) {
        return immutableSubList(from, to);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof List) {
            List list = (List) object;
            int size = size();
            if (size == list.size()) {
                int i;
                Object obj;
                // For random-access lists the elements are compared by index; other lists are
                // walked with their iterator.
                if (list instanceof RandomAccess) {
                    for (i = 0; i < size; i++) {
                        if (!Services.Logger2.objectsEqual(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                size = size();
                Iterator it = list.iterator();
                for (i = 0; i < size; i++) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    obj = get(i);
                    Object next = it.next();
                    if (!Services.Logger2.objectsEqual(obj, next)) {
                        return false;
                    }
                }
                // After size matching elements, the other iterator must also be finished for the
                // lists to count as equal.
                if (!it.hasNext()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 1;
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the List hash formula starting from 1, so a one-element list hashes to 31 plus
            // that element's hash.
            i = (i * 31) + get(i2).hashCode();
            i = ~(~i);
        }
        return i;
    }
}
