package app.ads2;

import java.util.Iterator;

/** Immutable set backed by an element array and an open-addressing hash table. */
public final class RegularImmutableSet<E> extends ImmutableSet<E> {
  public static final RegularImmutableSet<Object> EMPTY =
      new RegularImmutableSet<Object>(new Object[0], 0, null, 0, 0);

  /** The elements of this set. */
  public final transient Object[] elements;

  /** The hash table used by contains(), probed linearly; may be null. */
  public final transient Object[] table;

  /** The mask for selecting the index to start probing in this hash table. */
  public final transient int mask;

  /** The hashcode of this set. */
  public final transient int hash;

  /** The number of elements in this set. */
  public final transient int size;

  public RegularImmutableSet(Object[] elements, int hash, Object[] table, int mask, int size) {
    this.elements = elements;
    this.table = table;
    this.mask = mask;
    this.hash = hash;
    this.size = size;
  }

  @Override
  public final boolean contains(Object target) {
    Object[] table = this.table;
    if (target != null) {
      if (table != null) {
        int hash = AppServices.Logger2.smear(target.hashCode());
        while (true) {
          hash &= mask;
          Object element = table[hash];
          if (element == null) return false;
          if (element.equals(target)) return true;
          hash++;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final boolean isHashCodeFast() {
    return true;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final ReadOnlyIterator<E> readOnlyIterator() {
    return (ReadOnlyIterator) listView().iterator();
  }

  @Override
  public final Iterator<E> iterator() {
    return readOnlyIterator();
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return size;
  }

  @Override
  public final int copyIntoArray(Object[] dst, int offset) {
    System.arraycopy(elements, 0, dst, offset, size);
    return offset + size;
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final ImmutableList<E> asList() {
    return ImmutableList.createFrom(elements, size);
  }
}
