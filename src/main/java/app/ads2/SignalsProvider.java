package app.ads2;

import android.content.Context;
import org.json.JSONObject;

/** Gives the signals of this device and app as JSON. */
public interface SignalsProvider {
    JSONObject getSignals(Context context);
}
