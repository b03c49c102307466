/*
 * Base class for read-only collections. add, remove, the bulk mutators and clear all throw
 * UnsupportedOperationException, and iteration goes through the subclass's unmodifiableIterator.
 * Array conversion either copies a range of a backing array or fills the array through copyInto. A
 * subclass that returns a backing array from internalArray must also override getStartIndex and
 * getEndIndex, because the defaults throw.
 */
package app.ads2;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
  public static final Object[] EMPTY_ARRAY = new Object[0];

  @Override
  public abstract boolean contains(Object target);

  public abstract UnmodifiableIterator<E> unmodifiableIterator();

  @Override
  public Iterator iterator() {
    return unmodifiableIterator();
  }

  /**
   * Starts from the shared empty array, so an empty collection returns EMPTY_ARRAY itself;
   * otherwise the result is a new array of exactly size elements.
   */
  @Override
  public final Object[] toArray() {
    Object[] array = EMPTY_ARRAY;
    if (array == null) {
      throw new NullPointerException();
    }
    int size = size();
    if (array.length < size) {
      Object[] internal = internalArray();
      if (internal != null) {
        return Arrays.copyOfRange(
            internal, getStartIndex(), getEndIndex(), array.getClass());
      }
      array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    copyInto(array, 0);
    return array;
  }

  @Override
  public final <T> T[] toArray(T[] array) {
    if (array == null) {
      throw new NullPointerException();
    }
    int size = size();
    if (array.length < size) {
      // When a backing array exists, the result is a direct range copy with no iteration.
      Object[] internal = internalArray();
      if (internal != null) {
        return (T[]) Arrays.copyOfRange(
            internal, getStartIndex(), getEndIndex(), array.getClass());
      }
      array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    copyInto(array, 0);
    return array;
  }

  /**
   * Null means there is no backing array, which sends toArray down the copyInto path.
   */
  public Object[] internalArray() {
    return null;
  }

  public int getStartIndex() {
    throw new UnsupportedOperationException();
  }

  public int getEndIndex() {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the elements in iteration order starting at offset and returns the next free index; the
   * caller must leave room for size elements.
   */
  public int copyInto(Object[] array, int offset) {
    UnmodifiableIterator it = (UnmodifiableIterator) iterator();
    while (it.hasNext()) {
      array[offset] = it.next();
      offset++;
    }
    return offset;
  }

  /**
   * This and the other mutators are final and always throw, so subclasses cannot make instances
   * writable through them.
   */
  @Override
  @Deprecated
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean remove(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(Collection<? extends E> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean removeAll(Collection<?> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean retainAll(Collection<?> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  /**
   * An empty collection maps to ImmutableList.of(); otherwise the elements are copied out through
   * toArray.
   */
  public ImmutableList<E> asOptional() {
    if (isEmpty()) {
      return ImmutableList.of();
    }
    return ImmutableList.copyOf(toArray());
  }

  public abstract boolean isPartialView();
}
