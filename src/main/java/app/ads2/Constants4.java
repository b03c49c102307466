/*
 * Holds one shared CtProvider instance, created when the class is first loaded.
 */
package app.ads2;

public final class Constants4 {

  public static final CtProvider instance = new CtProvider();
}
