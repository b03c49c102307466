/*
 * Three int modes valued 1 to 3, also listed in ascending order in MODES.
 */
package app.ads2;

public final class ModeConstants {

  public static final int MODE_ONE = 1;

  public static final int MODE_TWO = 2;

  public static final int MODE_THREE = 3;

  public static final int[] MODES = {MODE_ONE, MODE_TWO, MODE_THREE};
}
