/*
 * Callback that receives a single exception.
 */
package app.loader;

public interface ErrorListener {
  void onError(Exception exception);
}
