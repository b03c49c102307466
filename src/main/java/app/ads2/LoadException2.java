/*
 * Checked exception that carries only a reason message.
 */
package app.ads2;

public final class LoadException2 extends Exception {
  public LoadException2(String reason) {
    super(reason);
  }
}
