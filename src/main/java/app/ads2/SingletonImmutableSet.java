/*
 * Immutable set that holds exactly one element. Membership, iteration, array copying and list
 * conversion all work directly on that element. The hash is computed on first use and then cached.
 */
package app.ads2;

import app.text.Strings;

import java.util.Iterator;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
  public final transient E element;
  /**
   * Zero means the hash has not been computed yet, so an element whose own hash is 0 is rehashed
   * on every call.
   */
  public transient int cachedHash;

  public SingletonImmutableSet(E element) {
    super();
    if (element == null) {
      throw new NullPointerException();
    } else {
      this.element = element;
    }
  }

  /**
   * Takes a hash supplied by the caller, so hashCode can return it without calling the element's
   * hashCode.
   */
  public SingletonImmutableSet(E element, int hash) {
    super();
    this.element = element;
    this.cachedHash = hash;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final boolean contains(Object o) {
    return element.equals(o);
  }

  @Override
  public final int copyIntoArray(Object[] array, int offset) {
    // Writes the element at offset and returns the next free index; for example, offset 4 returns
    // 5.
    array[offset] = element;
    return offset + 1;
  }

  @Override
  public final boolean isHashCached() {
    return cachedHash != 0;
  }

  @Override
  public final int hashCode() {
    int i = cachedHash;
    if (i == 0) {
      i = element.hashCode();
      cachedHash = i;
    }
    return i;
  }

  @Override
  public final UnmodifiableIterator<E> singletonIterator() {
    return new SingletonIterator(element);
  }

  @Override
  public final Iterator iterator() {
    return singletonIterator();
  }

  @Override
  public final ImmutableList<E> asImmutableList() {
    return ImmutableList.of(element);
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final String toString() {
    String unsubtitle = element.toString();
    // The buffer size comes from the element's string plus 2 for the brackets, so an element "a"
    // prints as [a].
    return new StringBuilder(Strings.Helpers.lengthOffset(unsubtitle, 2)).append('[').append(unsubtitle).append(']').toString();
  }
}
