package app.ads2;

import android.content.Context;

/**
 * What ComponentFactory2 builds: the context, the signals requester, the renderer graph's local
 * value (LocalHolder's) and the offline signals database's executor. Its callers read no member
 * of it yet.
 */
public final class ComponentImpl {
    public final Context context;
    public final SignalsRequester signalsRequester;
    public final LocalInstance localValue;
    public final WritableDatabaseExecutor databaseExecutor;

    public ComponentImpl(Context context, SignalsRequester signalsRequester, LocalInstance localValue,
            WritableDatabaseExecutor databaseExecutor) {
        this.context = context;
        this.signalsRequester = signalsRequester;
        this.localValue = localValue;
        this.databaseExecutor = databaseExecutor;
    }
}
