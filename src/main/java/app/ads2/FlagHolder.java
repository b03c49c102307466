package app.ads2;

/**
 * Takes a boolean flag whose value is not kept.
 */
public final class FlagHolder {
  
  /**
   * The flag is discarded, so every instance is the same whatever the argument.
   */
  public FlagHolder(boolean flag) {
  }
  
}
