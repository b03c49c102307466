/*
 * Accepts typed requests, optionally with a listener for failures.
 */
package app.loader;

public interface Dispatcher<T> {
  void submit(Request<T> request);
  void submitWithError(Request<T> request,
      ErrorListener exceptionListener);
}
