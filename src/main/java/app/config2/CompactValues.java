/*
 * Live values view of a CompactMap: iteration uses the delegate map's values when one exists,
 * otherwise a ValuesIterator over the arrays; size and clear pass through to the map.
 */
package app.config2;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class CompactValues extends AbstractCollection {
    public final CompactMap backingMap;

    public CompactValues(CompactMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final Iterator iterator() {
        final CompactMap backingMap = this.backingMap;
        Map delegateOrNull = backingMap.delegateMap();
        return delegateOrNull != null ? delegateOrNull.values().iterator() : new ValuesIterator(backingMap);
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }
}
