package app.config2;

import java.io.Serializable;
import java.util.AbstractCollection;

/** A collection that can't change; no element is null. */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    /** Whether this is a view into a larger structure's storage. */
    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator<E> immutableListIterator();

    /** Copies the elements into array from offset on; returns the offset after the last one. */
    public int copyIntoArray(Object[] array, int offset) {
        for (E element : this) {
            array[offset++] = element;
        }
        return offset;
    }

    /** The array that holds the elements, when there is one (see internalArrayStart). */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }
}
