/*
 * Provider factory that assembles an AdLoaderFactory3 from nine providers covering the web view,
 * Android context, settings, request parameters, SDK version, signals, session, timeout scheduling
 * and web view holder. The constructor and the static create only store the providers, so nothing
 * is resolved when the factory is built. Each get call asks every provider for its value and
 * passes the results positionally to the AdLoaderFactory3 constructor. Adding or reordering a
 * dependency therefore means changing the fields, both parameter lists and the argument order in
 * get together.
 */
package app.ads2;

import android.content.Context;

public final class ComponentFactory4 implements ValueFactory {
    public final Provider3<AdWebViewFactory> adWebViewFactory;
    public final Provider3<Context> context;
    public final Provider3<AppSettingsResult> settings;
    public final Provider3<AdRequestParams> environment;
    public final Provider3<SdkVersion> sdkVersion;
    public final Provider3<app.core.SignalsConfig> signalsConfig;
    public final Provider3<ClientSession> clientSession;
    public final Provider3<TimeoutScheduler2> scheduler;
    public final Provider3<WebViewHolder> webViewHolder;

    public ComponentFactory4(Provider3<AdWebViewFactory> provider3, Provider3<Context> provider32, Provider3<AppSettingsResult> provider33, Provider3<AdRequestParams> provider34, Provider3<SdkVersion> provider35, Provider3<app.core.SignalsConfig> provider36,
            Provider3<ClientSession> provider37, Provider3<TimeoutScheduler2> provider38, Provider3<WebViewHolder> provider39) {
        this.adWebViewFactory = provider3;
        this.context = provider32;
        this.settings = provider33;
        this.environment = provider34;
        this.sdkVersion = provider35;
        this.signalsConfig = provider36;
        this.clientSession = provider37;
        this.scheduler = provider38;
        this.webViewHolder = provider39;
    }

    /**
     * Static equivalent of the constructor; it takes the providers in the same order.
     */
    public static ComponentFactory4 create(Provider3<AdWebViewFactory> provider3, Provider3<Context> provider32, Provider3<AppSettingsResult> provider33, Provider3<AdRequestParams> provider34, Provider3<SdkVersion> provider35,
            Provider3<app.core.SignalsConfig> provider36, Provider3<ClientSession> provider37, Provider3<TimeoutScheduler2> provider38, Provider3<WebViewHolder> provider39) {
        return new ComponentFactory4(provider3, provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39);
    }

    @Override
    public final Object get() {
        // A new AdLoaderFactory3 is built on every call. Whether its dependencies are shared or
        // fresh depends only on what each provider returns.
        return new AdLoaderFactory3(this.adWebViewFactory.get(), this.context.get(), this.settings.get(), this.environment.get(), this.sdkVersion.get(), this.signalsConfig.get(), this.clientSession.get(), this.scheduler.get(), this.webViewHolder.get());
    }
}
