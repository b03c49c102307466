/*
 * Receives one result of type T through a single callback method.
 */
package app.ads2;

public interface Callback3<T> {
  void onResult(T result);
}
