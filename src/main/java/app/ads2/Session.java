package app.ads2;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A session: the config and the settings that SessionFactory builds it from, and the parameters
 * that its reporting pings carry (the config's headers, then what its events add).
 */
public final class Session {
    public final Config config;
    public final SessionSettings settings;
    public final Map<String, String> parameters = new ConcurrentHashMap<>();

    public Session(Config config, SessionSettings settings) {
        this.config = config;
        this.settings = settings;
        parameters.putAll(config.getHeaders());
    }

    /** Adds the request's extras to the parameters, each as its string value. */
    public void mergeExtras(Bundle extras) {
        for (String key : extras.keySet()) {
            parameters.put(key, String.valueOf(extras.get(key)));
        }
    }

    /** Sends the failure ping: the parameters with the action "failure". */
    public void reportFailure(AdRequest response) {
        parameters.put("action", "failure");
        config.config(parameters);
    }
}
