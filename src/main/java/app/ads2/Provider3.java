/*
 * Minimal supplier interface returning a value of type T on each get call.
 */
package app.ads2;

public interface Provider3 <T> {
  T get();
}
