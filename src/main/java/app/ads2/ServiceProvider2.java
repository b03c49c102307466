/*
 * Dependency factory that assembles a ResultFactory from sixteen injected providers covering
 * listeners, dispatch, signals, encoding, configuration, execution, view tracking, URL handling,
 * observation, settings and state. Each get call resolves every provider at that moment and builds
 * a fresh ResultFactory, so this class caches no instance. The fields are declared in a different
 * order from the constructor parameters. The constructor and of share one parameter order, and get
 * passes the resolved values in that same order.
 */
package app.ads2;

import java.util.concurrent.Executor;

import app.core.UrlNavigator;

public final class ServiceProvider2 implements Factory {
    public final Provider3<StateHolder> holder;
    public final Provider3<ContextInfo2> contextInfo;
    public final Provider3<Codec> codec;
    public final Provider3<ConfigStore> configStore;
    public final Provider3<ContextListenerSet> contextListeners;
    public final Provider3<Executor> executor;
    public final Provider3<AppSettingsResult> settings;
    public final Provider3<EventDispatcher2> dispatcher;
    public final Provider3<ComponentValue> objectProvider;
    public final Provider3<MapConfig> mapConfig;
    public final Provider3<Observer> observer;
    public final Provider3<ListenerSet2> listenerSet;
    public final Provider3<UrlOpener> urlOpener;
    public final Provider3<UrlNavigator> urlNavigator;
    public final Provider3<SignalBundle> signalBundle;
    public final Provider3<ViewTracker> viewTracker;

    @Override
    public final Object get() {
        // Values follow the constructor's parameter order, from listenerSet first to mapConfig
        // last, with holder, contextInfo and urlOpener placed after settings. Any change to
        // ResultFactory's parameter list must be mirrored here, in the constructor and in of.
        return new ResultFactory(this.listenerSet.get(), this.dispatcher.get(), this.signalBundle.get(), this.codec.get(), this.configStore.get(), this.executor.get(), this.viewTracker.get(), this.objectProvider.get(), this.urlNavigator.get(), this.contextListeners.get(), this.observer.get(), this.settings.get(), this.holder.get(), this.contextInfo.get(), this.urlOpener.get(), this.mapConfig.get());
    }

    /**
     * Each provider is stored unresolved, and nothing is fetched until get is called, so
     * construction itself never creates a dependency.
     */
    public ServiceProvider2(Provider3<ListenerSet2> provider3, Provider3<EventDispatcher2> provider32, Provider3<SignalBundle> provider33, Provider3<Codec> provider34, Provider3<ConfigStore> provider35, Provider3<Executor> provider36, Provider3<ViewTracker> provider37, Provider3<ComponentValue> provider38, Provider3<UrlNavigator> provider39, Provider3<ContextListenerSet> provider310, Provider3<Observer> provider311, Provider3<AppSettingsResult> provider312, Provider3<StateHolder> provider313, Provider3<ContextInfo2> provider314, Provider3<UrlOpener> provider315, Provider3<MapConfig> provider316) {
        this.listenerSet = provider3;
        this.dispatcher = provider32;
        this.signalBundle = provider33;
        this.codec = provider34;
        this.configStore = provider35;
        this.executor = provider36;
        this.viewTracker = provider37;
        this.objectProvider = provider38;
        this.urlNavigator = provider39;
        this.contextListeners = provider310;
        this.observer = provider311;
        this.settings = provider312;
        this.holder = provider313;
        this.contextInfo = provider314;
        this.urlOpener = provider315;
        this.mapConfig = provider316;
    }

    /**
     * Static creation helper that forwards all sixteen providers unchanged to the constructor, in
     * the same order.
     */
    public static ServiceProvider2 of(Provider3<ListenerSet2> provider3, Provider3<EventDispatcher2> provider32, Provider3<SignalBundle> provider33, Provider3<Codec> provider34, Provider3<ConfigStore> provider35, Provider3<Executor> provider36, Provider3<ViewTracker> provider37, Provider3<ComponentValue> provider38, Provider3<UrlNavigator> provider39, Provider3<ContextListenerSet> provider310, Provider3<Observer> provider311, Provider3<AppSettingsResult> provider312, Provider3<StateHolder> provider313, Provider3<ContextInfo2> provider314, Provider3<UrlOpener> provider315, Provider3<MapConfig> provider316) {
        return new ServiceProvider2(provider3, provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39, provider310, provider311, provider312, provider313, provider314, provider315, provider316);
    }
}
