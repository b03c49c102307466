/*
 * Holds one SharedInstance, created when this class is initialised.
 */
package app.ads2;

public final class SharedInstanceHolder {
  public static final SharedInstance instance = new SharedInstance();
}
