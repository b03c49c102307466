/*
 * Carries a context, an executor and a settings source together as one value; the fields are set
 * once in the constructor and never changed.
 */
package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

/** The context, executor and settings that ContextProvider3 joins. */
public final class ContextBridge {
    public final Context context;
    public final Executor executor;
    public final SettingsSource settings;

    public ContextBridge(Context context, Executor executor, SettingsSource settings) {
        this.context = context;
        this.executor = executor;
        this.settings = settings;
    }
}
