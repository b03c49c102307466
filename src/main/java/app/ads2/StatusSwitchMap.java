/*
 * Maps the first three positions of a table sized to Status.VALUES to the case numbers 1, 2 and 3.
 */
package app.ads2;

public final class StatusSwitchMap {
  public static final int[] mapping = new int[Status.VALUES.clone().length];

  static {
    try {
      mapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[2] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
