/*
 * Plain holder whose final fields are set once in the constructor; nothing is copied, so
 * payloadContexts is the very HashMap the caller passed and later changes to it show here.
 */
package app.ads2;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

/** What ComponentProvider builds: its six inputs, the payload contexts by name among them. */
public final class PayloadComponent {
    public final Context context;
    public final Executor executor;
    public final ConfigMarker configMarker;
    public final io io;
    public final RequestEnvironment environment;
    /**
     * Looking up a name with no context returns null.
     */
    public final HashMap<String, PayloadContext> payloadContexts;

    public PayloadComponent(Context context, Executor executor, ConfigMarker configMarker, io io,
            RequestEnvironment environment, HashMap<String, PayloadContext> payloadContexts) {
        this.context = context;
        this.executor = executor;
        this.configMarker = configMarker;
        this.io = io;
        this.environment = environment;
        this.payloadContexts = payloadContexts;
    }
}
