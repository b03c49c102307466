/*
 * Wires a per-request graph of Binding objects for ad rendering and builds the rendering pipeline
 * from it. The constructor combines the parent AdsComponent's bindings with request inputs
 * (request state, view and store holders, flag and string holders, listener and ad-load modules),
 * and each factory receives the bindings created before it. Listener bindings of one kind are
 * merged into sets through CombinedSetProvider builders, renderers are gathered into string-keyed
 * maps, and signal sources feed a SignalCollector that the request payload builder uses.
 * adPipeline assembles the NativeAdResult pipeline mostly by calling constructors directly with
 * values resolved at call time, mirroring what the composed bindings describe. The subcomponent
 * methods hand this component to new media and JSON subcomponents, and the static accessors return
 * selected binding fields.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Implements AbstractAdBuilder's mediaSubcomponent, jsonSubcomponent and adPipeline. The component
 * also binds itself as the AbstractAdBuilder value through adBuilderBinding, so the third-party
 * and RTB adapter loaders and the first-party renderer built in the constructor are handed this
 * same instance.
 */
public final class RendererComponent extends AbstractAdBuilder {
    /**
     * Parent component. Its binding fields are read directly in some places and through static
     * AdsComponent.accessX methods in others. adPipeline also reads its environmentModule and
     * clientApiModule to construct values by hand.
     */
    public final AdsComponent adsComponent;
    /**
     * Only the session open, overlay, close and playback listener factories receive this
     * dispatcher, each together with requestSessionBinding.
     */
    public final EventDispatcher4 eventDispatcher;
    /**
     * Only the Scheduled*Listeners factories receive this, for session, load, click, open,
     * overlay, close, playback and app-event listeners, each paired with scheduledListenerBinding.
     */
    public final TimeProvider timeProvider;
    /**
     * Source of the ad unit id, request params, extras, session id, request details and request
     * mode bindings. adPipeline also reads its extras and adUnitId fields directly.
     */
    public final RequestState requestState;
    public final ContextModule contextModule;
    /**
     * Not given to any binding. It is only passed unchanged into provideAdPipeline.
     */
    public final AdRequest adRequest;
    /**
     * Feeds containerViewBinding. adPipeline bypasses that binding and reads
     * viewGroupHolder.viewGroup directly for its ViewSignalSource.
     */
    public final ViewGroupHolder viewGroupHolder;
    /**
     * Used three ways: by RendererStoreFactory (the renderer store and its keys), by
     * StoreHolderFactory (for the recursive native renderer and selector), and directly by
     * storeKeys().
     */
    public final StoreHolder storeHolder;
    /**
     * Wrapped with InstanceBinding.ofNullable for the bridge listener and flag signal source
     * bindings. adPipeline passes the raw field to FlagSignalSource instead.
     */
    public final FlagHolder flagHolder;
    /**
     * Wrapped with InstanceBinding.ofNullable for holderSignalSourceBinding. adPipeline passes the
     * raw field to HolderSignalSource.
     */
    public final StringHolder stringHolder;
    /**
     * Every Binding field from here down is assigned exactly once, in the constructor. Because
     * each assignment reads fields set earlier, the declaration order here does not matter, but
     * the assignment order below does.
     */
    public Binding<String> adUnitIdBinding;
    public Binding<ClientInfo> clientInfoBinding;
    public Binding<ClientVersion> clientVersionBinding;
    public Binding<RequestParams> requestParamsBinding;
    public Binding<RequestInfo> requestInfoBinding;
    public Binding<RequestSession> requestSessionBinding;
    public Binding<Context> clientContextBinding;
    public Binding<String> packageNameBinding;
    public Binding<String> versionStringBinding;
    public Binding<ClientBridge> clientBridgeBinding;
    public Binding<FlagHolder> flagHolderBinding;
    public Binding<BridgeListener> bridgeListenerBinding;
    public Binding<ExecutorListener<AdEventListener>> bridgeEventListenerBinding;
    public Binding<ClientSettings.Options> clientOptionsBinding;
    public Binding<EventReporter> eventReporterBinding;
    public Binding<ExecutorListener<AdEventListener>> reporterEventListenerBinding;
    public Binding<MeasurementSession> measurementSessionBinding;
    public Binding<MeasurementListener> measurementListenerBinding;
    public Binding<ExecutorListener<AdEventListener>> measurementEventListenerBinding;
    public Binding<ScheduledListener> scheduledListenerBinding;
    /**
     * Declared with the raw Binding type, as are defaultTagsBinding, sessionNotifierBinding,
     * featureSignalSourceBinding and rendererRegistryBinding. Their values carry no compile-time
     * type, so readers cast; adPipeline, for example, casts the registry value to
     * RendererSelector.
     */
    public Binding connectivityListenerBinding;
    public Binding<ExecutorListener<AdEventListener>> connectivityEventListenerBinding;
    public Binding<Context> requestContextBinding;
    public Binding<NetworkClient> networkClientBinding;
    public Binding<SessionState> sessionStateBinding;
    public Binding<ServiceEndpoint> signalsEndpointBinding;
    public Binding<ServiceEndpoint> rendererEndpointBinding;
    /**
     * Maps each ServiceType to its endpoint binding. It is built with exactly two keys, SIGNALS
     * and RENDERER, and handed to EndpointListenerFactory together with the client bridge.
     */
    public Binding<Map<ServiceType, ServiceEndpoint>> endpointsBinding;
    public Binding<EndpointListener> endpointListenerBinding;
    public Binding<Set<ExecutorListener<SessionListener>>> endpointSessionListenersBinding;
    public Binding defaultTagsBinding;
    public Binding<MeasurementReporter> measurementReporterBinding;
    public Binding<ExecutorListener<SessionListener>> measurementSessionListenerBinding;
    public Binding<Set<ExecutorListener<SessionListener>>> scheduledSessionListenersBinding;
    public Binding<SessionStateListener> sessionStateListenerBinding;
    public Binding<ExecutorListener<SessionListener>> sessionStateEventListenerBinding;
    public Binding<Set<ExecutorListener<SessionListener>>> sessionListenersBinding;
    public Binding sessionNotifierBinding;
    public Binding<SessionManager> sessionManagerBinding;
    public Binding<DefaultContentUrlOptOutHandler> contentUrlOptOutBinding;
    public Binding<RendererSettings> rendererSettingsBinding;
    public Binding<RendererFlags> rendererFlagsBinding;
    public Binding<RendererController> rendererControllerBinding;
    public Binding<ClientEnvironment> clientEnvironmentBinding;
    public Binding<ExecutorListener<AdLoadListener>> environmentLoadListenerBinding;
    public Binding<ExecutorListener<AdLoadListener>> bridgeLoadListenerBinding;
    public Binding<ExecutorListener<AdLoadListener>> measurementLoadListenerBinding;
    public Binding<Set<ExecutorListener<AdLoadListener>>> scheduledLoadListenersBinding;
    public Binding<Set<ExecutorListener<AdLoadListener>>> moduleLoadListenersBinding;
    public Binding<ApplicationInfo> applicationInfoBinding;
    public Binding<PackageInfo> packageInfoBinding;
    public Binding<PendingResult<String>> pendingIdentifierBinding;
    public Binding<PackageSignalSource> packageSignalSourceBinding;
    public Binding<ViewGroup> containerViewBinding;
    public Binding<RendererStore> rendererStoreBinding;
    public Binding<Set<String>> storeKeysBinding;
    public Binding<Set<String>> allStoreKeysBinding;
    public Binding<ViewSignalSource> viewSignalSourceBinding;
    public Binding<String> sessionIdBinding;
    public Binding<RequestSignalSource> requestSignalSourceBinding;
    public Binding<SettingsSignalSource> settingsSignalSourceBinding;
    public Binding<RequestParamsSignalSource> requestParamsSignalSourceBinding;
    public Binding<ContextSignalSource> contextSignalSourceBinding;
    public Binding<IdentifierSignalSource> identifierSignalSourceBinding;
    public Binding<DeviceSignalSource> deviceSignalSourceBinding;
    public Binding featureSignalSourceBinding;
    public Binding<Bundle> extrasBinding;
    public Binding<ExtrasSignalSource> extrasSignalSourceBinding;
    public Binding<ContextStateSignalSource> contextStateSignalSourceBinding;
    public Binding<AppInfoSignalSource> appInfoSignalSourceBinding;
    public Binding<AppContextSignalSource> appContextSignalSourceBinding;
    public Binding<FlagSignalSource> flagSignalSourceBinding;
    public Binding<EnvironmentSignalSource> environmentSignalSourceBinding;
    public Binding<SystemSignalSource> systemSignalSourceBinding;
    public Binding<PendingResult<String>> pendingTokenBinding;
    public Binding<TokenSignalSource> tokenSignalSourceBinding;
    public Binding<DisplaySignalSource> displaySignalSourceBinding;
    public Binding<ResourceSignalSource> resourceSignalSourceBinding;
    public Binding<ExecutorSignalSource> executorSignalSourceBinding;
    public Binding<ConnectivitySignalSource> connectivitySignalSourceBinding;
    public Binding<RuntimeSignalSource> runtimeSignalSourceBinding;
    public Binding<PreferenceSignalSource> preferenceSignalSourceBinding;
    public Binding<SettingsStateSignalSource> settingsStateSignalSourceBinding;
    public Binding<ScheduledSignalSource> scheduledSignalSourceBinding;
    public Binding<HistoryStore> historyStoreBinding;
    public Binding<TimedSignalSource> timedSignalSourceBinding;
    public Binding<AsyncContextSignalSource> asyncContextSignalSourceBinding;
    public Binding<DeviceStateSignalSource> deviceStateSignalSourceBinding;
    public Binding<StringHolder> stringHolderBinding;
    public Binding<HolderSignalSource> holderSignalSourceBinding;
    public Binding<VersionSignalSource> versionSignalSourceBinding;
    public Binding<ParameterSignalSource> parameterSignalSourceBinding;
    /**
     * Set of 33 signal-source bindings. adPipeline rebuilds the same 33 sources, in the same
     * order, as plain objects, so the two lists must change together.
     */
    public Binding<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesBinding;
    public Binding<SignalCollector<Bundle>> signalCollectorBinding;
    public Binding<RequestPayloadBuilder> requestPayloadBuilderBinding;
    public Binding<DispatchContext> dispatchContextBinding;
    public Binding<DispatchConfig> dispatchConfigBinding;
    public Binding<DispatchTask> dispatchTaskBinding;
    public Binding<Dispatcher> dispatcherBinding;
    public Binding<ExecutorListener<AdLoadListener>> dispatcherLoadListenerBinding;
    public Binding<Set<ExecutorListener<AdLoadListener>>> adLoadListenersBinding;
    public Binding<AdLoadListenerSet> adLoadListenerSetBinding;
    public Binding<RequestDetails> requestDetailsBinding;
    public Binding<RenderCoordinator> renderCoordinatorBinding;
    public Binding<StoreHolder> storeHolderBinding;
    public Binding<RequestState.Mode> requestModeBinding;
    public Binding<ListenerModule> listenerModuleBinding;
    public Binding<RecursiveNativeRenderer> recursiveNativeRendererBinding;
    /**
     * Native renderers keyed by name. It holds the single entry "RecursiveRendererNative".
     */
    public Binding<Map<String, AdRenderer<NativeAdResult>>> nativeRenderersBinding;
    public Binding<AbstractAdBuilder> adBuilderBinding;
    public Binding<ThirdPartyAdapterLoader> thirdPartyAdapterLoaderBinding;
    public Binding<AdapterRenderer<AdResult, ThirdPartyAdapter, AdapterCallback>> thirdPartyRendererBinding;
    public Binding<RtbAdapterStore> rtbAdapterStoreBinding;
    public Binding<RtbAdapterLoader> rtbAdapterLoaderBinding;
    public Binding<AdapterRenderer<AdResult, RtbAdapter, AdapterCallback>> rtbRendererBinding;
    /**
     * Adapter renderers keyed by name: "ThirdPartyRenderer" and "RtbRendererNative". Both are
     * built by AdapterRendererFactory and differ only in their adapter store and loader.
     */
    public Binding<Map<String, AdRenderer<AdResult>>> adapterRenderersBinding;
    public Binding<ClientSettings.Flags> clientFlagsBinding;
    public Binding<NativeAssetLoader> nativeAssetLoaderBinding;
    public Binding<NativeAdCache> nativeAdCacheBinding;
    public Binding<NativeMediaConfig> nativeMediaConfigBinding;
    public Binding<NativeAdBuilder> nativeAdBuilderBinding;
    public Binding<NativeAdAssembler> nativeAdAssemblerBinding;
    public Binding<FirstPartyAdLoader> firstPartyAdLoaderBinding;
    public Binding<FirstPartyAdTask> firstPartyAdTaskBinding;
    public Binding<FirstPartyAdProcessor> firstPartyAdProcessorBinding;
    public Binding<FirstPartyRenderer> firstPartyRendererBinding;
    /**
     * View renderers keyed by name. It holds the single entry "FirstPartyRenderer".
     */
    public Binding<Map<String, AdViewRenderer<AdResult>>> viewRenderersBinding;
    public Binding<RendererSelector<RenderTarget>> rendererSelectorBinding;
    public Binding rendererRegistryBinding;
    public Binding<ExecutorListener<AdStateListener>> bridgeStateListenerBinding;
    public Binding<Set<ExecutorListener<AdStateListener>>> stateListenersBinding;
    public Binding<AdStateListenerSet> stateListenerSetBinding;
    public Binding<NetworkContext> networkContextBinding;
    public Binding<NetworkRequester> networkRequesterBinding;
    public Binding<NetworkListener> networkListenerBinding;
    public Binding<Set<ExecutorListener<AdClickListener>>> scheduledClickListenersBinding;
    public Binding<Set<ExecutorListener<AdClickListener>>> moduleClickListenersBinding;
    public Binding<ExecutorListener<AdOpenListener>> sessionOpenListenerBinding;
    public Binding<Set<ExecutorListener<AdOpenListener>>> scheduledOpenListenersBinding;
    public Binding<Set<ExecutorListener<AdOpenListener>>> moduleOpenListenersBinding;
    public Binding<ExecutorListener<AdOverlayListener>> sessionOverlayListenerBinding;
    public Binding<ExecutorListener<AdOverlayListener>> bridgeOverlayListenerBinding;
    public Binding<Set<ExecutorListener<AdOverlayListener>>> scheduledOverlayListenersBinding;
    public Binding<Set<ExecutorListener<AdOverlayListener>>> moduleOverlayListenersBinding;
    public Binding<ExecutorListener<AdCloseListener>> sessionCloseListenerBinding;
    public Binding<ExecutorListener<AdCloseListener>> bridgeCloseListenerBinding;
    public Binding<Set<ExecutorListener<AdCloseListener>>> scheduledCloseListenersBinding;
    public Binding<Set<ExecutorListener<AdCloseListener>>> moduleCloseListenersBinding;
    public Binding<Set<ExecutorListener<AdExposureListener>>> moduleExposureListenersBinding;
    public Binding<Set<ExecutorListener<AdRewardListener>>> moduleRewardListenersBinding;
    public Binding<ExecutorListener<AdPlaybackListener>> sessionPlaybackListenerBinding;
    public Binding<ExecutorListener<AdPlaybackListener>> bridgePlaybackListenerBinding;
    public Binding<ExecutorListener<AdPlaybackListener>> measurementPlaybackListenerBinding;
    public Binding<Set<ExecutorListener<AdPlaybackListener>>> scheduledPlaybackListenersBinding;
    public Binding<Set<ExecutorListener<AdPlaybackListener>>> modulePlaybackListenersBinding;
    public Binding<Set<ExecutorListener<AdPlaybackListener>>> moduleExtraPlaybackListenersBinding;
    public Binding<ExecutorListener<AdPlaybackListener>> dispatcherPlaybackListenerBinding;
    public Binding<Set<ExecutorListener<AppEventSource.Listener>>> scheduledAppEventListenersBinding;
    public Binding<Set<ExecutorListener<AppEventSource.Listener>>> moduleAppEventListenersBinding;
    public Binding<Set<ExecutorListener<AppEventSource.Listener>>> appEventListenersBinding;
    public Binding<AppEventListenerSet> appEventListenerSetBinding;
    public Binding<Set<ExecutorListener<VideoSource.Listener>>> moduleVideoListenersBinding;
    public Binding<Set<ExecutorListener<MediaSource.Controller.Listener>>> moduleMediaControllerListenersBinding;
    public Binding<Set<ExecutorListener<AdVisibilityListener>>> moduleVisibilityListenersBinding;
    public Binding<PositionTracker> positionTrackerBinding;
    public Binding<Set<ExecutorListener<AdViewListener>>> moduleViewListenersBinding;
    public Binding<Set<ExecutorListener<MetadataSource.Listener>>> moduleMetadataListenersBinding;
    public Binding<Set<ExecutorListener<MetadataSource.Listener>>> metadataListenersBinding;
    public Binding<MetadataListenerSet> metadataListenerSetBinding;

    /**
     * Stores the request inputs, then creates every binding. A field that is read before its own
     * assignment is still null, so moving a line above a binding it passes would make that factory
     * capture null. Any reorder must therefore keep each binding after all the bindings it takes.
     */
    public RendererComponent(AdsComponent adsComponent, ViewGroupHolder viewGroupHolder, StoreHolder storeHolder,
            EventDispatcher4 eventDispatcher, AdLoadModule adLoadModule, ReporterModule reporterModule,
            TimeProvider timeProvider, ListenerModule listenerModule, RequestState requestState,
            ContextModule contextModule, AdRequest adRequest, FlagHolder flagHolder, StringHolder stringHolder,
            AccessMarker marker) {
        super();
        this.adsComponent = adsComponent;
        this.eventDispatcher = eventDispatcher;
        this.timeProvider = timeProvider;
        this.requestState = requestState;
        this.contextModule = contextModule;
        this.adRequest = adRequest;
        this.viewGroupHolder = viewGroupHolder;
        this.storeHolder = storeHolder;
        this.flagHolder = flagHolder;
        this.stringHolder = stringHolder;
        // Ordering example: clientInfoBinding (next line) takes adUnitIdBinding, and
        // clientVersionBinding takes clientInfoBinding, so these three assignments must stay in
        // this order.
        this.adUnitIdBinding = new AdUnitIdFactory(requestState);
        // clientInfoBinding is the root for clientContextBinding, clientOptionsBinding and
        // clientVersionBinding. context() and clientOptions() also read it at call time.
        this.clientInfoBinding = ScopedBinding.of(new ClientInfoFactory(contextModule,
                this.adsComponent.clientSourceBinding, this.adUnitIdBinding));
        this.clientVersionBinding = new ClientVersionFactory(contextModule, this.clientInfoBinding);
        this.requestParamsBinding = new RequestParamsFactory(requestState);
        this.requestInfoBinding = ScopedBinding.of(new RequestInfoFactory(this.adsComponent.clockBinding,
                this.clientVersionBinding, this.requestParamsBinding));
        // The request session is built from the clock and requestInfoBinding. It is shared by the
        // session id, request signal source, the session open, overlay, close and playback
        // listeners, and adEventListeners().
        this.requestSessionBinding = ScopedBinding.of(new RequestSessionFactory(this.adsComponent.clockBinding,
                this.requestInfoBinding));
        this.clientContextBinding = new ClientContextFactory(contextModule, this.clientInfoBinding);
        this.packageNameBinding = new PackageNameFactory(this.clientContextBinding);
        this.versionStringBinding = ScopedBinding.of(VersionStringFactory.INSTANCE);
        // The client bridge feeds the bridge listener, endpoint listener, native ad builder and
        // first-party ad loader. Its inputs include the parent context and environment info, this
        // request's package name and the version string.
        this.clientBridgeBinding = ScopedBinding.of(ClientBridgeFactory.create(this.adsComponent.contextBinding,
                this.packageNameBinding, this.adsComponent.environmentInfoBinding, BridgeOptionFactory.INSTANCE,
                this.versionStringBinding));
        this.flagHolderBinding = InstanceBinding.ofNullable(flagHolder);
        // Every bridge-derived listener built below (event, load, state, overlay, close, playback)
        // wraps this one binding together with a background executor.
        this.bridgeListenerBinding = ScopedBinding.of(new BridgeListenerFactory(this.clientBridgeBinding,
                this.flagHolderBinding));
        // The raw (Binding) cast on the executor holder is only a compile-time conversion. It lets
        // the holder be passed where a differently parameterized Binding is declared. The same
        // cast appears wherever an executor binding is passed below.
        this.bridgeEventListenerBinding = ScopedBinding.of(new BridgeEventListenerFactory(this.bridgeListenerBinding,
                (Binding) BackgroundExecutorHolder.INSTANCE));
        this.clientOptionsBinding = new ClientOptionsFactory(contextModule, this.clientInfoBinding);
        // The event reporter combines client context, request params, parent environment info,
        // client options and parent reporter options. reporterEventListenerBinding then adapts it
        // through reporterModule.
        this.eventReporterBinding = ScopedBinding.of(EventReporterFactory.create(this.clientContextBinding,
                this.requestParamsBinding, this.adsComponent.environmentInfoBinding, this.clientOptionsBinding,
                this.adsComponent.reporterOptionsBinding));
        this.reporterEventListenerBinding = ScopedBinding.of(new ReporterEventListenerFactory(reporterModule,
                this.eventReporterBinding));
        // The measurement session uses the parent measurement config and the client version. The
        // measurement listener built on it feeds the event, load and playback measurement
        // listeners.
        this.measurementSessionBinding = ScopedBinding.of(new MeasurementSessionFactory(
                this.adsComponent.measurementConfigBinding, this.clientVersionBinding));
        this.measurementListenerBinding = ScopedBinding.of(new MeasurementListenerFactory(
                this.measurementSessionBinding, this.adsComponent.measurementConfigBinding));
        this.measurementEventListenerBinding = ScopedBinding.of(new MeasurementEventListenerFactory(
                this.measurementListenerBinding, (Binding) BackgroundExecutorHolder.INSTANCE));
        // This scheduled listener is shared by every Scheduled*Listeners factory and by
        // adEventListeners(), which resolves it through get() at call time.
        this.scheduledListenerBinding = ScopedBinding.of(new ScheduledListenerFactory(
                this.adsComponent.eventConfigBinding, this.adsComponent.eventClockBinding));
        this.connectivityListenerBinding = new ConnectivityListenerFactory(this.clientContextBinding,
                this.adsComponent.connectivityStateBinding);
        this.connectivityEventListenerBinding = ScopedBinding.of(new ConnectivityEventListenerFactory(
                this.connectivityListenerBinding, (Binding) BackgroundExecutorHolder.INSTANCE));
        this.requestContextBinding = ScopedBinding.of(new RequestContextFactory(requestState,
                this.clientContextBinding));
        // Stored without a ScopedBinding wrapper. It is consumed by NetworkRequesterFactory, and
        // adPipeline wraps this binding twice with ScopedBinding.lazy.
        this.networkClientBinding = NetworkClientFactory.create(this.adsComponent.contextBinding,
                this.adsComponent.networkOptionsBinding, NetworkOptionFactory.INSTANCE,
                this.adsComponent.networkPolicyBinding, this.adsComponent.networkStoreBinding,
                this.adsComponent.networkTimeoutBinding);
        // The session state feeds sessionStateListenerBinding, the dispatch task, the network
        // listener, and adPipeline's request composer.
        this.sessionStateBinding = ScopedBinding.of(SessionStateFactory.INSTANCE);
        this.signalsEndpointBinding = ScopedBinding.of(SignalsEndpointFactory.INSTANCE);
        this.rendererEndpointBinding = ScopedBinding.of(RendererEndpointFactory.INSTANCE);
        // BindingMaps.builder takes the number of entries, and here two puts follow. The native,
        // adapter and view renderer maps below pass 1, 2 and 1 to match their puts.
        BindingMapBuilder endpoints = BindingMaps.builder(2);
        endpoints.put(ServiceType.SIGNALS, this.signalsEndpointBinding);
        endpoints.put(ServiceType.RENDERER, this.rendererEndpointBinding);
        this.endpointsBinding = endpoints.build();
        this.endpointListenerBinding = new EndpointListenerFactory(this.clientBridgeBinding, this.endpointsBinding);
        this.endpointSessionListenersBinding = ScopedBinding.of(new EndpointSessionListenersFactory(
                (Binding) BackgroundExecutorHolder.INSTANCE, this.endpointListenerBinding));
        // The first argument of CombinedSetProvider.builder counts the individual bindings added and the
        // second counts the collection bindings. Every builder in this constructor keeps that
        // pairing. Here it is one default tag and no collection. Change the counts together with
        // the adds.
        BindingBuilder defaultTags = CombinedSetProvider.builder(1, 0);
        // The default tag set holds one individual binding, and the measurement reporter below
        // receives it.
        defaultTags.individualBindings.add(DefaultTagFactoryHolder.INSTANCE);
        this.defaultTagsBinding = defaultTags.build();
        this.measurementReporterBinding = ScopedBinding.of(new MeasurementReporterFactory(
                this.measurementSessionBinding, this.defaultTagsBinding, this.adsComponent.clockBinding));
        // measurementSessionListenerBinding is one of the two individual members of
        // sessionListenersBinding.
        this.measurementSessionListenerBinding = ScopedBinding.of(new MeasurementSessionListenerFactory(
                this.measurementReporterBinding, (Binding) BackgroundExecutorHolder.INSTANCE));
        this.scheduledSessionListenersBinding = new ScheduledSessionListenersFactory(timeProvider,
                this.scheduledListenerBinding, (Binding) BackgroundExecutorHolder.INSTANCE);
        this.sessionStateListenerBinding = new SessionStateListenerFactory(this.sessionStateBinding);
        this.sessionStateEventListenerBinding = ScopedBinding.of(new SessionStateEventListenerFactory(
                this.sessionStateListenerBinding, (Binding) BackgroundExecutorHolder.INSTANCE));
        // Two collections (endpoint session listeners and scheduled session listeners) and two
        // individuals (measurement and session state) give the (2, 2) counts. The adds interleave
        // kinds, but each goes to the list it names.
        BindingBuilder sessionListeners = CombinedSetProvider.builder(2, 2);
        sessionListeners.collectionBindings.add(this.endpointSessionListenersBinding);
        sessionListeners.individualBindings.add(this.measurementSessionListenerBinding);
        sessionListeners.collectionBindings.add(this.scheduledSessionListenersBinding);
        sessionListeners.individualBindings.add(this.sessionStateEventListenerBinding);
        this.sessionListenersBinding = sessionListeners.build();
        // Listener set feeds the notifier, and the notifier feeds the session manager. The session
        // manager in turn feeds the pending identifier, payload builder, both adapter renderers
        // and adPipeline.
        this.sessionNotifierBinding = new SessionNotifierFactory(this.sessionListenersBinding);
        this.sessionManagerBinding = ScopedBinding.of(new SessionManagerFactory(BackgroundExecutorHolder.INSTANCE,
                this.adsComponent.scheduledExecutorBinding, this.sessionNotifierBinding));
        // The content URL opt-out handler reads client options. adPipeline registers its value
        // under "contentUrlOptedOutSetting".
        this.contentUrlOptOutBinding = ScopedBinding.of(new ContentUrlOptOutHandlerFactory(this.clientOptionsBinding));
        this.rendererSettingsBinding = new RendererSettingsFactory(this.adsComponent.displayInfoBinding,
                this.adsComponent.screenConfigBinding, this.adsComponent.viewConfigBinding);
        this.rendererFlagsBinding = ScopedBinding.of(RendererFlagsFactory.INSTANCE);
        // The renderer controller combines listenerModule, the clock, renderer settings (display,
        // screen and view config from the parent) and renderer flags. Its value is resolved again
        // in adPipeline for the render stage.
        this.rendererControllerBinding = ScopedBinding.of(new RendererControllerFactory(listenerModule,
                this.adsComponent.clockBinding, this.rendererSettingsBinding, this.rendererFlagsBinding));
        this.clientEnvironmentBinding = ScopedBinding.of(new ClientEnvironmentFactory(this.clientContextBinding,
                this.clientVersionBinding));
        // The environment load listener comes from adLoadModule and the client environment. It is
        // the first individual member of adLoadListenersBinding.
        this.environmentLoadListenerBinding = new EnvironmentLoadListenerFactory(adLoadModule,
                this.clientEnvironmentBinding);
        this.bridgeLoadListenerBinding = ScopedBinding.of(new BridgeLoadListenerFactory(this.bridgeListenerBinding,
                (Binding) BackgroundExecutorHolder.INSTANCE));
        this.measurementLoadListenerBinding = ScopedBinding.of(new MeasurementLoadListenerFactory(
                this.measurementListenerBinding, (Binding) BackgroundExecutorHolder.INSTANCE));
        this.scheduledLoadListenersBinding = new ScheduledLoadListenersFactory(timeProvider,
                this.scheduledListenerBinding, (Binding) BackgroundExecutorHolder.INSTANCE);
        this.moduleLoadListenersBinding = new ModuleLoadListenersFactory(listenerModule);
        this.applicationInfoBinding = new ApplicationInfoFactory(this.requestContextBinding);
        // Package info depends on applicationInfoBinding, which must therefore be assigned first.
        // Both are derived from the request context.
        this.packageInfoBinding = ScopedBinding.of(new PackageInfoFactory(this.requestContextBinding,
                this.applicationInfoBinding));
        // The pending identifier takes the session manager, so sessionManagerBinding must already
        // be set. adPipeline passes it lazily to the payload builder.
        this.pendingIdentifierBinding = ScopedBinding.of(new PendingIdentifierFactory(this.sessionManagerBinding,
                this.requestContextBinding));
        this.packageSignalSourceBinding = new PackageSignalSourceFactory(BackgroundExecutorHolder.INSTANCE,
                this.requestParamsBinding, this.packageInfoBinding, this.clientOptionsBinding);
        // Container view and renderer store come straight from their holders. storeKeysBinding
        // then reads keys from the renderer store.
        this.containerViewBinding = ContainerViewFactory.create(viewGroupHolder);
        this.rendererStoreBinding = RendererStoreFactory.create(storeHolder);
        this.storeKeysBinding = new StoreKeysFactory(this.rendererStoreBinding);
        // All store keys are the store's key set (one collection) plus the build tag (one
        // individual). storeKeys() rebuilds this same combination directly.
        BindingBuilder allStoreKeys = CombinedSetProvider.builder(1, 1);
        allStoreKeys.collectionBindings.add(this.storeKeysBinding);
        allStoreKeys.individualBindings.add(BuildTagFactoryHolder.INSTANCE);
        this.allStoreKeysBinding = allStoreKeys.build();
        // The view, context and feature signal sources all receive allStoreKeysBinding. adPipeline
        // passes them storeKeys() instead.
        this.viewSignalSourceBinding = ViewSignalSourceFactory.create(this.adsComponent.asyncExecutorBinding,
                this.containerViewBinding, this.requestContextBinding, this.allStoreKeysBinding);
        // The session id comes from requestState and the request session. adPipeline calls
        // SessionIdFactory.get with the resolved request session only.
        this.sessionIdBinding = new SessionIdFactory(requestState, this.requestSessionBinding);
        this.requestSignalSourceBinding = RequestSignalSourceFactory.create(this.sessionIdBinding,
                this.adsComponent.requestIdBinding, this.requestSessionBinding, this.clientEnvironmentBinding,
                this.requestParamsBinding);
        // The settings signal source reads the parent's cached signal source and app settings. The
        // cached source is also added separately to the signal set.
        this.settingsSignalSourceBinding = new SettingsSignalSourceFactory(this.adsComponent.cachedSignalSourceBinding,
                this.requestParamsBinding, this.clientContextBinding, this.adsComponent.appSettingsBinding);
        this.requestParamsSignalSourceBinding = new RequestParamsSignalSourceFactory(this.requestParamsBinding);
        this.contextSignalSourceBinding = new ContextSignalSourceFactory(this.adsComponent.asyncExecutorBinding,
                this.clientContextBinding, this.allStoreKeysBinding);
        this.identifierSignalSourceBinding = new IdentifierSignalSourceFactory(this.sessionIdBinding,
                this.adsComponent.asyncExecutorBinding, this.adsComponent.identifierStoreBinding);
        this.deviceSignalSourceBinding = new DeviceSignalSourceFactory(this.requestContextBinding,
                BackgroundExecutorHolder.INSTANCE);
        this.featureSignalSourceBinding = new FeatureSignalSourceFactory(this.allStoreKeysBinding);
        this.extrasBinding = new ExtrasFactory(requestState);
        this.extrasSignalSourceBinding = new ExtrasSignalSourceFactory(BackgroundExecutorHolder.INSTANCE,
                this.extrasBinding);
        this.contextStateSignalSourceBinding = new ContextStateSignalSourceFactory(this.clientContextBinding,
                BackgroundExecutorHolder.INSTANCE);
        this.appInfoSignalSourceBinding = new AppInfoSignalSourceFactory(this.applicationInfoBinding,
                this.packageInfoBinding);
        this.appContextSignalSourceBinding = new AppContextSignalSourceFactory(this.adsComponent.contextBinding,
                this.adUnitIdBinding);
        this.flagSignalSourceBinding = new FlagSignalSourceFactory(this.flagHolderBinding);
        this.environmentSignalSourceBinding = new EnvironmentSignalSourceFactory(BackgroundExecutorHolder.INSTANCE,
                this.requestParamsBinding, this.adsComponent.environmentInfoBinding);
        this.systemSignalSourceBinding = new SystemSignalSourceFactory(BackgroundExecutorHolder.INSTANCE,
                this.clientContextBinding);
        // The pending token comes from the parent token source, client context and background
        // executor. tokenSignalSourceBinding reads it.
        this.pendingTokenBinding = ScopedBinding.of(new PendingTokenFactory(this.adsComponent.tokenSourceBinding,
                this.clientContextBinding, BackgroundExecutorHolder.INSTANCE));
        this.tokenSignalSourceBinding = new TokenSignalSourceFactory(this.pendingTokenBinding,
                (Binding) BackgroundExecutorHolder.INSTANCE);
        this.displaySignalSourceBinding = new DisplaySignalSourceFactory(BackgroundExecutorHolder.INSTANCE,
                this.clientContextBinding, this.adsComponent.environmentInfoBinding);
        this.resourceSignalSourceBinding = new ResourceSignalSourceFactory(BackgroundExecutorHolder.INSTANCE,
                this.clientContextBinding);
        this.executorSignalSourceBinding = new ExecutorSignalSourceFactory(BackgroundExecutorHolder.INSTANCE);
        this.connectivitySignalSourceBinding = new ConnectivitySignalSourceFactory(
                this.adsComponent.connectivityStateBinding, BackgroundExecutorHolder.INSTANCE,
                this.clientContextBinding);
        this.runtimeSignalSourceBinding = new RuntimeSignalSourceFactory(BackgroundExecutorHolder.INSTANCE);
        this.preferenceSignalSourceBinding = new PreferenceSignalSourceFactory(BackgroundExecutorHolder.INSTANCE,
                this.adsComponent.storedPreferencesBinding);
        this.settingsStateSignalSourceBinding = SettingsStateSignalSourceFactory.create(
                (Binding) BackgroundExecutorHolder.INSTANCE, this.adsComponent.appSettingsBinding);
        // From here, most parent bindings are taken through static AdsComponent.accessX calls, and
        // factories use static create methods with BackgroundExecutorBinding.instance() as the
        // executor.
        this.scheduledSignalSourceBinding = ScheduledSignalSourceFactory.create(
                AdsComponent.accessClientApi(this.adsComponent), AdsComponent.accessScheduledExecutor(this.adsComponent),
                this.clientOptionsBinding, this.applicationInfoBinding, this.requestParamsBinding);
        // The history store is shared by the timed signal source and the RTB adapter store, so
        // both see the same binding.
        this.historyStoreBinding = ScopedBinding.of(HistoryStoreFactory.create(
                AdsComponent.accessHistorySource(this.adsComponent)));
        this.timedSignalSourceBinding = TimedSignalSourceFactory.create(BackgroundExecutorBinding.instance(),
                AdsComponent.accessScheduledExecutor(this.adsComponent), BuildTagFactory.instance(),
                AdsComponent.accessLookupStore(this.adsComponent), this.requestContextBinding,
                this.requestParamsBinding, this.historyStoreBinding);
        this.asyncContextSignalSourceBinding = AsyncContextSignalSourceFactory.create(this.clientContextBinding,
                AdsComponent.accessScheduledExecutor(this.adsComponent), (Binding) BackgroundExecutorBinding.instance());
        this.deviceStateSignalSourceBinding = DeviceStateSignalSourceFactory.create(
                BackgroundExecutorBinding.instance(), this.clientContextBinding);
        // The string holder binding is created here, just before the holder signal source that
        // reads it.
        this.stringHolderBinding = InstanceBinding.ofNullable(stringHolder);
        this.holderSignalSourceBinding = HolderSignalSourceFactory.create(this.stringHolderBinding);
        this.versionSignalSourceBinding = VersionSignalSourceFactory.create(this.versionStringBinding);
        this.parameterSignalSourceBinding = ParameterSignalSourceFactory.create(BackgroundExecutorBinding.instance(),
                AdsComponent.accessParameterStore(this.adsComponent), this.requestParamsBinding,
                BuildTagFactory.instance());
        // The signal set has thirty-three individual adds and no collections. Adding or removing a
        // source means changing this count, the addBinding list below, and adPipeline's six named
        // sources plus its 27-slot array (6 + 27 = 33), in the same order.
        BindingBuilder signalSources = CombinedSetProvider.builder(33, 0);
        signalSources.addBinding(this.packageSignalSourceBinding);
        signalSources.addBinding(this.viewSignalSourceBinding);
        signalSources.addBinding(this.requestSignalSourceBinding);
        signalSources.addBinding(this.settingsSignalSourceBinding);
        signalSources.addBinding(this.requestParamsSignalSourceBinding);
        signalSources.addBinding(this.contextSignalSourceBinding);
        signalSources.addBinding(this.identifierSignalSourceBinding);
        signalSources.addBinding(this.deviceSignalSourceBinding);
        signalSources.addBinding(this.featureSignalSourceBinding);
        signalSources.addBinding(this.extrasSignalSourceBinding);
        signalSources.addBinding(this.contextStateSignalSourceBinding);
        signalSources.addBinding(this.appInfoSignalSourceBinding);
        signalSources.addBinding(this.appContextSignalSourceBinding);
        signalSources.addBinding(this.flagSignalSourceBinding);
        signalSources.addBinding(this.environmentSignalSourceBinding);
        signalSources.addBinding(this.systemSignalSourceBinding);
        signalSources.addBinding(this.tokenSignalSourceBinding);
        signalSources.addBinding(this.displaySignalSourceBinding);
        // The cached signal source is the parent's binding, not one built here. It sits at
        // position 19 in this list, which matches slot 12 of adPipeline's array (6 named + 12 +
        // 1).
        signalSources.addBinding(AdsComponent.accessCachedSignalSource(this.adsComponent));
        signalSources.addBinding(this.resourceSignalSourceBinding);
        // The extra signal source is also the parent's. Its position 21 matches adPipeline's array
        // slot 14.
        signalSources.addBinding(AdsComponent.accessExtraSignalSource(this.adsComponent));
        signalSources.addBinding(this.executorSignalSourceBinding);
        signalSources.addBinding(this.connectivitySignalSourceBinding);
        signalSources.addBinding(this.runtimeSignalSourceBinding);
        signalSources.addBinding(this.preferenceSignalSourceBinding);
        signalSources.addBinding(this.settingsStateSignalSourceBinding);
        signalSources.addBinding(this.scheduledSignalSourceBinding);
        signalSources.addBinding(this.timedSignalSourceBinding);
        signalSources.addBinding(this.asyncContextSignalSourceBinding);
        signalSources.addBinding(this.deviceStateSignalSourceBinding);
        signalSources.addBinding(this.holderSignalSourceBinding);
        signalSources.addBinding(this.versionSignalSourceBinding);
        signalSources.addBinding(this.parameterSignalSourceBinding);
        this.signalSourcesBinding = signalSources.build();
        // The double cast turns the executor binding into Binding<Executor> for the collector. The
        // collector receives the 33-source set built just above.
        this.signalCollectorBinding = SignalCollectorFactory.create(
                (Binding<Executor>) (Binding) BackgroundExecutorBinding.instance(), this.signalSourcesBinding);
        // Arguments in order: session manager, environment info, application info, package name,
        // feature list, package info, pending identifier, client options, version string and
        // signal collector. adPipeline constructs RequestPayloadBuilder with values in this same
        // order.
        this.requestPayloadBuilderBinding = RequestPayloadBuilderFactory.create(this.sessionManagerBinding,
                AdsComponent.accessEnvironmentInfo(this.adsComponent), this.applicationInfoBinding,
                this.packageNameBinding, FeatureListFactory.instance(), this.packageInfoBinding,
                this.pendingIdentifierBinding, this.clientOptionsBinding, this.versionStringBinding,
                this.signalCollectorBinding);
        // Dispatch chain: the context feeds the config (with parent dispatch settings), and the
        // config feeds the task (with payload builder and session state). Each of these lines
        // needs the one before it.
        this.dispatchContextBinding = DispatchContextFactory.create(this.clientContextBinding);
        this.dispatchConfigBinding = DispatchConfigFactory.create(this.dispatchContextBinding,
                AdsComponent.accessDispatchSettings(this.adsComponent));
        this.dispatchTaskBinding = DispatchTaskFactory.create(this.clientContextBinding,
                this.requestPayloadBuilderBinding, this.sessionStateBinding, this.dispatchConfigBinding);
        // The dispatcher is shared by the dispatcher load listener and the dispatcher playback
        // listener.
        this.dispatcherBinding = ScopedBinding.of(DispatcherFactory.create(this.dispatchTaskBinding));
        this.dispatcherLoadListenerBinding = ScopedBinding.of(DispatcherLoadListenerFactory.create(
                this.dispatcherBinding, (Binding) BackgroundExecutorBinding.instance()));
        // Four individuals (environment, bridge, measurement, dispatcher) and two collections
        // (scheduled and module load listeners) give the (4, 2) counts.
        BindingBuilder adLoadListeners = CombinedSetProvider.builder(4, 2);
        adLoadListeners.addBinding(this.environmentLoadListenerBinding);
        adLoadListeners.addBinding(this.bridgeLoadListenerBinding);
        adLoadListeners.addBinding(this.measurementLoadListenerBinding);
        adLoadListeners.addCollectionBinding(this.scheduledLoadListenersBinding);
        adLoadListeners.addCollectionBinding(this.moduleLoadListenersBinding);
        adLoadListeners.addBinding(this.dispatcherLoadListenerBinding);
        this.adLoadListenersBinding = adLoadListeners.build();
        // The ad load listener set combines listenerModule with the merged listeners. adPipeline
        // resolves it for the render stage.
        this.adLoadListenerSetBinding = ScopedBinding.of(AdLoadListenerSetFactory.create(listenerModule,
                this.adLoadListenersBinding));
        this.requestDetailsBinding = RequestDetailsFactory.create(requestState);
        // The render coordinator takes the renderer controller, session id, request context,
        // request details and parent environment, renderer, asset and executor config.
        this.renderCoordinatorBinding = ScopedBinding.of(RenderCoordinatorFactory.create(
                this.rendererControllerBinding, AdsComponent.accessEnvironmentInfo(this.adsComponent),
                this.sessionIdBinding, AdsComponent.accessRendererConfig(this.adsComponent),
                this.requestContextBinding, this.requestDetailsBinding,
                AdsComponent.accessAssetConfig(this.adsComponent), AdsComponent.accessRenderExecutor(this.adsComponent)));
        this.storeHolderBinding = StoreHolderFactory.create(storeHolder);
        this.requestModeBinding = RequestModeFactory.create(requestState);
        this.listenerModuleBinding = ListenerModuleFactory.create(listenerModule);
        // The recursive native renderer uses the parent render service, the store holder, the
        // request mode and listenerModule. The renderer selector below takes the same inputs plus
        // media config.
        this.recursiveNativeRendererBinding = new RecursiveNativeRendererFactory(
                AdsComponent.accessRenderService(this.adsComponent), this.storeHolderBinding,
                this.requestModeBinding, this.listenerModuleBinding);
        BindingMapBuilder nativeRenderers = BindingMaps.builder(1);
        nativeRenderers.put("RecursiveRendererNative", this.recursiveNativeRendererBinding);
        this.nativeRenderersBinding = nativeRenderers.build();
        // Registers this component, while its constructor is still running, as the
        // AbstractAdBuilder value. The adapter loaders and first-party renderer receive this
        // binding rather than a separate builder.
        this.adBuilderBinding = InstanceBinding.of(this);
        this.thirdPartyAdapterLoaderBinding = new ThirdPartyAdapterLoaderFactory(this.requestContextBinding,
                this.adBuilderBinding, AdsComponent.accessAdapterRegistry(this.adsComponent));
        // The third-party renderer reads adapters from the parent store and loads them through the
        // loader that holds the parent adapter registry.
        this.thirdPartyRendererBinding = AdapterRendererFactory.create(this.sessionManagerBinding,
                AdsComponent.accessAdapterConfig(this.adsComponent),
                AdsComponent.accessThirdPartyAdapterStore(this.adsComponent), this.thirdPartyAdapterLoaderBinding);
        // The RTB renderer uses a store built on historyStoreBinding and a loader with only the
        // request context and self binding. Otherwise it shares the session manager and adapter
        // config with the third-party renderer.
        this.rtbAdapterStoreBinding = RtbAdapterStoreFactory.create(this.historyStoreBinding);
        this.rtbAdapterLoaderBinding = new RtbAdapterLoaderFactory(this.requestContextBinding, this.adBuilderBinding);
        this.rtbRendererBinding = AdapterRendererFactory.create(this.sessionManagerBinding,
                AdsComponent.accessAdapterConfig(this.adsComponent), this.rtbAdapterStoreBinding,
                this.rtbAdapterLoaderBinding);
        BindingMapBuilder adapterRenderers = BindingMaps.builder(2);
        adapterRenderers.put("ThirdPartyRenderer", this.thirdPartyRendererBinding);
        adapterRenderers.put("RtbRendererNative", this.rtbRendererBinding);
        this.adapterRenderersBinding = adapterRenderers.build();
        // Client flags and the native asset loader use SingleCheckBinding.of rather than
        // ScopedBinding.of. The asset loader takes clientFlagsBinding, so it must come after it.
        this.clientFlagsBinding = SingleCheckBinding.of(new ClientFlagsFactory(
                AdsComponent.accessClientFlagSource(this.adsComponent)));
        this.nativeAssetLoaderBinding = SingleCheckBinding.of(new NativeAssetLoaderFactory(this.clientFlagsBinding,
                AdsComponent.accessAssetConfig(this.adsComponent), (Binding) BackgroundExecutorBinding.instance()));
        // Native ad builder inputs: native defaults, request context, render executor, this scoped
        // cache, environment, native config, client bridge, media config and media defaults.
        this.nativeAdCacheBinding = ScopedBinding.of(NativeAdCacheFactory.create());
        this.nativeMediaConfigBinding = NativeMediaConfigFactory.create(AdsComponent.accessMediaConfig(this.adsComponent));
        this.nativeAdBuilderBinding = ScopedBinding.of(NativeAdBuilderFactory.create(NativeDefaultsFactory.instance(),
                this.requestContextBinding, AdsComponent.accessRenderExecutor(this.adsComponent),
                this.nativeAdCacheBinding, AdsComponent.accessEnvironmentInfo(this.adsComponent),
                AdsComponent.accessNativeConfig(this.adsComponent), this.clientBridgeBinding,
                this.nativeMediaConfigBinding, MediaDefaultsFactory.instance()));
        // The native ad assembler takes request params, the adapter registry and the native ad
        // builder. The first-party ad loader below uses it.
        this.nativeAdAssemblerBinding = ScopedBinding.of(new NativeAdAssemblerFactory(this.requestParamsBinding,
                AdsComponent.accessAdapterRegistry(this.adsComponent), this.nativeAdBuilderBinding));
        // First-party chain: the loader feeds the task, the loader and task both feed the
        // processor, and the processor feeds the renderer. Each step needs the bindings above it.
        this.firstPartyAdLoaderBinding = new FirstPartyAdLoaderFactory(this.requestContextBinding,
                this.nativeAssetLoaderBinding, AdsComponent.accessRenderExecutor(this.adsComponent),
                AdsComponent.accessEnvironmentInfo(this.adsComponent), AdsComponent.accessNativeConfig(this.adsComponent),
                this.clientBridgeBinding, (Binding) BackgroundExecutorBinding.instance(), this.requestParamsBinding,
                this.nativeAdAssemblerBinding, AdsComponent.accessScheduledExecutor(this.adsComponent));
        this.firstPartyAdTaskBinding = new FirstPartyAdTaskFactory((Binding) BackgroundExecutorBinding.instance(),
                this.firstPartyAdLoaderBinding);
        this.firstPartyAdProcessorBinding = new FirstPartyAdProcessorFactory(BackgroundExecutorBinding.instance(),
                this.firstPartyAdLoaderBinding, this.firstPartyAdTaskBinding);
        // The first-party renderer also takes the self binding and parent first-party config. It
        // becomes the only entry of viewRenderersBinding.
        this.firstPartyRendererBinding = new FirstPartyRendererFactory(this.adBuilderBinding,
                BackgroundExecutorBinding.instance(), this.firstPartyAdProcessorBinding,
                AdsComponent.accessFirstPartyConfig(this.adsComponent));
        BindingMapBuilder viewRenderers = BindingMaps.builder(1);
        viewRenderers.put("FirstPartyRenderer", this.firstPartyRendererBinding);
        this.viewRenderersBinding = viewRenderers.build();
        this.rendererSelectorBinding = ScopedBinding.of(new RendererSelectorFactory(
                AdsComponent.accessRenderService(this.adsComponent), this.requestModeBinding,
                this.listenerModuleBinding, this.storeHolderBinding, AdsComponent.accessMediaConfig(this.adsComponent)));
        // The registry combines the native, adapter and view renderer maps, the selector and the
        // renderer store. Its raw binding is resolved and cast to RendererSelector in adPipeline.
        this.rendererRegistryBinding = ScopedBinding.of(new RendererRegistryFactory(this.nativeRenderersBinding,
                this.adapterRenderersBinding, this.viewRenderersBinding, this.rendererSelectorBinding,
                this.rendererStoreBinding));
        this.bridgeStateListenerBinding = ScopedBinding.of(BridgeStateListenerFactory.create(
                this.bridgeListenerBinding, (Binding) BackgroundExecutorBinding.instance()));
        // The state listener set holds one individual member, the bridge state listener, hence the
        // (1, 0) counts.
        BindingBuilder stateListeners = CombinedSetProvider.builder(1, 0);
        stateListeners.addBinding(this.bridgeStateListenerBinding);
        this.stateListenersBinding = stateListeners.build();
        this.stateListenerSetBinding = ScopedBinding.of(StateListenerSetFactory.create(this.stateListenersBinding));
        this.networkContextBinding = NetworkContextFactory.create(this.requestContextBinding);
        // Network chain: the request context feeds the network context, then the requester
        // (secondary and background executors plus network client), then the listener. adPipeline
        // maps the listener binding under "Network".
        this.networkRequesterBinding = NetworkRequesterFactory.create(SecondaryExecutorBinding.instance(),
                BackgroundExecutorBinding.instance(), this.networkContextBinding, this.networkClientBinding);
        this.networkListenerBinding = NetworkListenerFactory.create(this.requestParamsBinding,
                this.networkRequesterBinding, BackgroundExecutorBinding.instance(),
                AdsComponent.accessScheduledExecutor(this.adsComponent), this.sessionStateBinding);
        // The event-kind listener bindings that follow repeat one pattern. The session variants
        // wrap eventDispatcher with the request session, the bridge variants wrap the bridge
        // listener, the scheduled variants wrap the scheduled listener, and the module variants
        // come from listenerModule.
        this.scheduledClickListenersBinding = ScheduledClickListenersFactory.create(timeProvider,
                this.scheduledListenerBinding, (Binding) BackgroundExecutorBinding.instance());
        this.moduleClickListenersBinding = ModuleClickListenersFactory.create(listenerModule);
        this.sessionOpenListenerBinding = SessionOpenListenerFactory.create(eventDispatcher, this.requestSessionBinding);
        this.scheduledOpenListenersBinding = ScheduledOpenListenersFactory.create(timeProvider,
                this.scheduledListenerBinding, (Binding) BackgroundExecutorBinding.instance());
        this.moduleOpenListenersBinding = ModuleOpenListenersFactory.create(listenerModule);
        this.sessionOverlayListenerBinding = SessionOverlayListenerFactory.create(eventDispatcher,
                this.requestSessionBinding);
        this.bridgeOverlayListenerBinding = ScopedBinding.of(BridgeOverlayListenerFactory.create(
                this.bridgeListenerBinding, (Binding) BackgroundExecutorBinding.instance()));
        this.scheduledOverlayListenersBinding = ScheduledOverlayListenersFactory.create(timeProvider,
                this.scheduledListenerBinding, (Binding) BackgroundExecutorBinding.instance());
        this.moduleOverlayListenersBinding = ModuleOverlayListenersFactory.create(listenerModule);
        this.sessionCloseListenerBinding = SessionCloseListenerFactory.create(eventDispatcher, this.requestSessionBinding);
        this.bridgeCloseListenerBinding = ScopedBinding.of(BridgeCloseListenerFactory.create(
                this.bridgeListenerBinding, (Binding) BackgroundExecutorBinding.instance()));
        this.scheduledCloseListenersBinding = ScheduledCloseListenersFactory.create(timeProvider,
                this.scheduledListenerBinding, (Binding) BackgroundExecutorBinding.instance());
        this.moduleCloseListenersBinding = ModuleCloseListenersFactory.create(listenerModule);
        this.moduleExposureListenersBinding = ModuleExposureListenersFactory.create(listenerModule);
        this.moduleRewardListenersBinding = ModuleRewardListenersFactory.create(listenerModule);
        // Playback has the most variants: session, bridge, measurement, scheduled, module,
        // module-extra, and dispatcher (built on the shared dispatcher).
        this.sessionPlaybackListenerBinding = ScopedBinding.of(SessionPlaybackListenerFactory.create(eventDispatcher,
                this.requestSessionBinding));
        this.bridgePlaybackListenerBinding = ScopedBinding.of(BridgePlaybackListenerFactory.create(
                this.bridgeListenerBinding, (Binding) BackgroundExecutorBinding.instance()));
        this.measurementPlaybackListenerBinding = ScopedBinding.of(MeasurementPlaybackListenerFactory.create(
                this.measurementListenerBinding, (Binding) BackgroundExecutorBinding.instance()));
        this.scheduledPlaybackListenersBinding = ScheduledPlaybackListenersFactory.create(timeProvider,
                this.scheduledListenerBinding, (Binding) BackgroundExecutorBinding.instance());
        this.modulePlaybackListenersBinding = ModulePlaybackListenersFactory.create(listenerModule);
        this.moduleExtraPlaybackListenersBinding = ModuleExtraPlaybackListenersFactory.create(listenerModule);
        this.dispatcherPlaybackListenerBinding = ScopedBinding.of(DispatcherPlaybackListenerFactory.create(
                this.dispatcherBinding, (Binding) BackgroundExecutorBinding.instance()));
        this.scheduledAppEventListenersBinding = ScheduledAppEventListenersFactory.create(timeProvider,
                this.scheduledListenerBinding, (Binding) BackgroundExecutorBinding.instance());
        this.moduleAppEventListenersBinding = ModuleAppEventListenersFactory.create(listenerModule);
        // App event listeners have no individual members, only the scheduled and module
        // collections, hence (0, 2).
        BindingBuilder appEventListeners = CombinedSetProvider.builder(0, 2);
        appEventListeners.addCollectionBinding(this.scheduledAppEventListenersBinding);
        appEventListeners.addCollectionBinding(this.moduleAppEventListenersBinding);
        this.appEventListenersBinding = appEventListeners.build();
        this.appEventListenerSetBinding = ScopedBinding.of(AppEventListenerSetFactory.create(
                this.appEventListenersBinding));
        this.moduleVideoListenersBinding = ModuleVideoListenersFactory.create(listenerModule);
        this.moduleMediaControllerListenersBinding = ModuleMediaControllerListenersFactory.create(listenerModule);
        this.moduleVisibilityListenersBinding = ModuleVisibilityListenersFactory.create(listenerModule);
        // The position tracker and the module view, video, media controller, visibility and
        // metadata listener bindings all come from listenerModule alone.
        this.positionTrackerBinding = PositionTrackerFactory.create(listenerModule);
        this.moduleViewListenersBinding = ModuleViewListenersFactory.create(listenerModule);
        this.moduleMetadataListenersBinding = ModuleMetadataListenersFactory.create(listenerModule);
        // The metadata set has a single collection, the module metadata listeners, hence (0, 1).
        BindingBuilder metadataListeners = CombinedSetProvider.builder(0, 1);
        metadataListeners.addCollectionBinding(this.moduleMetadataListenersBinding);
        this.metadataListenersBinding = metadataListeners.build();
        this.metadataListenerSetBinding = ScopedBinding.of(MetadataListenerSetFactory.create(
                this.metadataListenersBinding));
    }

    @Override
    public final MediaSubcomponent mediaSubcomponent(AdModule adModule, ResultHolder2 resultHolder,
            MediaComponents mediaComponents) {
        // The arguments are checked in order. The first null one throws a NullPointerException
        // with no message, before any subcomponent is constructed.
        if (adModule == null) {
            throw new NullPointerException();
        }
        if (resultHolder == null) {
            throw new NullPointerException();
        }
        if (mediaComponents == null) {
            throw new NullPointerException();
        }
        // The subcomponent receives this component as its parent. The final constructor argument
        // is always null here.
        return new MediaSubcomponentImpl(this, adModule, resultHolder, mediaComponents, null);
    }

    @Override
    public final JsonSubcomponent jsonSubcomponent(AdModule adModule, ResultHolder2 resultHolder,
            JsonHolder jsonHolder) {
        // Same order of checks as mediaSubcomponent. A null adModule is reported before a null
        // resultHolder or jsonHolder.
        if (adModule == null) {
            throw new NullPointerException();
        }
        if (resultHolder == null) {
            throw new NullPointerException();
        }
        if (jsonHolder == null) {
            throw new NullPointerException();
        }
        return new JsonSubcomponentImpl(this, adModule, resultHolder, jsonHolder, null);
    }

    /**
     * Builds each pipeline part by direct construction with values resolved now, instead of
     * resolving requestPayloadBuilderBinding, signalCollectorBinding or networkRequesterBinding.
     * Shared parts such as the session manager, renderer controller and dispatcher-independent
     * scoped bindings are still obtained through get() on the same binding fields.
     */
    @Override
    public final AdPipeline<NativeAdResult> adPipeline() {
        // This first listener set goes to the request composer. A second set is built separately
        // near the end for the NamedListenerDispatcher.
        AdEventListenerSet eventListeners = adEventListeners();
        RequestParams requestParams = RequestParamsFactory.get(this.requestState);
        // NetworkRequester gets its arguments in NetworkRequesterFactory's order: secondary
        // executor, background executor, network context, then a LazyValue wrapping
        // networkClientBinding in place of a resolved client.
        AsyncExecutor secondaryExecutor = SecondaryExecutorBinding.executor();
        AsyncExecutor backgroundExecutor = BackgroundExecutorBinding.executor();
        NetworkContext networkContext = NetworkContextFactory.get(requestContextBinding.get());
        LazyValue networkClient = ScopedBinding.lazy(networkClientBinding);
        RequestComposer requestComposer = AdModules.Providers.provideRequestComposer(eventListeners, requestParams,
                new NetworkRequester(secondaryExecutor, backgroundExecutor, networkContext, networkClient),
                BackgroundExecutorBinding.executor(), adsComponent.scheduledExecutorBinding.get(),
                sessionStateBinding.get());
        // The context state collector uses the client context, the environment info read from the
        // parent environment module, request params and a background executor.
        Context context = context();
        EnvironmentInfo environmentInfo = EnvironmentInfoFactory.get(adsComponent.environmentModule);
        RequestParams stateParams = RequestParamsFactory.get(this.requestState);
        AsyncExecutor stateExecutor = BackgroundExecutorBinding.executor();
        ContextStateCollector contextStateCollector = new ContextStateCollector(context, environmentInfo,
                stateParams, stateExecutor);
        RequestParams composerParams = RequestParamsFactory.get(this.requestState);
        SessionManager sessionManager = sessionManagerBinding.get();
        Context requestContext = requestContextBinding.get();
        // The set-cookie and render-in-browser handlers are new objects on every call. The content
        // URL handler comes from its scoped binding, and the content vertical handler is built
        // from the current client options.
        SetCookieHandler setCookieHandler = new SetCookieHandler(requestContext);
        StoredPreferences storedPreferences = adsComponent.storedPreferencesBinding.get();
        RenderInBrowserHandler renderInBrowserHandler = new RenderInBrowserHandler(storedPreferences);
        ContentUrlOptOutHandler contentUrlOptOutHandler = contentUrlOptOutBinding.get();
        ClientSettings.Options handlerOptions = clientOptions();
        // The four string keys are the names the registry is built with. Renaming one changes the
        // name under which that handler is registered.
        FixedMap handlers = FixedMap.fourEntries("setCookie", setCookieHandler, "setRenderInBrowser",
                renderInBrowserHandler, "contentUrlOptedOutSetting", contentUrlOptOutHandler,
                "contentVerticalOptedOutSetting", new ContentVerticalOptOutHandler(handlerOptions));
        MessageHandlerRegistry handlerRegistry = new MessageHandlerRegistry(handlers);
        // The render stage takes the session manager, renderer controller, ad load listener set,
        // render coordinator, parent render service, the registry cast to RendererSelector, both
        // executors and renderer flags.
        RenderStage renderStage = AdModules.Providers.provideRenderStage(sessionManagerBinding.get(),
                this.rendererControllerBinding.get(), this.adLoadListenerSetBinding.get(),
                renderCoordinatorBinding.get(), adsComponent.renderServiceBinding.get(),
                (RendererSelector) rendererRegistryBinding.get(), BackgroundExecutorBinding.executor(),
                adsComponent.scheduledExecutorBinding.get(), rendererFlagsBinding.get());
        AdStateListenerSet stateListenerSet = stateListenerSetBinding.get();
        AdRequest adRequest = this.adRequest;
        AsyncExecutor cacheExecutor = BackgroundExecutorBinding.executor();
        Context moduleContext = ModuleContextFactory.get(adsComponent.environmentModule);
        // The cached requester uses a context cache over the parent module context and its own
        // LazyValue over networkClientBinding, separate from the one given to the network
        // requester.
        ContextCache contextCache = new ContextCache(moduleContext);
        LazyValue cachedNetworkClient = ScopedBinding.lazy(networkClientBinding);
        CachedNetworkRequester cachedRequester = new CachedNetworkRequester(cacheExecutor, contextCache,
                cachedNetworkClient);
        // The locals from here to versionString are the payload builder's inputs. They are
        // resolved in the order RequestPayloadBuilderFactory.create takes them.
        SessionManager payloadSessionManager = sessionManagerBinding.get();
        EnvironmentInfo payloadEnvironmentInfo = EnvironmentInfoFactory.get(adsComponent.environmentModule);
        ApplicationInfo applicationInfo = applicationInfo();
        String packageName = PackageNameFactory.get(context());
        List<String> features = FeatureListFactory.value();
        PackageInfo packageInfo = packageInfoBinding.get();
        LazyValue pendingIdentifier = ScopedBinding.lazy(pendingIdentifierBinding);
        ClientSettings.Options payloadOptions = clientOptions();
        String versionString = versionStringBinding.get();
        AsyncExecutor collectorExecutor = BackgroundExecutorBinding.executor();
        // The package signal source is built with fresh params, package info and options,
        // mirroring packageSignalSourceBinding's inputs.
        AsyncExecutor packageExecutor = BackgroundExecutorBinding.executor();
        RequestParams packageParams = RequestParamsFactory.get(this.requestState);
        PackageInfo packageSignalInfo = packageInfoBinding.get();
        ClientSettings.Options packageOptions = clientOptions();
        PackageSignalSource packageSignalSource = new PackageSignalSource(packageExecutor, packageParams,
                packageSignalInfo, packageOptions);
        AsyncExecutor viewExecutor = adsComponent.asyncExecutorBinding.get();
        // This reads the holder's viewGroup field directly, so the view signal source sees
        // whatever the holder holds at this call.
        ViewGroup viewGroup = viewGroupHolder.viewGroup;
        Context viewContext = requestContextBinding.get();
        Set<String> viewStoreKeys = storeKeys();
        ViewSignalSource viewSignalSource = new ViewSignalSource(viewExecutor, viewGroup, viewContext, viewStoreKeys);
        // The session id is taken from the resolved request session. The same session object is
        // then resolved again for RequestSignalSource.
        String sessionId = SessionIdFactory.get(requestSessionBinding.get());
        String requestId = adsComponent.requestIdBinding.get();
        RequestSession requestSession = requestSessionBinding.get();
        ClientEnvironment clientEnvironment = clientEnvironmentBinding.get();
        RequestParams requestSignalParams = RequestParamsFactory.get(this.requestState);
        RequestSignalSource requestSignalSource = new RequestSignalSource(sessionId, requestId, requestSession,
                clientEnvironment, requestSignalParams);
        CachedSignalSource<CachedSignal> cachedSignalSource = adsComponent.cachedSignalSourceBinding.get();
        RequestParams settingsParams = RequestParamsFactory.get(this.requestState);
        Context settingsContext = context();
        AppSettings appSettings = adsComponent.appSettingsBinding.get();
        SettingsSignalSource settingsSignalSource = new SettingsSignalSource(cachedSignalSource, settingsParams,
                settingsContext, appSettings);
        RequestParams paramsSignalParams = RequestParamsFactory.get(this.requestState);
        RequestParamsSignalSource requestParamsSignalSource = new RequestParamsSignalSource(paramsSignalParams);
        AsyncExecutor contextExecutor = adsComponent.asyncExecutorBinding.get();
        Context contextSignalContext = context();
        Set<String> contextStoreKeys = storeKeys();
        ContextSignalSource contextSignalSource = new ContextSignalSource(contextExecutor, contextSignalContext,
                contextStoreKeys);
        // Slots 0 to 26 follow the constructor's signal list order, from identifier through
        // parameter. Every slot is assigned below; a slot left unassigned would stay null and be
        // passed into the set.
        SignalSource[] signalSources = new SignalSource[27];
        signalSources[0] = new IdentifierSignalSource(SessionIdFactory.get(requestSessionBinding.get()),
                adsComponent.asyncExecutorBinding.get(), adsComponent.identifierStoreBinding.get());
        signalSources[1] = new DeviceSignalSource(requestContextBinding.get(), BackgroundExecutorBinding.executor());
        signalSources[2] = new FeatureSignalSource(storeKeys());
        signalSources[3] = new ExtrasSignalSource(BackgroundExecutorBinding.executor(), this.requestState.extras);
        signalSources[4] = new ContextStateSignalSource(context(), BackgroundExecutorBinding.executor());
        signalSources[5] = new AppInfoSignalSource(applicationInfo(), packageInfoBinding.get());
        // Uses the parent module context and requestState.adUnitId directly, where
        // appContextSignalSourceBinding uses the context binding and adUnitIdBinding.
        signalSources[6] = new AppContextSignalSource(ModuleContextFactory.get(adsComponent.environmentModule),
                this.requestState.adUnitId);
        signalSources[7] = new FlagSignalSource(this.flagHolder);
        signalSources[8] = new EnvironmentSignalSource(BackgroundExecutorBinding.executor(),
                RequestParamsFactory.get(this.requestState), EnvironmentInfoFactory.get(adsComponent.environmentModule));
        signalSources[9] = new SystemSignalSource(BackgroundExecutorBinding.executor(), context());
        signalSources[10] = new TokenSignalSource(pendingTokenBinding.get(), BackgroundExecutorBinding.executor());
        signalSources[11] = new DisplaySignalSource(BackgroundExecutorBinding.executor(), context(),
                EnvironmentInfoFactory.get(adsComponent.environmentModule));
        // Slot 12 holds the parent's cached source itself, not a new object, matching the
        // constructor's 19th add.
        signalSources[12] = adsComponent.cachedSignalSourceBinding.get();
        signalSources[13] = new ResourceSignalSource(BackgroundExecutorBinding.executor(), context());
        signalSources[14] = adsComponent.extraSignalSourceBinding.get();
        signalSources[15] = new ExecutorSignalSource(BackgroundExecutorBinding.executor());
        signalSources[16] = new ConnectivitySignalSource(adsComponent.connectivityStateBinding.get(),
                BackgroundExecutorBinding.executor(), context());
        signalSources[17] = new RuntimeSignalSource(BackgroundExecutorBinding.executor());
        signalSources[18] = new PreferenceSignalSource(BackgroundExecutorBinding.executor(),
                adsComponent.storedPreferencesBinding.get());
        signalSources[19] = new SettingsStateSignalSource(BackgroundExecutorBinding.executor(),
                adsComponent.appSettingsBinding.get());
        // The scheduled signal source reads the client API from the parent clientApiModule and
        // takes current client options, application info and request params.
        signalSources[20] = new ScheduledSignalSource(ClientApiFactory.get(adsComponent.clientApiModule),
                adsComponent.scheduledExecutorBinding.get(), clientOptions(), applicationInfo(),
                RequestParamsFactory.get(this.requestState));
        signalSources[21] = new TimedSignalSource(BackgroundExecutorBinding.executor(),
                adsComponent.scheduledExecutorBinding.get(), BuildTagFactory.value(),
                adsComponent.lookupStoreBinding.get(), requestContextBinding.get(),
                RequestParamsFactory.get(this.requestState), historyStoreBinding.get());
        signalSources[22] = new AsyncContextSignalSource(context(), adsComponent.scheduledExecutorBinding.get(),
                BackgroundExecutorBinding.executor());
        signalSources[23] = new DeviceStateSignalSource(BackgroundExecutorBinding.executor(), context());
        signalSources[24] = new HolderSignalSource(this.stringHolder);
        signalSources[25] = new VersionSignalSource(versionStringBinding.get());
        signalSources[26] = new ParameterSignalSource(BackgroundExecutorBinding.executor(),
                adsComponent.parameterStoreBinding.get(), RequestParamsFactory.get(this.requestState),
                BuildTagFactory.value());
        // Combines six named sources with the 27-element array for 33 sources in total, matching
        // the count given to the constructor's signal builder.
        FixedSet signalSourceSet = FixedSet.of(packageSignalSource, viewSignalSource, requestSignalSource,
                settingsSignalSource, requestParamsSignalSource, contextSignalSource, signalSources);
        SignalCollector signalCollector = new SignalCollector<>(collectorExecutor, signalSourceSet);
        RequestPayloadBuilder payloadBuilder = new RequestPayloadBuilder(payloadSessionManager, payloadEnvironmentInfo,
                applicationInfo, packageName, features, packageInfo, pendingIdentifier, payloadOptions, versionString,
                signalCollector);
        AsyncExecutor dispatchExecutor = BackgroundExecutorBinding.executor();
        // The "Network" entry maps to networkListenerBinding itself, not a resolved listener, so
        // resolution is left to the receiver.
        FixedMap networkListeners = FixedMap.singleEntry("Network", networkListenerBinding);
        AsyncExecutor listenerExecutor = BackgroundExecutorBinding.executor();
        AdEventListenerSet dispatchEventListeners = adEventListeners();
        // provideAdPipeline takes its arguments by position. The order here (composer, collector,
        // params, session manager, handlers, render stage, state listeners, request, cached
        // requester, payload builder, executor, dispatcher, flags) must match its parameter list.
        return AdModules.Providers.provideAdPipeline(requestComposer, contextStateCollector, composerParams,
                sessionManager, handlerRegistry, renderStage, stateListenerSet, adRequest, cachedRequester,
                payloadBuilder, dispatchExecutor,
                new NamedListenerDispatcher(networkListeners, listenerExecutor, dispatchEventListeners),
                rendererFlagsBinding.get());
    }

    /**
     * The static accessors that follow each return one binding field of the given component
     * unchanged. Callers receive the binding, not a value, and decide when to call get().
     */
    public static Binding accessModuleOverlayListeners(RendererComponent component) {
        return component.moduleOverlayListenersBinding;
    }

    public static Binding accessClientOptions(RendererComponent component) {
        return component.clientOptionsBinding;
    }

    public static Binding accessModuleClickListeners(RendererComponent component) {
        return component.moduleClickListenersBinding;
    }

    public static Binding accessScheduledOverlayListeners(RendererComponent component) {
        return component.scheduledOverlayListenersBinding;
    }

    public static Binding accessScheduledClickListeners(RendererComponent component) {
        return component.scheduledClickListenersBinding;
    }

    public static Binding accessBridgeOverlayListener(RendererComponent component) {
        return component.bridgeOverlayListenerBinding;
    }

    public static Binding accessSessionOverlayListener(RendererComponent component) {
        return component.sessionOverlayListenerBinding;
    }

    public static Binding accessModuleVideoListeners(RendererComponent component) {
        return component.moduleVideoListenersBinding;
    }

    public static Binding accessDispatcherPlaybackListener(RendererComponent component) {
        return component.dispatcherPlaybackListenerBinding;
    }

    /**
     * Returns the scoped render coordinator binding whose value adPipeline resolves for the render
     * stage.
     */
    public static Binding accessRenderCoordinator(RendererComponent component) {
        return component.renderCoordinatorBinding;
    }

    public static Binding accessModuleExposureListeners(RendererComponent component) {
        return component.moduleExposureListenersBinding;
    }

    public static Binding accessModuleCloseListeners(RendererComponent component) {
        return component.moduleCloseListenersBinding;
    }

    public static Binding accessModuleVisibilityListeners(RendererComponent component) {
        return component.moduleVisibilityListenersBinding;
    }

    /**
     * Returns the scoped native ad cache binding, the same one nativeAdBuilderBinding was built
     * with.
     */
    public static Binding accessNativeAdCache(RendererComponent component) {
        return component.nativeAdCacheBinding;
    }

    public static Binding accessModuleMediaControllerListeners(RendererComponent component) {
        return component.moduleMediaControllerListenersBinding;
    }

    public static Binding accessModuleExtraPlaybackListeners(RendererComponent component) {
        return component.moduleExtraPlaybackListenersBinding;
    }

    /**
     * Returns the scoped renderer flags binding. Its value is also passed to the renderer
     * controller, the render stage and provideAdPipeline.
     */
    public static Binding accessRendererFlags(RendererComponent component) {
        return component.rendererFlagsBinding;
    }

    public static Binding accessModuleOpenListeners(RendererComponent component) {
        return component.moduleOpenListenersBinding;
    }

    public static Binding accessModulePlaybackListeners(RendererComponent component) {
        return component.modulePlaybackListenersBinding;
    }

    public static Binding accessPositionTracker(RendererComponent component) {
        return component.positionTrackerBinding;
    }

    public static Binding accessScheduledPlaybackListeners(RendererComponent component) {
        return component.scheduledPlaybackListenersBinding;
    }

    public static Binding accessMeasurementPlaybackListener(RendererComponent component) {
        return component.measurementPlaybackListenerBinding;
    }

    public static Binding accessScheduledCloseListeners(RendererComponent component) {
        return component.scheduledCloseListenersBinding;
    }

    public static Binding accessBridgePlaybackListener(RendererComponent component) {
        return component.bridgePlaybackListenerBinding;
    }

    public static Binding accessBridgeCloseListener(RendererComponent component) {
        return component.bridgeCloseListenerBinding;
    }

    public static Binding accessSessionPlaybackListener(RendererComponent component) {
        return component.sessionPlaybackListenerBinding;
    }

    public static Binding accessScheduledOpenListeners(RendererComponent component) {
        return component.scheduledOpenListenersBinding;
    }

    public static Binding accessSessionCloseListener(RendererComponent component) {
        return component.sessionCloseListenerBinding;
    }

    /**
     * Returns the scoped native ad builder binding that nativeAdAssemblerBinding depends on.
     */
    public static Binding accessNativeAdBuilder(RendererComponent component) {
        return component.nativeAdBuilderBinding;
    }

    public static Binding accessSessionOpenListener(RendererComponent component) {
        return component.sessionOpenListenerBinding;
    }

    public static Binding accessModuleRewardListeners(RendererComponent component) {
        return component.moduleRewardListenersBinding;
    }

    /**
     * Recomputed on each call from clientInfoBinding.get(). adPipeline calls it several times,
     * resolving the binding each time.
     */
    public final Context context() {
        return ClientContextFactory.get(clientInfoBinding.get());
    }

    /**
     * Five single listeners plus however many scheduled listeners provideScheduledEventListeners
     * returns, built into a new set on every call. The session listener comes from the resolved
     * request session, and the others from their bindings.
     */
    public final AdEventListenerSet adEventListeners() {
        FixedSetBuilder builder = FixedSet.builderWithExpectedSize(6);
        builder.add(AdModules.Providers.provideSessionEventListener(requestSessionBinding.get()));
        builder.add(bridgeEventListenerBinding.get());
        builder.add(reporterEventListenerBinding.get());
        builder.add(measurementEventListenerBinding.get());
        builder.addAll(AdModules.Providers.provideScheduledEventListeners(scheduledListenerBinding.get(),
                BackgroundExecutorBinding.executor()));
        builder.add(connectivityEventListenerBinding.get());
        FixedSet listeners = builder.build();
        return new AdEventListenerSet(listeners);
    }

    /**
     * Recomputed on each call from clientInfoBinding.get(), like context(). adPipeline calls it
     * for the handlers, the payload, the package signal and the scheduled signal source.
     */
    public final ClientSettings.Options clientOptions() {
        return ClientOptionsFactory.get(clientInfoBinding.get());
    }

    /**
     * Derived from the resolved request context on each call, mirroring applicationInfoBinding.
     */
    public final ApplicationInfo applicationInfo() {
        return ApplicationInfoFactory.get(requestContextBinding.get());
    }

    /**
     * Builds a new set on every call: the renderer store's keys plus the build tag, mirroring
     * allStoreKeysBinding without going through that binding.
     */
    public final Set<String> storeKeys() {
        FixedSetBuilder builder = FixedSet.builderWithExpectedSize(2);
        builder.addAll(StoreKeysFactory.get(RendererStoreFactory.get(storeHolder)));
        builder.add(BuildTagFactory.value());
        return builder.build();
    }
}
