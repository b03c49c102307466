package app.ads2;

import java.util.Iterator;

/** An iterator that can't remove; ReadOnlyIterator is the one the immutable collections return. */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
}
