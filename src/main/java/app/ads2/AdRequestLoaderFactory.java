/*
 * Builds a new AdRequestLoader2 on every get call from six providers, each asked once per call.
 * Each loader therefore receives whatever the assembler, context, executor, loader factory, params
 * holder and SDK version providers return at that time, and nothing is cached between calls.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestLoaderFactory implements Factory {
    public final Provider3<ComponentAssembler> componentAssemblerProvider;

    public final Provider3<Context> contextProvider;

    public final Provider3<Executor> executorProvider;

    public final Provider3<AdLoaderFactory3> adLoaderFactoryProvider;

    public final Provider3<ParamsHolder> paramsHolderProvider;

    public final Provider3<SdkVersion> sdkVersionProvider;

    public AdRequestLoaderFactory(Provider3<ComponentAssembler> componentAssemblerProvider, Provider3<Context> contextProvider, Provider3<Executor> executorProvider, Provider3<AdLoaderFactory3> adLoaderFactoryProvider, Provider3<ParamsHolder> paramsHolderProvider, Provider3<SdkVersion> sdkVersionProvider) {
        this.componentAssemblerProvider = componentAssemblerProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.adLoaderFactoryProvider = adLoaderFactoryProvider;
        this.paramsHolderProvider = paramsHolderProvider;
        this.sdkVersionProvider = sdkVersionProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are queried in constructor
        // order, and any provider with side effects runs in that sequence.
        return new AdRequestLoader2(this.componentAssemblerProvider.get(), this.contextProvider.get(), this.executorProvider.get(), this.adLoaderFactoryProvider.get(), this.paramsHolderProvider.get(), this.sdkVersionProvider.get());
    }
}
