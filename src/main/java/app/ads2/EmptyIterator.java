/*
 * Behaves as an iterator that is always exhausted: hasNext is false and next throws, so a loop
 * over it runs zero times.
 */
package app.ads2;

import java.util.NoSuchElementException;

/** The iterator of an empty collection. */
public final class EmptyIterator extends ReadOnlyIterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
