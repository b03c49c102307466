package app.config2;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a compact map's slots in order and yields each value (subclasses yield the keys or the
 * entries); remove removes the last one from the map, whose last entry then moves into its slot.
 */
public class ValuesIterator implements Iterator<Object> {
    public final CompactMap<?, ?> map;
    public int expectedMetadata;
    public int currentIndex;
    public int lastIndex = -1;

    public ValuesIterator(CompactMap<?, ?> map) {
        this.map = map;
        this.expectedMetadata = map.metadata;
        this.currentIndex = map.firstIndex();
    }

    public Object output(int index) {
        return map.values[index];
    }

    @Override
    public final boolean hasNext() {
        return currentIndex >= 0;
    }

    @Override
    public final Object next() {
        if (map.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
        if (currentIndex < 0) {
            throw new NoSuchElementException();
        }
        lastIndex = currentIndex;
        Object result = output(currentIndex);
        currentIndex = map.getSuccessor(currentIndex);
        return result;
    }

    @Override
    public final void remove() {
        if (map.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
        if (lastIndex < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        map.remove(map.keys[lastIndex]);
        expectedMetadata = map.metadata;
        currentIndex = lastIndex < map.size() ? lastIndex : -1;
        lastIndex = -1;
    }
}
