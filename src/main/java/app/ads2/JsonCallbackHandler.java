/*
 * Bridges a JSON callback to the adapter's future. A response is decoded with the function's
 * result decoder and completes the adapter, while a decode failure or an error report sets an
 * exception on the future instead.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackHandler implements JsonCallback2{

  public final JsonRequestFunction function;
  public final Adapter adapter;
  //constructor
  public JsonCallbackHandler(JsonRequestFunction f, Adapter adapter){function = f; this.adapter = adapter;}

  @Override
  public void onResponse(JSONObject content) {
    try {
      if (false) {
        throw new JSONException("");
      }
      Adapter.complete(adapter.set(function.resultDecoder.fromJson(content)));
    } catch (JSONException e) {
      Adapter.discard(adapter.future.setException(e));
    } catch (IllegalStateException e) { }
  }

  @Override
  public void onError(String message) {
    try {
      // A null message yields a BareException built without a message.
      if (message == null) {
        Adapter.discard(adapter.future.setException(new BareException()));
        return;
      }
      Adapter.discard(adapter.future.setException(new BareException(message)));
    } catch (IllegalStateException e) { }
  }
}
