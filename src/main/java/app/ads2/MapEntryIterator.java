/*
 * Iterates entries first from an ordered list, then from a backing map, both reached through
 * OrderedMapKey statics. index walks the list and keeps counting past its end. Once past the end,
 * next defers to the map's entry-set iterator.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public Iterator delegate;
    public final OrderedMapKey map;
    public int index = -1;
    public boolean canRemove = false;

    public MapEntryIterator(OrderedMapKey map, EmptyPlaceholder2 token) {
        this.map = map;
    }

    public final Iterator getDelegate() {
        // Created on first use, so iteration that never leaves the list never builds a map
        // iterator.
        if (delegate == null) delegate = OrderedMapKey.getMap(map).entrySet().iterator();
        return delegate;
    }

    @Override public final boolean hasNext() {
        return index + 1 < OrderedMapKey.getList(map).size()
                || !OrderedMapKey.getMap(map).isEmpty() && getDelegate().hasNext();
    }

    @Override public final Object next() {
        canRemove = true;
        return (Map.Entry) ((++index < OrderedMapKey.getList(map).size())
                ? OrderedMapKey.getList(map).get(index)
                : getDelegate().next());
    }

    @Override public final void remove() {
        if (!canRemove) throw new IllegalStateException("remove() was called before next()");
        // Cleared so a second remove without another next throws.
        canRemove = false;
        OrderedMapKey.checkMutable(map);
        if (index < OrderedMapKey.getList(map).size()) {
            // Decrementing index makes the following next return the element that shifted into the
            // removed slot. With list size 3 and index 1, removal leaves index 0, and next returns
            // the old third entry.
            OrderedMapKey.removeFromList(map, index--);
        } else {
            getDelegate().remove();
        }
    }
}
