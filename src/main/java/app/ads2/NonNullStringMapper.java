/*
 * Function that wraps a string in an AttestationTokenWriter and passes null through as null.
 * INSTANCE is one shared instance.
 */
package app.ads2;

public final class NonNullStringMapper implements Function {
  public static final Function INSTANCE = new NonNullStringMapper();

  @Override
  public final Object apply(Object o) {
    String input = (String) o;
    if (input == null) {
      return null;
    }
    return new AttestationTokenWriter(input);
  }
}
