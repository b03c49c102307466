package app.ads2;

import android.content.Context;

/** The context with the scheduler that ContextBindingFactory joins. */
public final class ContextBinding {
    public final Context context;
    public final Scheduler scheduler;

    public ContextBinding(Context context, Scheduler scheduler) {
        this.context = context;
        this.scheduler = scheduler;
    }
}
