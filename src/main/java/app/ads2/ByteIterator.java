package app.ads2;

public abstract class ByteIterator implements ByteIterator2 {

  /**
   * Returns the next {@code Byte} in the iteration.
   */
  @Override
  public Byte next() {
    return nextByte();
  }

  /**
   * Unsupported.
   */
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
