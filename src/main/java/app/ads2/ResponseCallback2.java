/*
 * Receives the request info on success, or the request on failure.
 */
package app.ads2;

public interface ResponseCallback2 {
  void onSuccess(AdRequestInfoParcel requestInfo);

  void onFailure(AdRequest response);
}
