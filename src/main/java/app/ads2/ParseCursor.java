/*
 * Mutable parse state: a required descriptor plus length, position and value slots. A null
 * descriptor throws NullPointerException.
 */
package app.ads2;

public final class ParseCursor {
  public final ProviderCache descriptor;

  public long length;
  public int position;
  public Object value;

  /** Creates a new, empty cursor. */
  public ParseCursor(ProviderCache descriptor) {
    if (descriptor == null) {
      throw new NullPointerException();
    }
    this.descriptor = descriptor;
  }
}
