package app.ads2;

import android.content.Context;

/** The bundle source, context, string and task executor that BundleServiceFactory joins. */
public final class BundleService {
    public final BundleSource source;
    public final Context context;
    public final String value;
    public final TaskExecutor taskExecutor;

    public BundleService(BundleSource source, Context context, String value, TaskExecutor taskExecutor) {
        this.source = source;
        this.context = context;
        this.value = value;
        this.taskExecutor = taskExecutor;
    }
}
