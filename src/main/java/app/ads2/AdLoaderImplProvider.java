/*
 * Builds a new AdLoaderImpl on each get() from four injected providers: context, SDK version, task
 * runner and executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoaderImplProvider implements Provider2 {

    public final Provider3<Context> contextProvider;
    public final Provider3<SdkVersion> sdkVersionProvider;
    public final Provider3<TaskRunner2> taskRunnerProvider;
    public final Provider3<Executor> executorProvider;

    public AdLoaderImplProvider(Provider3<Context> inputContextProvider, Provider3<SdkVersion> inputSdkVersionProvider, Provider3<TaskRunner2> inputTaskRunnerProvider, Provider3<Executor> inputExecutorProvider) {
        this.contextProvider = inputContextProvider;
        this.sdkVersionProvider = inputSdkVersionProvider;
        this.taskRunnerProvider = inputTaskRunnerProvider;
        this.executorProvider = inputExecutorProvider;
    }

    @Override
    public final Object get() {
        // All four providers are read again on every call and a new instance is returned; any
        // sharing comes from those providers. The declared type is Object, so callers cast the
        // result.
        return new AdLoaderImpl(this.contextProvider.get(), this.sdkVersionProvider.get(), this.taskRunnerProvider.get(), this.executorProvider.get());
    }
}
