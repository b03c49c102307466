/*
 * Gives each thread its own value, created by ThreadLocalValues.create on first access.
 */
package app.ads2;

public final class ThreadLocalInstance extends ThreadLocal {
  @Override
  public final Object initialValue() {
    return ThreadLocalValues.create();
  }
}
