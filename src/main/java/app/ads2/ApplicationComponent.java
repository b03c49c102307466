/*
 * Wires a per-request dependency graph: the constructor creates one provider per value, each built
 * from earlier providers here or from the parent AdsComponent's providers, so a provider must be
 * assigned before any later line passes it on. The graph fans out into three combined sets:
 * listener bindings that feed one EventDispatcher, thirty-one signal sources gathered by a
 * SignalAggregator, and the single listener that the monitor uses. AdRequestBuilder joins the
 * aggregator with package, settings and session values, and requestPayloadProvider sits at the
 * top, joining dispatcher, device signals collector and builder. Some providers are wrapped in
 * CachedProvider.of, and that one wrapper instance is what every consumer receives.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class ApplicationComponent extends ComponentBase {
    /**
     * Parent component; it supplies the app-wide inputs (app context, device info, executors,
     * stores, remote flags) that the request-level providers here build on.
     */
    public final AdsComponent adsComponent;
    public ValueProvider<String> requestIdProvider;
    public ValueProvider<ContextBundle> contextBundleProvider;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<String> packageNameProvider;
    public ValueProvider<RequestInfo.Params> requestParamsProvider;
    public ValueProvider<String> sessionIdProvider;
    public ValueProvider<RequestConfig> requestConfigProvider;
    public ValueProvider<Tracker> signalsTrackerProvider;
    public ValueProvider<Tracker> rendererTrackerProvider;
    public ValueProvider<Map<TrackerType, Tracker>> trackerMapProvider;
    public ValueProvider<TrackerRegistry> trackerRegistryProvider;
    public ValueProvider<Set<ListenerBinding<AdEventListener>>> trackerListenersProvider;
    public ValueProvider<EnvironmentInfo> environmentInfoProvider;
    public ValueProvider<SessionMonitor> sessionMonitorProvider;
    /**
     * Raw-typed; holds the combined set made from MonitorListenerModule.FACTORY and is handed to
     * SessionTrackerFactory.
     */
    public ValueProvider monitorListenersProvider;
    public ValueProvider<SessionTracker> sessionTrackerProvider;
    public ValueProvider<ListenerBinding<AdEventListener>> sessionTrackerBindingProvider;
    public ValueProvider<ImpressionRecorder> impressionRecorderProvider;
    public ValueProvider<Set<ListenerBinding<AdEventListener>>> impressionListenersProvider;
    public ValueProvider<VisibilityState> visibilityStateProvider;
    public ValueProvider<VisibilityTracker> visibilityTrackerProvider;
    public ValueProvider<ListenerBinding<AdEventListener>> visibilityBindingProvider;
    public ValueProvider<Set<ListenerBinding<AdEventListener>>> eventListenersProvider;
    /**
     * Raw-typed; wraps the combined listener set for EventDispatcherFactory.
     */
    public ValueProvider listenerSetProvider;
    public ValueProvider<EventDispatcher> eventDispatcherProvider;
    public ValueProvider<ConnectivityInfo> connectivityInfoProvider;
    public ValueProvider<DeviceStatus> deviceStatusProvider;
    public ValueProvider<DeviceSignals> deviceSignalsProvider;
    public ValueProvider<SignalsCollector> signalsCollectorProvider;
    public ValueProvider<Context> requestContextProvider;
    public ValueProvider<ApplicationInfo> applicationInfoProvider;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<DeferredValue<String>> pendingTextProvider;
    public ValueProvider<AdSettings.Entry> settingsEntryProvider;
    public ValueProvider<RequestOptions> requestOptionsProvider;
    public ValueProvider<RequestEnvironment> requestEnvironmentProvider;
    public ValueProvider<RequestSession> requestSessionProvider;
    public ValueProvider<String> requestKeyProvider;
    public ValueProvider<EnvironmentReporter> environmentReporterProvider;
    public ValueProvider<SessionSignalSource> sessionSignalProvider;
    public ValueProvider<ContextSignalSource> contextSignalProvider;
    public ValueProvider<OptionsSignalSource> optionsSignalProvider;
    public ValueProvider<Set<String>> adUnitTagsProvider;
    public ValueProvider<FlagSetSignalSource> flagSetSignalProvider;
    public ValueProvider<RequestKeySignalSource> requestKeySignalProvider;
    public ValueProvider<RequestContextSignalSource> requestContextSignalProvider;
    /**
     * Raw-typed; built from adUnitTagsProvider and added to the signal source set like the typed
     * sources.
     */
    public ValueProvider adUnitTagsSignalProvider;
    public ValueProvider<Bundle> requestExtrasProvider;
    public ValueProvider<ExtrasSignalSource> extrasSignalProvider;
    public ValueProvider<ContextStateSignalSource> contextStateSignalProvider;
    public ValueProvider<PackageSignalSource> packageSignalProvider;
    public ValueProvider<AppContextSignalSource> appContextSignalProvider;
    public ValueProvider<FlagHolder> flagHolderProvider;
    public ValueProvider<FlagSignalSource> flagSignalProvider;
    public ValueProvider<DeviceInfoSignalSource> deviceInfoSignalProvider;
    public ValueProvider<LocalContextSignalSource> localContextSignalProvider;
    public ValueProvider<DeferredValue<String>> pendingIdProvider;
    public ValueProvider<IdentifierSignalSource> identifierSignalProvider;
    public ValueProvider<HardwareSignalSource> hardwareSignalProvider;
    public ValueProvider<SystemSignalSource> systemSignalProvider;
    public ValueProvider<StaticSignalSource> staticSignalProvider;
    public ValueProvider<AccessSignalSource> accessSignalProvider;
    public ValueProvider<BackgroundSignalSource> backgroundSignalProvider;
    public ValueProvider<StoreSignalSource> storeSignalProvider;
    public ValueProvider<SettingsSignalSource> settingsSignalProvider;
    public ValueProvider<ConfigurationSignalSource> configurationSignalProvider;
    public ValueProvider<String> adUnitIdProvider;
    public ValueProvider<ClientDetails> clientDetailsProvider;
    public ValueProvider<AdUnitSignalSource> adUnitSignalProvider;
    public ValueProvider<ScheduledSignalSource> scheduledSignalProvider;
    public ValueProvider<RuntimeSignalSource> runtimeSignalProvider;
    public ValueProvider<StringHolder> stringHolderProvider;
    public ValueProvider<HolderSignalSource> holderSignalProvider;
    public ValueProvider<SessionIdSignalSource> sessionIdSignalProvider;
    public ValueProvider<CachedConfigSignalSource> cachedConfigSignalProvider;
    /**
     * Built from the thirty-one single bindings added at the end of the constructor; the
     * aggregator reads it.
     */
    public ValueProvider<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
    public ValueProvider<SignalAggregator<Bundle>> signalAggregatorProvider;
    public ValueProvider<AdRequestBuilder> adRequestBuilderProvider;
    public ValueProvider<DeferredValue<RequestPayload>> requestPayloadProvider;

    /**
     * requestState feeds the request id, request context, options, key and extras providers;
     * adUnitKey feeds params, tags and ad unit id; timeProvider goes only to the impression
     * listeners; flagHolder and stringHolder may be null.
     */
    public ApplicationComponent(AdsComponent adsComponent, AdUnitKey adUnitKey, EventDispatcher4 eventDispatcher4, TimeProvider timeProvider, RequestState requestState, Placeholder7 placeholder7, FlagHolder flagHolder, StringHolder stringHolder, EmptyHolder7 emptyHolder7) {
        super();
        this.adsComponent = adsComponent;
        // The request id is read by two consumers: the context bundle and the app-context signal
        // source.
        this.requestIdProvider = new RequestIdFactory(requestState);
        // The context bundle combines placeholder7, the parent's context source and the request
        // id; context, environment info and settings entry all derive from this one shared
        // provider.
        this.contextBundleProvider = CachedProvider.of(new ContextBundleFactory(placeholder7, this.adsComponent.contextSourceProvider, this.requestIdProvider));
        // Most signal sources below take this Context, which comes from the bundle;
        // adsComponent.appContextProvider is a separate input used for config, connectivity,
        // device status and the app-context signal source.
        this.contextProvider = new ContextFactory(placeholder7, this.contextBundleProvider);
        packageNameProvider = new PackageNameFactory(this.contextProvider);
        requestParamsProvider = CachedProvider.of(new RequestParamsFactory(adUnitKey));
        this.sessionIdProvider = CachedProvider.of(SessionIdFactory.INSTANCE);
        // The request config joins app context, package name, device info, ad unit params and
        // session id; the tracker registry reads it together with the tracker map.
        this.requestConfigProvider = CachedProvider.of(RequestConfigFactory.create(this.adsComponent.appContextProvider, packageNameProvider, this.adsComponent.deviceInfoProvider, requestParamsProvider, this.sessionIdProvider));
        this.signalsTrackerProvider = CachedProvider.of(SignalsTrackerFactory.INSTANCE);
        rendererTrackerProvider = CachedProvider.of(RendererTrackerFactory.INSTANCE);
        // Sized for the two entries put next; the resulting map is keyed by TrackerType.
        ProviderMapBuilder trackers = ProviderMaps.builder(2);
        trackers.put(TrackerType.SIGNALS, this.signalsTrackerProvider);
        trackers.put(TrackerType.RENDERER, rendererTrackerProvider);
        this.trackerMapProvider = trackers.build();
        this.trackerRegistryProvider = new TrackerRegistryFactory(this.requestConfigProvider, this.trackerMapProvider);
        // SharedFactories.DEFAULT is cast to a raw ValueProvider to fit this parameter; the same
        // cast recurs wherever a typed parameter takes it.
        this.trackerListenersProvider = CachedProvider.of(new TrackerListenersFactory((ValueProvider) SharedFactories.DEFAULT, this.trackerRegistryProvider));
        this.environmentInfoProvider = new EnvironmentInfoFactory(placeholder7, this.contextBundleProvider);
        // The session monitor is built from the parent's monitor config and the environment info
        // derived from the context bundle.
        this.sessionMonitorProvider = CachedProvider.of(new SessionMonitorFactory(this.adsComponent.monitorConfigProvider, this.environmentInfoProvider));
        // The first builder argument counts single bindings and the second counts set bindings;
        // here there is one single binding and no set binding.
        BindingBuilder monitorListeners = CombinedSetProvider.builder(1, 0);
        monitorListeners.individualProviders.add(MonitorListenerModule.FACTORY);
        this.monitorListenersProvider = monitorListeners.build();
        // The session tracker combines the monitor, the one-element monitor listener set and the
        // parent's environment.
        this.sessionTrackerProvider = CachedProvider.of(new SessionTrackerFactory(this.sessionMonitorProvider, this.monitorListenersProvider, this.adsComponent.environmentProvider));
        this.sessionTrackerBindingProvider = CachedProvider.of(new SessionTrackerBindingFactory(this.sessionTrackerProvider, (ValueProvider) SharedFactories.DEFAULT));
        this.impressionRecorderProvider = CachedProvider.of(new ImpressionRecorderFactory(this.adsComponent.impressionStoreProvider, this.adsComponent.timeSourceProvider));
        // Impression listeners produce a set of bindings, so this provider is added as a
        // collection contribution below, not as a single binding.
        this.impressionListenersProvider = new ImpressionListenersFactory(timeProvider, this.impressionRecorderProvider, (ValueProvider) SharedFactories.DEFAULT);
        this.visibilityStateProvider = CachedProvider.of(VisibilityStateFactory.INSTANCE);
        this.visibilityTrackerProvider = new VisibilityTrackerFactory(this.visibilityStateProvider);
        this.visibilityBindingProvider = CachedProvider.of(new VisibilityBindingFactory(this.visibilityTrackerProvider, (ValueProvider) SharedFactories.DEFAULT));
        // Two single bindings and two set bindings of event listeners.
        BindingBuilder eventListeners = CombinedSetProvider.builder(2, 2);
        // The tracker listener and impression listener sets go into collectionProviders, and the
        // session tracker and visibility bindings go into individualProviders, matching the
        // builder's two and two sizing.
        eventListeners.collectionProviders.add(this.trackerListenersProvider);
        eventListeners.individualProviders.add(this.sessionTrackerBindingProvider);
        eventListeners.collectionProviders.add(this.impressionListenersProvider);
        eventListeners.individualProviders.add(this.visibilityBindingProvider);
        this.eventListenersProvider = eventListeners.build();
        this.listenerSetProvider = new ListenerSetFactory(this.eventListenersProvider);
        // This single dispatcher is shared by the pending text, ad request builder and request
        // payload providers; it runs listeners with the parent's scheduled executor.
        this.eventDispatcherProvider = CachedProvider.of(new EventDispatcherFactory(SharedFactories.DEFAULT, this.adsComponent.scheduledExecutorProvider, this.listenerSetProvider));
        this.connectivityInfoProvider = new ConnectivityInfoFactory(this.adsComponent.appContextProvider);
        // Device status joins the parent's app context with its device, display, audio and power
        // state providers, plus DeviceDefaults.INSTANCE.
        this.deviceStatusProvider = DeviceStatusFactory.create(this.adsComponent.appContextProvider, this.adsComponent.deviceStateProvider, DeviceDefaults.INSTANCE, this.adsComponent.displayStateProvider, this.adsComponent.audioStateProvider,
                this.adsComponent.powerStateProvider);
        // Device signals combine connectivity and device status; the collector built from them is
        // read only by the request payload provider at the end.
        this.deviceSignalsProvider = new DeviceSignalsFactory(this.adsComponent.scheduledExecutorProvider, SharedFactories.DEFAULT, this.connectivityInfoProvider, this.deviceStatusProvider);
        this.signalsCollectorProvider = new SignalsCollectorFactory((ValueProvider) SharedFactories.DEFAULT, this.deviceSignalsProvider);
        // The request context comes from requestState and the bundle-derived Context; application
        // info, package info, pending text, the request-context signal source and the ad unit
        // signal source all read it.
        this.requestContextProvider = CachedProvider.of(new RequestContextFactory(requestState, this.contextProvider));
        this.applicationInfoProvider = new ApplicationInfoFactory(this.requestContextProvider);
        // Package info takes both the request context and the application info derived from it.
        this.packageInfoProvider = CachedProvider.of(new PackageInfoFactory(this.requestContextProvider, this.applicationInfoProvider));
        pendingTextProvider = CachedProvider.of(new PendingTextFactory(this.eventDispatcherProvider, this.requestContextProvider));
        settingsEntryProvider = new SettingsEntryFactory(placeholder7, this.contextBundleProvider);
        // Request options come straight from requestState and are read by the environment, the
        // config and cached config sources and several other signal sources.
        this.requestOptionsProvider = new RequestOptionsFactory(requestState);
        // Three steps build on one another here: the request environment feeds the request
        // session, which in turn feeds the request key, so their order in the constructor must
        // stay.
        this.requestEnvironmentProvider = CachedProvider.of(new RequestEnvironmentFactory(this.adsComponent.environmentProvider, this.environmentInfoProvider, this.requestOptionsProvider));
        this.requestSessionProvider = CachedProvider.of(new RequestSessionFactory(this.adsComponent.environmentProvider, this.requestEnvironmentProvider));
        this.requestKeyProvider = new RequestKeyFactory(requestState, this.requestSessionProvider);
        this.environmentReporterProvider = CachedProvider.of(new EnvironmentReporterFactory(this.contextProvider, this.environmentInfoProvider));
        // The session signal source combines the request key, the parent's signal config, the
        // request session, the environment reporter and the request options.
        this.sessionSignalProvider = SessionSignalSourceFactory.create(this.requestKeyProvider, this.adsComponent.signalConfigProvider, this.requestSessionProvider, this.environmentReporterProvider, this.requestOptionsProvider);
        this.contextSignalProvider = new ContextSignalSourceFactory(this.adsComponent.persistentSignalSourceProvider, this.requestOptionsProvider, this.contextProvider, this.adsComponent.sdkSettingsProvider);
        this.optionsSignalProvider = new OptionsSignalSourceFactory(this.requestOptionsProvider);
        // The tag set is derived from adUnitKey and shared by the flag-set signal source and the
        // ad unit tags signal source.
        this.adUnitTagsProvider = CachedProvider.of(new AdUnitTagsFactory(adUnitKey));
        this.flagSetSignalProvider = new FlagSetSignalSourceFactory(this.adsComponent.remoteFlagsProvider, this.contextProvider, this.adUnitTagsProvider);
        this.requestKeySignalProvider = new RequestKeySignalSourceFactory(this.requestKeyProvider, this.adsComponent.remoteFlagsProvider, this.adsComponent.clientInfoProvider);
        this.requestContextSignalProvider = new RequestContextSignalSourceFactory(this.requestContextProvider, SharedFactories.DEFAULT);
        this.adUnitTagsSignalProvider = new AdUnitTagsSignalSourceFactory(this.adUnitTagsProvider);
        // Extras are read from requestState and reach the signal set only through the extras
        // signal source.
        this.requestExtrasProvider = new RequestExtrasFactory(requestState);
        this.extrasSignalProvider = new ExtrasSignalSourceFactory(SharedFactories.DEFAULT, this.requestExtrasProvider);
        this.contextStateSignalProvider = new ContextStateSignalSourceFactory(this.contextProvider, SharedFactories.DEFAULT);
        this.packageSignalProvider = new PackageSignalSourceFactory(this.applicationInfoProvider, this.packageInfoProvider);
        this.appContextSignalProvider = new AppContextSignalSourceFactory(this.adsComponent.appContextProvider, this.requestIdProvider);
        // This provider yields the given FlagHolder, which may be null, to FlagSignalSourceFactory.
        this.flagHolderProvider = InstanceProvider.ofNullable(flagHolder);
        this.flagSignalProvider = new FlagSignalSourceFactory(this.flagHolderProvider);
        this.deviceInfoSignalProvider = new DeviceInfoSignalSourceFactory(SharedFactories.DEFAULT, this.requestOptionsProvider, this.adsComponent.deviceInfoProvider);
        this.localContextSignalProvider = new LocalContextSignalSourceFactory(SharedFactories.DEFAULT, this.contextProvider);
        // The pending id joins the parent's identifier client with the Context; the identifier
        // signal source reads it.
        this.pendingIdProvider = CachedProvider.of(new PendingIdFactory(this.adsComponent.identifierClientProvider, this.contextProvider, SharedFactories.DEFAULT));
        this.identifierSignalProvider = new IdentifierSignalSourceFactory(this.pendingIdProvider, (ValueProvider) SharedFactories.DEFAULT);
        this.hardwareSignalProvider = new HardwareSignalSourceFactory(SharedFactories.DEFAULT, this.contextProvider, this.adsComponent.deviceInfoProvider);
        this.systemSignalProvider = new SystemSignalSourceFactory(SharedFactories.DEFAULT, this.contextProvider);
        this.staticSignalProvider = new StaticSignalSourceFactory(SharedFactories.DEFAULT);
        this.accessSignalProvider = new AccessSignalSourceFactory(this.adsComponent.accessCheckerProvider, SharedFactories.DEFAULT, this.contextProvider);
        this.backgroundSignalProvider = new BackgroundSignalSourceFactory(SharedFactories.DEFAULT);
        this.storeSignalProvider = new StoreSignalSourceFactory(SharedFactories.DEFAULT, this.adsComponent.signalStoreProvider);
        this.settingsSignalProvider = new SettingsSignalSourceFactory((ValueProvider) SharedFactories.DEFAULT, this.adsComponent.sdkSettingsProvider);
        // The configuration source needs the settings store and executor from the parent, plus the
        // settings entry, application info and request options.
        this.configurationSignalProvider = ConfigurationSignalSourceFactory.create(this.adsComponent.settingsStoreProvider, this.adsComponent.scheduledExecutorProvider, settingsEntryProvider, this.applicationInfoProvider, this.requestOptionsProvider);
        // The ad unit id derives from adUnitKey and is shared by the ad unit signal source and the
        // cached config signal source.
        this.adUnitIdProvider = CachedProvider.of(new AdUnitIdFactory(adUnitKey));
        clientDetailsProvider = CachedProvider.of(new ClientDetailsFactory(this.adsComponent.clientInfoProvider));
        this.adUnitSignalProvider = AdUnitSignalSourceFactory.create(SharedFactories.DEFAULT, this.adsComponent.scheduledExecutorProvider, this.adUnitIdProvider, this.adsComponent.adConfigProvider, this.requestContextProvider, this.requestOptionsProvider, clientDetailsProvider);
        this.scheduledSignalProvider = new ScheduledSignalSourceFactory(this.contextProvider, this.adsComponent.scheduledExecutorProvider, (ValueProvider) SharedFactories.DEFAULT);
        this.runtimeSignalProvider = new RuntimeSignalSourceFactory(SharedFactories.DEFAULT, this.contextProvider);
        // This provider yields the given StringHolder, which may be null, to
        // HolderSignalSourceFactory.
        this.stringHolderProvider = InstanceProvider.ofNullable(stringHolder);
        this.holderSignalProvider = new HolderSignalSourceFactory(this.stringHolderProvider);
        this.sessionIdSignalProvider = new SessionIdSignalSourceFactory(this.sessionIdProvider);
        cachedConfigSignalProvider = new CachedConfigSignalSourceFactory(SharedFactories.DEFAULT, this.adsComponent.configCacheProvider, this.requestOptionsProvider, this.adUnitIdProvider);
        // Every signal source that contributes to the aggregated bundle.
        BindingBuilder signalSources = CombinedSetProvider.builder(31, 0);
        signalSources.individualProviders.add(this.sessionSignalProvider);
        signalSources.individualProviders.add(this.contextSignalProvider);
        signalSources.individualProviders.add(this.optionsSignalProvider);
        signalSources.individualProviders.add(this.flagSetSignalProvider);
        signalSources.individualProviders.add(this.requestKeySignalProvider);
        signalSources.individualProviders.add(this.requestContextSignalProvider);
        signalSources.individualProviders.add(this.adUnitTagsSignalProvider);
        signalSources.individualProviders.add(this.extrasSignalProvider);
        signalSources.individualProviders.add(this.contextStateSignalProvider);
        signalSources.individualProviders.add(this.packageSignalProvider);
        signalSources.individualProviders.add(this.appContextSignalProvider);
        signalSources.individualProviders.add(this.flagSignalProvider);
        signalSources.individualProviders.add(this.deviceInfoSignalProvider);
        signalSources.individualProviders.add(this.localContextSignalProvider);
        signalSources.individualProviders.add(this.identifierSignalProvider);
        signalSources.individualProviders.add(this.hardwareSignalProvider);
        signalSources.individualProviders.add(this.adsComponent.persistentSignalSourceProvider);
        signalSources.individualProviders.add(this.systemSignalProvider);
        signalSources.individualProviders.add(this.adsComponent.profileSignalSourceProvider);
        signalSources.individualProviders.add(this.staticSignalProvider);
        signalSources.individualProviders.add(this.accessSignalProvider);
        signalSources.individualProviders.add(this.backgroundSignalProvider);
        signalSources.individualProviders.add(this.storeSignalProvider);
        signalSources.individualProviders.add(this.settingsSignalProvider);
        signalSources.individualProviders.add(this.configurationSignalProvider);
        signalSources.individualProviders.add(this.adUnitSignalProvider);
        signalSources.individualProviders.add(this.scheduledSignalProvider);
        signalSources.individualProviders.add(this.runtimeSignalProvider);
        signalSources.individualProviders.add(this.holderSignalProvider);
        signalSources.individualProviders.add(this.sessionIdSignalProvider);
        signalSources.individualProviders.add(cachedConfigSignalProvider);
        signalSourcesProvider = signalSources.build();
        // The combined set is cast to a raw ValueProvider before it goes to the aggregator
        // factory.
        signalAggregatorProvider = new SignalAggregatorFactory<>((ValueProvider) SharedFactories.DEFAULT, (ValueProvider) signalSourcesProvider);
        // The builder combines dispatcher, device info, application info, package name, static
        // info, package info, pending text, settings entry, session id and the aggregator, so
        // every signal source reaches the request through the aggregator.
        adRequestBuilderProvider = AdRequestBuilderFactory.create(this.eventDispatcherProvider, this.adsComponent.deviceInfoProvider, this.applicationInfoProvider, packageNameProvider, StaticInfoFactory.INSTANCE, this.packageInfoProvider, pendingTextProvider,
                settingsEntryProvider, this.sessionIdProvider, signalAggregatorProvider);
        // Top of the graph: the payload joins the shared dispatcher, the device signals collector
        // and the request builder.
        requestPayloadProvider = CachedProvider.of(new RequestPayloadFactory(this.eventDispatcherProvider, this.signalsCollectorProvider, adRequestBuilderProvider));
    }
}
