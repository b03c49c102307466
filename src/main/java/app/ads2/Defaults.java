/*
 * Holds one shared ProviderFactory3 instance, created when the class is initialized.
 */
package app.ads2;

public final class Defaults {
  public static final ProviderFactory3 DEFAULT = new ProviderFactory3();
}
