/*
 * Views slots 0 to length-1 of the given array as an ImmutableList without copying it. Indexes are
 * checked against length, not against the array's size, so any slots past length stay hidden. The
 * array itself is exposed as the list's internal storage, starting at 0.
 */
package app.config2;

/** An immutable list over the first length slots of an array. */
public final class ArrayImmutableList<E> extends ImmutableList<E> {
    /**
     * One shared empty instance over a zero-length array.
     */
    public static final ImmutableList<Object> EMPTY = new ArrayImmutableList<>(new Object[0], 0);

    public final transient Object[] array;
    public final transient int length;

    public ArrayImmutableList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // Rejects any index outside 0 to length-1 before the array is read.
        Services.Logger2.checkElementIndex(index, length);
        return (E) array[index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(array, 0, dst, offset, length);
        // Returns the next free offset: offset 3 with length 2 fills slots 3 and 4 of dst and
        // returns 5.
        return offset + length;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalLength() {
        return length;
    }
}
