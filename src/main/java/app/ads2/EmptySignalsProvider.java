/*
 * A SignalsProvider that ignores the context and returns a new empty JSON object on every call.
 */
package app.ads2;

import android.content.Context;

import org.json.JSONObject;

public final class EmptySignalsProvider implements SignalsProvider {
    public final JSONObject getSignals(Context context) {
        return new JSONObject();
    }
}
