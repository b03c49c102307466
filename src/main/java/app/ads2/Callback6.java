/*
 * Single-method callback that signals completion, with no arguments or result.
 */
package app.ads2;

public interface Callback6 {
  void onComplete();
}
