/*
 * Supplies a value of type V on demand through getValue.
 */
package app.analytics;

public interface ValueProvider<V> {
  V getValue();
}
