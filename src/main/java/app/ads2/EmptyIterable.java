/*
 * Iterable whose every iterator call returns the shared empty iterator.
 */
package app.ads2;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterators.emptyIterator;
    }
}
