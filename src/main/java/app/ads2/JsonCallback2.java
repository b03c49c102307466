/*
 * Callback that receives either a parsed JSON response or an error message.
 */
package app.ads2;

import org.json.JSONObject;

public interface JsonCallback2 {

  public void onResponse(JSONObject response);

  public void onError(String message);
}
