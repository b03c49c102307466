/*
 * Injection factory that builds a new ServiceBundle from the scheduler, signals and SDK version,
 * reading each provider on every get call.
 */
package app.ads2;

public final class ServiceFactory implements Factory {
    public final Provider3<Scheduler> schedulerProvider;
    public final Provider3<ParamsHolder> signalsProvider;
    public final Provider3<SdkVersion> sdkVersionProvider;

    public ServiceFactory(Provider3<Scheduler> schedulerProvider, Provider3<ParamsHolder> signalsProvider, Provider3<SdkVersion> sdkVersionProvider) {
        this.schedulerProvider = schedulerProvider;
        this.signalsProvider = signalsProvider;
        this.sdkVersionProvider = sdkVersionProvider;
    }

    @Override
    public final Object get() {
        return new ServiceBundle((Scheduler) this.schedulerProvider.get(), (ParamsHolder) this.signalsProvider.get(), (SdkVersion) this.sdkVersionProvider.get());
    }
}
