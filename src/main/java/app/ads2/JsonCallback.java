/*
 * Hands a JSON upload's outcome to the uploader, completing it with an error or a response that
 * its delegate builds.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonCallback
    implements JsonCallback2 {
  public final Completer uploader;

  public JsonCallback(final JsonUploader jsonUploader, final Completer uploader) {
    this.uploader = uploader;
  }

  @Override
  public void onError(final String error) {
    Completer uploader = this.uploader;
    // The error text is wrapped in a BareException before the delegate builds the failure.
    BareException exception = new BareException(error);
    Completer.complete(uploader.delegate.buildError(exception));
  }

  @Override
  public void onResponse(final JSONObject uploadResponse) {
    Completer.complete(uploader.delegate.buildResponse(uploadResponse));
  }
}
