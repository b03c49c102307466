/*
 * Exposes a list view of length elements taken from every second slot of a shared backing array,
 * starting at offset, without copying them.
 */
package app.config2;


public final class AlternatingArrayList extends ImmutableList<Object> {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public AlternatingArrayList(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // With offset 1, index 2 maps to slot 2*2+1 = 5. The index is checked against length
        // before that slot is read.
        Logger2.checkElementIndex(i, this.length);
        // Every other slot of the backing array, starting at offset
        return this.elements[(i * 2) + this.offset];
    }

    @Override // java.util.Collection
    public final int size() {
        return this.length;
    }
}
