/*
 * Read-only list iterator over a StringList's strings, starting at a given index. The constructor
 * opens a list iterator on the backing strings at that position, and every navigation call
 * forwards to it. add, set and remove throw UnsupportedOperationException, so the list cannot be
 * changed through this iterator.
 */
package app.config2;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
    public ListIterator<String> iterator;
    public final StringList source;
    public final int startIndex;

    @Override // java.util.ListIterator
    public final void add(String str) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final String next() {
        return this.iterator.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        // Indexes are positions in the backing list, not offsets from startIndex: an iterator
        // started at 2 first reports 2.
        return this.iterator.nextIndex();
    }

    @Override // java.util.ListIterator
    public final String previous() {
        return this.iterator.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when positioned at the start of the list.
        return this.iterator.previousIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }

    public StringListIterator(StringList stringList, int i) {
        this.source = stringList;
        this.startIndex = i;
        // startIndex must lie in 0..size, as the List contract requires of listIterator.
        this.iterator = StringList.getStrings(this.source).listIterator(this.startIndex);
    }
}
