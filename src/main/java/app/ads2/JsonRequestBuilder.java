/*
 * Turns a stored pair of strings into a request/response JSON document and returns it as an
 * already completed future. Neither the invoke input nor the fetcher argument is used.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestBuilder implements RpcCall {

  public final StringPairParcelable requestData;

  public JsonRequestBuilder(NormalizeFetcher fetcher, StringPairParcelable requestData) {
    this.requestData = requestData;
  }

  /*
  {
    "request": {
      "base_url": "",
      "signals": {}
    },
    "response": {
      "headers": {},
      "body": ""
    },
    "flags": {}
  }
   */
  @Override
  public final ListenableFuture invoke(Object input) throws JSONException {
    String body = requestData.firstValue;
    String signals = requestData.secondValue;
    JSONObject out = new JSONObject();
    JSONObject request_obj = new JSONObject();
    JSONObject response_obj = new JSONObject();

    response_obj.put("headers", new JSONObject());
    response_obj.put("body", body);

    request_obj.put("base_url", "");
    // secondValue must be JSON object text, because it is parsed here and malformed or non-object
    // text throws JSONException; firstValue is stored as a plain string.
    request_obj.put("signals", new JSONObject(signals));

    out.put("request", request_obj);
    out.put("response", response_obj);
    out.put("flags", new JSONObject());
    return Services.Logger2.immediateFuture(out);
  }
}
