/*
 * Read-only list view of the entries of an ImmutableEntrySet, whose keys and values sit
 * interleaved in one array.
 */
package app.ads2;

import java.util.AbstractMap;

public final class EntryMapView extends ImmutableList {
    public final ImmutableEntrySet source;

    public EntryMapView(ImmutableEntrySet source) {
        this.source = source;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        AppServices.Logger2.checkIndex(index, ImmutableEntrySet.getSize(this.source));
        return new AbstractMap.SimpleImmutableEntry<>(ImmutableEntrySet.getEntries(this.source)[index * 2], ImmutableEntrySet.getEntries(this.source)[(index * 2) + 1]);
    }

    @Override
    public final int size() {
        return ImmutableEntrySet.getSize(this.source);
    }
}
