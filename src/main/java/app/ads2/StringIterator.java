/*
 * Read-only iterator over the list that UnmodifiableLazyStringList.getList exposes for the owner;
 * the underlying iterator is created once in the constructor, and remove always throws.
 */
package app.ads2;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {

  public Iterator<String> iterator;

  public StringIterator(UnmodifiableLazyStringList list) {
    this.owner = list;
    iterator = UnmodifiableLazyStringList.getList(owner).iterator();
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public String next() {
    return iterator.next();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  public final UnmodifiableLazyStringList owner;
}
