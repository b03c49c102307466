/*
 * Iterates over a single element: hasNext is true until next has returned it once.
 */
package app.config2;

import java.util.NoSuchElementException;

/** Yields one element once. */
public final class SingletonIterator<E> extends UnmodifiableIterator<E> {
    public final E element;
    public boolean done;

    public SingletonIterator(E element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public E next() {
        // After the element has been returned, next throws NoSuchElementException, as Iterator
        // requires.
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
