/*
 * Array-backed list with a logical size separate from the backing array's length. A full array
 * grows by about half. Every mutator calls checkMutable first, and the add and remove methods and
 * set increase modCount. A shared EMPTY instance is frozen at class load. slice copies the
 * elements into a new array of a requested capacity.
 */
package app.ads2;

import app.text.Strings;
import java.util.Arrays;
import java.util.RandomAccess;

public final class RandomAccessList<E>
      extends AbstractProtobufList<E>
           implements RandomAccess {

    public static final RandomAccessList<Object> EMPTY;

    static {
        RandomAccessList<Object> list
             = new RandomAccessList<>(new Object[0], 0);
        EMPTY = list;
        // Frozen right after construction, so the shared empty list reports itself as not mutable
        // to checkMutable.
        list.mutable = false;
    }

    public E[] elements;
    public int size;

    public RandomAccessList(E[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        // index equal to size is allowed and inserts at the end.
        if (index < 0 || index > size)
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        // With spare capacity the tail shifts right in place. For example, with size 3 and index
        // 1, elements 1 to 2 move to slots 2 to 3.
        if (size < elements.length)
            System.arraycopy(elements, index, elements, index + 1, size - index);
        else {
            E[] newElements = (E[])
                    new Object[Strings.Helpers.scaleInt(size, 3, 2, 1)];
            // When the array is full, two copies into the larger array leave a gap at index for
            // the new element.
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, index + 1, size - index);
            elements = newElements;
        }
        elements[index] = element;
        ++size;
        ++modCount;
    }

    @Override
    public boolean add(E element) {
        checkMutable();
        if (size == elements.length)
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        elements[size++] = element;
        ++modCount;
        return true;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public RandomAccessList2 slice(int size) {
        // The requested capacity must hold every current element, so it may not be smaller than
        // the current size.
        if (size < this.size)
            throw new IllegalArgumentException();
        E[] newElements = Arrays.copyOf(elements, size);
        return new RandomAccessList<>(newElements, this.size);
    }

    @Override
    public E remove(int index) {
        checkMutable();
        checkIndex(index);
        E oldValue = elements[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index,
                    size - index - 1);
        }
        size--;
        modCount++;
        return oldValue;
    }

    @Override
    public E set(int index, E element) {
        checkMutable();
        checkIndex(index);
        E[]   elements = this.elements;
        E oldValue = elements[index];
        elements[index] = element;
        modCount++;
        return oldValue;
    }

    @Override
    public int size() {
        return size;
    }

    public String outOfBoundsMessage(int index) {
        String message
             = Strings.Helpers.formatMixed(35,
           "Index:", index, ", Size:", size);
        return message;
    }
}
