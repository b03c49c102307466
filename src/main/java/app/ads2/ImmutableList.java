/*
 * Backs a read-only List by index: subclasses supply size() and get(i), and indexOf, equals,
 * hashCode, copyInto and subList all loop over those two calls. copyOf copies and null-checks an
 * array, while createFrom takes one as is, and both give the one shared empty list for length
 * zero. Mutators and iterator writes throw UnsupportedOperationException, and subList returns a
 * fresh copy rather than a view.
 */
package app.ads2;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * An immutable list (ImmutableArrayList over an array, ImmutableSlice over every other element of
 * one, EntryMapView over a map's entries). Its iterators don't remove; its mutators throw.
 */
public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    public static <E> ImmutableList<E> of() {
        // The one shared empty instance, cast to any element type, which holds because it has no
        // elements to read.
        return (ImmutableList<E>) ImmutableArrayList.EMPTY;
    }

    public static <E> ImmutableList<E> of(E element) {
        // Goes through copyOf, so a null element is refused with NullPointerException.
        return copyOf(new Object[]{element});
    }

    /** A list of the array's elements, which must not be null; the array is copied. */
    public static <E> ImmutableList<E> copyOf(Object[] elements) {
        // The clone keeps later writes to the caller's array out of the list.
        Object[] copy = elements.clone();
        for (Object element : copy) {
            if (element == null) {
                // Names the first null: for {a, null, null} the message is "at index 1".
                throw new NullPointerException("at index " + java.util.Arrays.asList(copy).indexOf(null));
            }
        }
        return createFrom(copy, copy.length);
    }

    /** A list of the first length elements of the array, which it keeps. */
    public static <E> ImmutableList<E> createFrom(Object[] elements, int length) {
        // Zero length gives the shared empty list; otherwise the array itself is passed on without
        // a copy, so the caller must stop writing to it.
        return length == 0 ? of() : new ImmutableArrayList<>(elements, length);
    }

    /** Where the list's elements start in internalArray(). */
    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    /** Where they end. */
    public int getCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getStartIndex() {
        return getOffset();
    }

    @Override
    public int getEndIndex() {
        return getCount();
    }

    public int copyIntoArray(Object[] array, int offset) {
        return copyInto(array, offset);
    }

    @Override
    public int copyInto(Object[] array, int offset) {
        // Writes size() elements from offset on and returns the next free slot: size 3 at offset 2
        // fills slots 2 to 4 and returns 5. The array must already have that room.
        int size = size();
        for (int i = 0; i < size; i++) {
            array[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public UnmodifiableIterator<E> unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public ReadOnlyListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        // The bound is size()+1 because a list iterator may start after the last element, where
        // hasNext is false and previous still works.
        Services.Logger2.checkIndex(index, size() + 1);
        return new ReadOnlyListIterator(index);
    }

    @Override
    public boolean contains(Object target) {
        return indexOf(target) >= 0;
    }

    @Override
    public int indexOf(Object target) {
        // A null target returns -1 without a scan, so contains(null) is false.
        if (target != null) {
            for (int i = 0, size = size(); i < size; i++) {
                if (target.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object target) {
        if (target != null) {
            for (int i = size() - 1; i >= 0; i--) {
                if (target.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        // The two indexes may be equal, giving an empty list; for size 4, (1, 3) copies elements 1
        // and 2, while (3, 2) throws.
        if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException(fromIndex + ".." + toIndex);
        }
        Object[] part = new Object[toIndex - fromIndex];
        for (int i = fromIndex; i < toIndex; i++) {
            part[i - fromIndex] = get(i);
        }
        // A copy, not a view; an empty range comes back as the shared empty list.
        return createFrom(part, part.length);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any List of the same size can be equal, whatever its class.
        if (!(object instanceof List) || ((List<?>) object).size() != size()) {
            return false;
        }
        int i = 0;
        for (Object other : (List<?>) object) {
            if (!get(i++).equals(other)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0, size = size(); i < size; i++) {
            // The List hash formula: for [x, y] it is 31 * (31 + x.hashCode()) + y.hashCode(), so
            // it matches other List types holding the same elements.
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    /** Walks the list by index, both ways; it changes nothing. */
    public final class ReadOnlyListIterator extends ReadOnlyIterator<E> implements ListIterator<E> {
        public int position;

        public ReadOnlyListIterator(int position) {
            this.position = position;
        }

        @Override
        public boolean hasNext() {
            return position < size();
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Reads, then advances: from position 0 this returns get(0) and leaves position at 1.
            return get(position++);
        }

        @Override
        public boolean hasPrevious() {
            return position > 0;
        }

        @Override
        public E previous() {
            if (!hasPrevious()) {
                throw new NoSuchElementException();
            }
            // Steps back, then reads: from position 2 this returns get(1) and leaves position at
            // 1, so a following next() returns that same element again.
            return get(--position);
        }

        @Override
        public int nextIndex() {
            return position;
        }

        @Override
        public int previousIndex() {
            return position - 1;
        }

        @Override
        public void set(E element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(E element) {
            throw new UnsupportedOperationException();
        }
    }
}
