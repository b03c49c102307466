/*
 * Iterates over a list cache that is filled on demand from a source iterator. Iterators built on
 * the same StringIterator share its owner list, so items pulled by one are reused by the others.
 */
package app.ads2;

import java.util.Iterator;

public final class LazyListIterator implements Iterator {
    public final StringIterator lazyList;
    /**
     * Index of the next element to return from the owner list.
     */
    public int position;

    public LazyListIterator(StringIterator lazyList) {
        this.lazyList = lazyList;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.position < this.lazyList.owner.size() || this.lazyList.remaining.hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        // Pull from the source iterator until the cached list reaches the requested position.
        while (this.position >= this.lazyList.owner.size()) {
            this.lazyList.owner.add(this.lazyList.remaining.next());
        }
        return this.lazyList.owner.get(this.position++);
    }

    @Override
    public final void remove() {
        // Removal is rejected, so the cache only grows through next.
        throw new UnsupportedOperationException();
    }
}
