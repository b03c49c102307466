/*
 * Immutable holder pairing a type object with an index and an arbitrary value.
 */
package app.ads2;

public final class TypedValue2
{
  public final ResultCallback7 type;
  public final int index;
  public final Object value;

  public TypedValue2(ResultCallback7 type, int index, Object value)
  {
    this.type = type;
    this.index = index;
    this.value = value;
  }
}
