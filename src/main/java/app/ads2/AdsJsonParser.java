/*
 * Checks an RPC JSON reply and returns its ads array as a completed future. The sink on wfHolder
 * gets a completed future of azHolder before the success check, so it is fed even when the call
 * then throws.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsJsonParser implements RpcCall {
  public final Waterfall wfHolder;
  public final AppConfig azHolder;

  public AdsJsonParser(Waterfall wfHolder, AppConfig azHolder) {
    this.wfHolder = wfHolder;
    this.azHolder = azHolder;
  }

  @Override
  public final ListenableFuture invoke(Object input) throws BareException, JSONException {
    JSONObject jsonObject = (JSONObject) input;
    wfHolder.sink.accept(Services.Logger2.immediateFuture(azHolder));
    // optBoolean gives false for a missing key, so an absent or false "success" both throw.
    if (!jsonObject.optBoolean("success")) {
      throw new BareException("process json failed");
    }
    JSONObject jsonData = jsonObject.getJSONObject("json");
    return Services.Logger2.immediateFuture(jsonData.getJSONArray("ads"));
  }
}
