/*
 * Factory that builds a new ConsentCheckTask on every get call from five providers: context,
 * params holder, SDK version, ad settings and clock. create is a static shortcut for the
 * constructor. Each get calls every provider once, in constructor argument order, so the providers
 * decide whether tasks share those objects.
 */
package app.ads2;

import android.content.Context;

public final class ServiceFactory2 implements Factory {
    public final Provider3<Context> contextProvider;
    public final Provider3<ParamsHolder> paramsProvider;
    public final Provider3<SdkVersion> sdkVersionProvider;
    public final Provider3<ads.webview.AdSettings> adSettingsProvider;
    public final Provider3<Clock> clockProvider;

    public ServiceFactory2(Provider3<Context> provider3, Provider3<ParamsHolder> provider32, Provider3<SdkVersion> provider33, Provider3<ads.webview.AdSettings> provider34, Provider3<Clock> provider35) {
        this.contextProvider = provider3;
        this.paramsProvider = provider32;
        this.sdkVersionProvider = provider33;
        this.adSettingsProvider = provider34;
        this.clockProvider = provider35;
    }

    /**
     * Takes the providers in the same order as the constructor; mixing them up compiles only when
     * the generic types match.
     */
    public static ServiceFactory2 create(Provider3<Context> provider3, Provider3<ParamsHolder> provider32, Provider3<SdkVersion> provider33, Provider3<ads.webview.AdSettings> provider34, Provider3<Clock> provider35) {
        return new ServiceFactory2(provider3, provider32, provider33, provider34, provider35);
    }

    @Override
    public final Object get() {
        // Java evaluates the provider calls left to right, so context is fetched first and clock
        // last.
        return new ConsentCheckTask(this.contextProvider.get(), this.paramsProvider.get(), this.sdkVersionProvider.get(), this.adSettingsProvider.get(), this.clockProvider.get());
    }
}
