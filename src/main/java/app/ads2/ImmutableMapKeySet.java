/*
 * Key set view of an immutable map. Membership and size come from the map, while iteration and
 * array copies come from a key list supplied with it.
 */
package app.ads2;

import java.util.Iterator;

public final class ImmutableMapKeySet<K> extends ImmutableSet<K> {
    public final transient ImmutableMapBase<K, ?> map;
    public final transient ImmutableList<K> list;

    public ImmutableMapKeySet(ImmutableMapBase<K, ?> immutableMapBase, ImmutableList<K> immutableList) {
        this.map = immutableMapBase;
        this.list = immutableList;
    }

    @Override
    public final ImmutableList<K> getList() {
        return this.list;
    }

    @Override
    public final boolean isPartialView() {
        // Marks this set as a view over another structure rather than as the owner of its
        // elements.
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        return getList().copyIntoArray(objArr, i);
    }

    @Override
    public final ReadOnlyIterator<K> typedIterator() {
        return (ReadOnlyIterator<K>) getList().iterator();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return typedIterator();
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        // Size comes from the map, so the list must hold exactly the map's keys for iteration and
        // size to agree.
        return this.map.size();
    }
}
