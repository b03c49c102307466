package app.ads2;

import android.content.Context;

import org.json.JSONObject;

/**
 * The context signals as AdsContextProvider makes them: the context and the SDK constants
 * function of the ad dictionary loader. Its callers read no member of it yet.
 */
public final class ContextInfoImpl implements ContextInfo {
    public final Context context;
    public final JsFunctionBridge<JSONObject, JSONObject> sdkConstants;

    public ContextInfoImpl(Context context, JsFunctionBridge<JSONObject, JSONObject> sdkConstants) {
        this.context = context;
        this.sdkConstants = sdkConstants;
    }
}
