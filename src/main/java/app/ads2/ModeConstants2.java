package app.ads2;

/** Integer constant values for a mode. */
public final class ModeConstants2 {

  public static final int MODE_ONE = 1;

  public static final int MODE_TWO = 2;

  public static final int MODE_THREE = 3;

  /**
   * getModes() hands out a clone, so writing to its result never changes MODES.
   */
  public static final int[] MODES = {
    MODE_ONE, MODE_TWO, MODE_THREE
  };

  /**
   * Get array containing all valid int values for a Mode.
   *
   * @return a shallow copy of an array containing all valid int values for Mode.
   */
  public static int[] getModes() {
    // Get the modes array and clone it.
    int[] modesClone = MODES.clone();
    // Return the cloned array.
    return modesClone;
  }
}
