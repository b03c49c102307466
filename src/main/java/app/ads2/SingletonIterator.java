/*
 * Iterator that yields one held value exactly once, then reports no more elements.
 */
package app.ads2;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ReadOnlyIterator {

    public final Object value;
    public boolean consumed;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    public final boolean hasNext() {
        return !consumed;
    }

    public final Object next() {
        if (consumed) {
            // A second next() throws instead of returning the value again.
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }
}
