/*
 * Presents a window of another ImmutableList with no copying: each read goes to the backing list,
 * shifted by offset.
 */
package app.config2;

/** A view of length elements of a list, from offset on. */
public final class ImmutableSubList<E> extends ImmutableList<E> {
    public final transient ImmutableList<E> list;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList<E> list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public E get(int index) {
        // The index is checked against length, not the backing list's size. For example, with
        // offset 3 and length 2, get(1) reads list.get(4) and get(2) fails.
        Services.Logger2.checkElementIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
