/*
 * Wraps a list iterator over the list behind an UnmodifiableLazyStringList, starting at the given
 * index. The read and position methods forward to it, while remove, set and add throw, so the list
 * can't be changed through this iterator.
 */
package app.ads2;

import java.util.ListIterator;

/** List iterator over a read-only lazy string list: it reads through, every change throws. */
public final class UnmodifiableListIterator implements ListIterator<String> {
    public final ListIterator<String> iterator;

    @SuppressWarnings("unchecked")
    public UnmodifiableListIterator(UnmodifiableLazyStringList list, int index) {
        // The index goes straight to listIterator, so it must lie from 0 to the list's size or
        // that call throws.
        iterator = UnmodifiableLazyStringList.getList(list).listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public String previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String element) {
        throw new UnsupportedOperationException();
    }
}
