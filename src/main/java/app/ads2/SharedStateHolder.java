/*
 * Holds one SharedState, created when this class is initialised.
 */
package app.ads2;

public final class SharedStateHolder {
  public static final SharedState instance = new SharedState();
}
