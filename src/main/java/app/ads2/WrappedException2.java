/*
 * Checked exception that carries an optional cause.
 */
package app.ads2;

public final class WrappedException2 extends Exception {
  public WrappedException2() {}
  public WrappedException2(Throwable throwable) {
    super(throwable);
  }
}
