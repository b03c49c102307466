/*
 * Read-only iterator over a StringList's strings. It takes an iterator of the backing strings at
 * construction and forwards hasNext and next to it, while remove always throws
 * UnsupportedOperationException.
 */
package app.config2;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
    public final StringList source;
    public Iterator<String> iterator;

    public StringIterator(StringList stringList) {
        this.source = stringList;
        // The iterator is created once, so it sees the backing strings as they are iterated, not a
        // snapshot.
        this.iterator = StringList.getStrings(this.source).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final String next() {
        return this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
