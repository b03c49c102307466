/*
 * Provides an ExecutorBinding that pairs a new ReportRunnable with ThreadPools.immediatePool. Each
 * get() pulls the context, SDK version, analytics and params from their providers, builds the
 * runnable from them, and passes the binding through the non-null check before returning it. The
 * ResultCallback5 given to the constructor or to create() is not stored, so it plays no part in
 * the result.
 */
package app.ads2;

import android.content.Context;

public final class ReportRunnableProvider implements InstanceFactory {

    public final Provider3<Context> contextProvider;
    public final Provider3<SdkVersion> versionProvider;
    public final Provider3<Analytics> analyticsProvider;
    public final Provider3<ParamsHolder> paramsProvider;

    public ReportRunnableProvider(ResultCallback5 resultCallback, Provider3<Context> contextProvider,
        Provider3<SdkVersion> versionProvider,
        Provider3<Analytics> analyticsProvider, Provider3<ParamsHolder> paramsProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.analyticsProvider = analyticsProvider;
        this.paramsProvider = paramsProvider;
    }

    public static ReportRunnableProvider create(ResultCallback5 resultCallback,
        Provider3<Context> contextProvider,
        Provider3<SdkVersion> versionProvider, Provider3<Analytics> analyticsProvider,
        Provider3<ParamsHolder> paramsProvider) {
        // Same result as calling the constructor with these arguments.
        return new ReportRunnableProvider(resultCallback, contextProvider, versionProvider, analyticsProvider, paramsProvider);
    }

    @Override
    public final Object get() {
        // All four providers are queried on every call, so each get() builds a fresh runnable and
        // binding from whatever the providers return at that moment.
        Context context = contextProvider.get();
        SdkVersion sdkVersion = versionProvider.get();
        Analytics analytics = analyticsProvider.get();
        ParamsHolder paramsHolder = paramsProvider.get();
        ExecutorBinding executorBinding = new ExecutorBinding(
            new ReportRunnable(context, sdkVersion, analytics, paramsHolder),
            ThreadPools.immediatePool);
        AppServices.Util.checkNotNull(executorBinding,
            "Cannot return null from a non-@Nullable @Provides method");
        return (ExecutorBinding) executorBinding;
    }
}
