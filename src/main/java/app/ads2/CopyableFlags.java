/*
 * Mutable count and enabled pair whose clone makes a field-by-field copy.
 */
package app.ads2;

public final class CopyableFlags implements Cloneable {
  public int count;
  public boolean enabled;

  @Override
  public final Object clone() {
    try {
      return (CopyableFlags) super.clone();
    } catch (CloneNotSupportedException e) {
      // The class implements Cloneable, so this exception cannot occur here.
      throw new AssertionError();
    }
  }

}
