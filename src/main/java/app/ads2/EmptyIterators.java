/*
 * Holds one shared EmptyIterator and one shared EmptyIterable as static constants.
 */
package app.ads2;

import java.util.Iterator;

public final class EmptyIterators {
    public static final Iterator<Object> emptyIterator = new EmptyIterator();
    public static final Iterable<Object> emptyIterable = new EmptyIterable();
}
