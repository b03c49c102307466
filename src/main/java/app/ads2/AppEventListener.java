/*
 * A callback with one method that receives an AppEventData result.
 */
package app.ads2;

public interface AppEventListener {
  void onResult(AppEventData data);
}
