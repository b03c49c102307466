/*
 * Walks a SortedArrayMap's entries, first the array entries by index and then the overflow map's
 * entries. index tracks the last array position returned. Once it passes the array's size, calls
 * move on to an iterator over the overflow entries, created on first use. remove deletes the entry
 * last returned by next, from whichever part it came from.
 */
package app.config2;

import java.util.Iterator;
import java.util.Map;

public final class SortedMapEntryIterator implements Iterator {
    public final SortedArrayMap map;
    public Iterator mapEntryIterator;
    /**
     * -1 means next has not been called yet.
     */
    public int index = -1;
    public boolean canRemove = false;

    public SortedMapEntryIterator(SortedArrayMap sortedArrayMap, Placeholder placeholder) {
        this.map = sortedArrayMap;
    }

    public final Iterator getMapEntryIterator() {
        if (this.mapEntryIterator == null) {
            this.mapEntryIterator = SortedArrayMap.overflowEntries(this.map).entrySet().iterator();
        }
        return this.mapEntryIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.index + 1 < SortedArrayMap.entryList(this.map).size()) {
            return true;
        }
        // The overflow iterator is not created while the overflow map is empty.
        return !SortedArrayMap.overflowEntries(this.map).isEmpty() && getMapEntryIterator().hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        return i < SortedArrayMap.entryList(this.map).size() ? (Map.Entry) SortedArrayMap.entryList(this.map).get(this.index) : (Map.Entry) getMapEntryIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        SortedArrayMap.checkMutable(this.map);
        // An index at or past the array's end means the last entry came from the overflow map.
        if (this.index >= SortedArrayMap.entryList(this.map).size()) {
            getMapEntryIterator().remove();
            return;
        }
        // Stepping index back keeps the iterator on the entry that slides into the removed slot;
        // after removing index 2, index becomes 1 and next returns the new entry at 2.
        int i = this.index;
        this.index = i - 1;
        SortedArrayMap.removeArrayEntryAt(this.map, i);
    }
}
