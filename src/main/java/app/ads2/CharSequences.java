/*
 * Returns a non-null object as text: CharSequence values pass through unchanged, anything else
 * goes through toString, so 42 becomes "42"; null throws.
 */
package app.ads2;

public final class CharSequences {
  public static CharSequence toCharSequence(final Object textOrIterable) {
    if (textOrIterable == null) {
      throw new NullPointerException();
    }
    if (textOrIterable instanceof CharSequence) {
      return (CharSequence) textOrIterable;
    }
    return textOrIterable.toString();
  }
}
