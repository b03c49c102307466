/*
 * Holds a list of strings whose elements may be stored as String, ByteString or byte[], and
 * decodes them to String only when read. get decodes an element and, when its bytes are valid
 * UTF-8, stores the String back so later reads skip decoding; getRaw and getUnderlyingElements
 * expose the stored form unchanged. Every mutator calls checkMutable first, all but set bump
 * modCount, and asUnmodifiable hands out a read-only UnmodifiableLazyStringList wrapper.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements LazyStringList, RandomAccess
{
    /**
     * A shared empty instance whose mutable flag is cleared in the static block, so asUnmodifiable
     * returns this instance itself.
     */
    public static final LazyStringArrayList EMPTY;
    public final List<Object> list;
    
    static {
        (EMPTY = new LazyStringArrayList(10)).mutable = false;
    }
    
    public LazyStringArrayList(final int initialCapacity) {
        this(new ArrayList<Object>(initialCapacity));
    }
    
    public LazyStringArrayList(final ArrayList<Object> list) {
        this.list = list;
    }
    
    /**
     * Converts any stored form to String; an element that is not a String, ByteString or byte[]
     * fails the byte[] cast with ClassCastException.
     */
    public static String asString(final Object o) {
        if (o instanceof String) {
            return (String)o;
        }
        if (o instanceof ByteString) {
            return ((ByteString)o).decodeToString();
        }
        return ProtoUtil.decodeUtf8((byte[])o);
    }
    
    @Override
    public final void add(final int n, final Object o) {
        // Only Strings are accepted; any other argument throws ClassCastException before
        // checkMutable runs.
        final String s = (String)o;
        this.checkMutable();
        this.list.add(n, s);
        ++super.modCount;
    }
    
    @Override
    public final boolean addAll(final int n, final Collection collection) {
        this.checkMutable();
        Collection collection2;
        // When the source is another LazyStringList, its raw stored elements are copied, so
        // entries keep their ByteString or byte[] form.
        if (collection instanceof LazyStringList) {
            collection2 = ((LazyStringList)collection).getUnderlyingElements();
        }
        else {
            collection2 = collection;
        }
        final boolean addAll = this.list.addAll(n, collection2);
        // modCount rises even when the source is empty and nothing was added.
        ++super.modCount;
        return addAll;
    }
    
    @Override
    public final boolean addAll(final Collection collection) {
        return this.addAll(this.list.size(), collection);
    }
    
    @Override
    public final void addByteString(final ByteString e) {
        this.checkMutable();
        this.list.add(e);
        ++super.modCount;
    }
    
    public final LazyStringList asUnmodifiable() {
        if (this.mutable) {
            return new UnmodifiableLazyStringList(this);
        }
        return this;
    }
    
    @Override
    public final RandomAccessList2 slice(final int capacity) {
        if (capacity < this.list.size()) {
            throw new IllegalArgumentException();
        }
        final ArrayList<Object> copy = new ArrayList<>(capacity);
        copy.addAll(this.list);
        return new LazyStringArrayList(copy);
    }
    
    @Override
    public final void clear() {
        this.checkMutable();
        this.list.clear();
        ++super.modCount;
    }
    
    @Override
    public final Object get(final int index) {
        final Object value = this.list.get(index);
        if (value instanceof String) {
            return (String)value;
        }
        if (value instanceof ByteString) {
            final ByteString byteString = (ByteString)value;
            final String decodeToString = byteString.decodeToString();
            // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay
            // stored, so getRaw keeps returning them and each get decodes them again. For example,
            // a ByteString holding abc is replaced by the String abc on first read. The
            // replacement does not touch modCount.
            if (byteString.isValidUtf8()) {
                this.list.set(index, decodeToString);
            }
            return decodeToString;
        }
        final byte[] array = (byte[])value;
        final String utf8 = ProtoUtil.decodeUtf8(array);
        if (ProtoUtil.isValidUtf8(array)) {
            this.list.set(index, utf8);
        }
        return utf8;
    }
    
    @Override
    public final Object getRaw(final int index) {
        return this.list.get(index);
    }
    
    @Override
    public final List<?> getUnderlyingElements() {
        return (List<?>)Collections.unmodifiableList((List<?>)this.list);
    }
    
    @Override
    public final Object remove(final int index) {
        this.checkMutable();
        final Object remove = this.list.remove(index);
        ++super.modCount;
        // Returns the removed element decoded, whatever form it was stored in.
        return asString(remove);
    }
    
    @Override
    public final Object set(final int index, final Object o) {
        // Only Strings are stored; unlike the other mutators, set leaves modCount unchanged, and
        // it returns the previous element decoded.
        final String s = (String)o;
        this.checkMutable();
        return asString(this.list.set(index, s));
    }
    
    @Override
    public final int size() {
        return this.list.size();
    }
}
