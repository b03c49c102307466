/*
 * Read-only view over another LazyStringList. size, get, getRaw and getUnderlyingElements delegate
 * to it, so later changes to that list show through. addByteString throws
 * UnsupportedOperationException, and add, set and remove are inherited from AbstractList, which
 * throws the same. Iteration goes through a StringIterator and an UnmodifiableListIterator built
 * over this view.
 */
package app.ads2;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList implements LazyStringList, RandomAccess
{
    public final LazyStringList list;
    
    public UnmodifiableLazyStringList(final LazyStringList list) {
        this.list = list;
    }
    
    public static LazyStringList getList(final UnmodifiableLazyStringList unmodifiableList) {
        return unmodifiableList.list;
    }
    
    @Override
    public final void addByteString(final ByteString byteString) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object getRaw(final int n) {
        return this.list.getRaw(n);
    }
    
    @Override
    public final LazyStringList asUnmodifiable() {
        // The view is already read-only, so it returns itself rather than adding a second wrapper.
        return this;
    }
    
    @Override
    public final Object get(final int n) {
        return this.list.get(n);
    }
    
    @Override
    public final List<?> getUnderlyingElements() {
        return (List<?>)this.list.getUnderlyingElements();
    }
    
    @Override
    public final Iterator<String> iterator() {
        return (Iterator<String>)new StringIterator(this);
    }
    
    @Override
    public final ListIterator<String> listIterator(final int n) {
        return (ListIterator<String>)new UnmodifiableListIterator(this, n);
    }
    
    @Override
    public final int size() {
        return this.list.size();
    }
}
