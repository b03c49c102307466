/*
 * Reads a JSON settings reply, stores its settings string only when the reply reports success, and
 * returns an already-completed future with a null value.
 */
package app.core;

import app.ads2.AsyncResult;
import app.ads2.RpcCall;
import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSettingsParser implements RpcCall {
    public static final RpcCall instance = new AppSettingsParser();

    @Override
    public AsyncResult invoke(Object result2) throws JSONException {
        JSONObject result = (JSONObject) result2;
        // A reply without "isSuccessful" counts as failed, so nothing is stored; if the flag is
        // true but "appSettingsJson" is missing, getString throws JSONException to the caller.
        if (result.optBoolean("isSuccessful", false)) {
            ServiceLocator.instance.preferences.getAppInfo().setUserAgent(result.getString("appSettingsJson"));
        }
        return CommonUtils.immediateFuture(null);
    }
}
