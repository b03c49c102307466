/*
 * Creates an AdExposureTracker from the current context and the name field of the supplied
 * ParamsHolder, producing a new tracker on each get call.
 */
package app.ads2;

import android.content.Context;

public final class DatabaseProvider implements Factory {
    public final Provider3<Context> contextProvider;
    public final Provider3<ParamsHolder> dbInfoProvider;

    public DatabaseProvider(ResultCallback5 resultCallback, Provider3<Context> contextProvider, Provider3<ParamsHolder> dbInfoProvider) {
        this.contextProvider = contextProvider;
        this.dbInfoProvider = dbInfoProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // The holder's name is read directly, so a null ParamsHolder throws NullPointerException
        // before the tracker is built.
        ParamsHolder paramsHolder = this.dbInfoProvider.get();
        AdExposureTracker tracker = new AdExposureTracker(context, paramsHolder.name);
        AppServices.Logger2.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return (AdExposureTracker) tracker;
    }
}
