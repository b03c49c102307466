/*
 * Implements an immutable set holding exactly one element. Membership, copying, listing and
 * iteration all work directly on that element. The element's hash code is computed once on demand
 * and then cached.
 */
package app.config2;

import java.util.Iterator;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    public final transient E element;
    public transient int hashCodeCache;

    public SingletonImmutableSet(E e) {
        // The one-argument form rejects null. The two-argument form skips this check and takes a
        // precomputed hash instead.
        if (e == null) {
            throw new NullPointerException();
        }
        this.element = e;
    }

    public SingletonImmutableSet(E e, int hashCodeCache) {
        this.element = e;
        this.hashCodeCache = hashCodeCache;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final boolean isHashCodeFast() {
        // A cache of 0 means not yet computed, so an element whose hash really is 0 is never
        // reported as fast.
        return this.hashCodeCache != 0;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final ImmutableList<E> asList() {
        return ImmutableList.of(this.element);
    }

    @Override // java.util.Collection
    public final int hashCode() {
        int i = this.hashCodeCache;
        // Zero doubles as unset, so an element hashing to 0 is rehashed on every call.
        if (i == 0) {
            i = this.element.hashCode();
            this.hashCodeCache = i;
        }
        return i;
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return new SingletonIterator(this.element);
    }

    @Override // java.util.Collection
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override // java.util.Collection
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String obj = this.element.toString();
        // Presizes for the element text plus two brackets; element "a" gives "[a]".
        StringBuilder sb = new StringBuilder(StringUtils.Helpers.lengthOffset(obj, 2));
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }
}
