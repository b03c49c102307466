/*
 * Read-only list over the first count slots of a backing array, always starting at index 0. Reads,
 * bulk copies and the internal-array accessor all use that one stored array, so writes made to it
 * later show through.
 */
package app.ads2;

public final class ImmutableArrayList<E> extends ImmutableList<E>
{
    public static final ImmutableList<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int count;
    
    /**
     * The array is kept by reference; slots past count are ignored, and a count above the array
     * length makes copyInto throw.
     */
    public ImmutableArrayList(Object[] paramArrayOfObject, int paramInt)
    {
        elements = paramArrayOfObject;
        count = paramInt;
    }
    
    @Override
    public final int getCount() {
        return count;
    }
    
    @Override
    public final boolean isPartialView() {
        return false;
    }
    
    @Override
    public final int copyInto(Object[] array, int offset)
    {
        // Copies slots 0 to count-1 into array at offset and returns the next free slot, so offset
        // 2 with count 3 returns 5.
        System.arraycopy(elements, 0, array, offset, count);
        return offset + count;
    }
    
    @Override
    public final E get(int index)
    {
        Checks.Logger2.checkIndex(index, count);
        return (E)elements[index];
    }
    
    @Override
    public final Object[] internalArray()
    {
        return elements;
    }
    
    @Override
    public final int getOffset()
    {
        return 0;
    }
    
    @Override
    public final int size()
    {
        return count;
    }
}
