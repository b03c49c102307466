/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements. The size is
 * captured once at construction, next reads the element at the cursor and then advances, and
 * previous steps back before reading, throwing NoSuchElementException at either end.
 */
package app.config2;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends UnmodifiableListIterator {
    public ImmutableListIterator(ImmutableList list, int index) {
        super();
        int size = list.size();
        // The start index is checked against the size before it is stored.
        Services.Logger2.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment, so with the cursor at 2 this returns element 2 and leaves the cursor at
        // 3.
        return elementAt(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement, so with the cursor at 2 this returns element 1 and leaves the cursor at
        // 1.
        return elementAt(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    public final Object elementAt(int index) {
        return list.get(index);
    }

    public final int size;
    public int index;
    public final ImmutableList list;

}
