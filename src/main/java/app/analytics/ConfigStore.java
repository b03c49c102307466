package app.analytics;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's context as the measurement code's remote config sees it: the test flag it answers is
 * whether a config was fetched for the token (none is: there is no config server here).
 */
public final class ConfigStore extends ContextWrapper {
    public final ConcurrentHashMap<String, Boolean> fetched = new ConcurrentHashMap<>();

    public ConfigStore(Context context) {
        super(context);
    }

    public final Boolean fetchConfig(String token) {
        return token == null ? Boolean.FALSE : fetched.getOrDefault(token, Boolean.FALSE);
    }
}
