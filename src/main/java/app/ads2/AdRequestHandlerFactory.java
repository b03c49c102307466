/*
 * Builds a fresh AdRequestHandler on every get call, asking the stored providers for a Context and
 * a TaskRunner2 at that moment rather than when the factory is constructed.
 */
package app.ads2;

import android.content.Context;

public final class AdRequestHandlerFactory implements Factory {
    public final Provider3<Context> contextProvider;

    public final Provider3<TaskRunner2> taskRunnerProvider;

    public AdRequestHandlerFactory(Provider3<Context> contextProvider, Provider3<TaskRunner2> taskRunnerProvider) {
        this.contextProvider = contextProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public final Object get() {
        return new AdRequestHandler(this.contextProvider.get(), this.taskRunnerProvider.get());
    }
}
