/*
 * Builds, once when the class loads, a table from Registry.MethodToInvoke positions to the numbers
 * 1 through 7.
 */
package app.ads2;

public final class RegistryCodeMap {

  /**
   * Indexed by Registry.MethodToInvoke position: 3, 4, 2, 5, 6, 0 and 1 map to 1 through 7 in that order.
   * Any other slot stays 0.
   */
  public static final int[] mapping = new int[Registry.MethodToInvoke.values().length];

  static {
    // Each write sits in its own try block, so an error on one slot does not skip the writes after
    // it.
    try {
      mapping[3] = 1;
    } catch (NoSuchFieldError ex) {
    }
    try {
      mapping[4] = 2;
    } catch (NoSuchFieldError ex2) {
    }
    try {
      mapping[2] = 3;
    } catch (NoSuchFieldError ex3) {
    }
    try {
      mapping[5] = 4;
    } catch (NoSuchFieldError ex4) {
    }
    try {
      mapping[6] = 5;
    } catch (NoSuchFieldError ex5) {
    }
    try {
      mapping[0] = 6;
    } catch (NoSuchFieldError ex6) {
    }
    try {
      mapping[1] = 7;
    } catch (NoSuchFieldError ex7) {
    }
  }
}
