/*
 * Holds one SharedInstance that is created when the class loads and shared by every caller.
 */
package app.ads2;

public final class Singletons {
  public static final SharedInstance sharedInstance = new SharedInstance();
}
