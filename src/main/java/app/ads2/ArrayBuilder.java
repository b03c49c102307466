/*
 * Collects non-null elements into contents, whose first size slots are filled; a full array is
 * replaced by a larger copy.
 */
package app.ads2;

import java.util.Arrays;

/** Collects the elements of an immutable collection in a growing array. */
public class ArrayBuilder<E> {
    public Object[] contents;
    public int size;

    public ArrayBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    public ArrayBuilder<E> add(Object element) {
        if (element == null) {
            throw new NullPointerException();
        }
        if (size == contents.length) {
            // Grows to at least 4, otherwise by half plus one: capacity 4 becomes 7, and 7 becomes
            // 11.
            contents = Arrays.copyOf(contents, Math.max(4, size + (size >> 1) + 1));
        }
        contents[size++] = element;
        return this;
    }

    public ArrayBuilder addElement(Object element) {
        return add(element);
    }
}
