/*
 * Factory whose get returns null in every case.
 */
package app.ads2;

public final class NullProvider3 implements Factory {
  public NullProvider3(MediaComponents module) {}

  @Override
  public final Object get() {
    return null;
  }
}
