package app.ads2;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's reporting pings: the parameters every ping carries (getHeaders) and the ping's URL
 * for a ping's parameters. The reporting server is not rebuilt, so the base URL is empty unless
 * set.
 */
public class Config {
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String baseUrl = "";

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String buildUrl(Map<String, String> params) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    /** Sends the ping for params, on the caller's thread. */
    public void config(Map<String, String> params) {
        new Cache().put(buildUrl(params));
    }
}
