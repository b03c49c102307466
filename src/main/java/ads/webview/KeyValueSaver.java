package ads.webview;

import android.content.Context;

import app.ads2.LauncherCallback;

import app.core.ServiceLocator;

/**
 * Passes each received value on together with the stored context and key.
 */
public final class KeyValueSaver implements LauncherCallback {
    public final Context context;
    public final String key;

    public KeyValueSaver(FlagType logger, Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public final void dispatch(String value) {
        FlagType flagType = ServiceLocator.instance.logger;
        // Each value goes with the context and key fixed at construction.
        FlagType.storeValue(context, key, value);
    }
}
