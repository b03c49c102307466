/*
 * Holds one AdEventListener, fixed at construction, in its lock field.
 */
package app.ads2;

public class LockHolder {
  public final AdEventListener lock;

  public LockHolder(AdEventListener lock) {
    this.lock = lock;
  }
}
