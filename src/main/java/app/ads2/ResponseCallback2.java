package app.ads2;

/**
 * Callback with separate paths for success metadata and failure details.
 */
public interface ResponseCallback2 {
  void onSuccess(ResponseMetadata metadata);

  void onFailure(RequestFailure error);
}
