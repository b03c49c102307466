/*
 * Builds the dependency graph for one banner ad request and turns it into a banner loader. The
 * constructor combines the supplied modules with providers from the parent AdsComponent. Each
 * provider field is built from fields assigned above it. Some are grouped into combined sets
 * (listeners, signal sources) and into keyed maps (load stages, renderers by name). adLoader()
 * assembles a new loader on each call: it calls get() on those providers, builds the remaining
 * objects directly and hands them all to Platform.Bindings.adLoader. adViewComponent and
 * adLoaderComponent create child components that receive this instance, and the static ...Of
 * methods expose selected providers to code that holds an AdComponent.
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
 * Banner ad component: wires the providers for request signals, listeners and banner renderers.
 */
public final class AdComponent extends ComponentBase2 {

	/**
	 * Parent graph. The constructor reads many of its provider fields and passes it to its static
	 * ...Of accessors, and adLoader() calls get() on several of its providers and reads its
	 * appModule and contentModule. Those fields therefore need to be set before an AdComponent is
	 * created; a provider still null at that point would be handed on as null.
	 */
	public final AdsComponent component;
	public final EventListenerModule eventListenerModule;
	public final ListenerSetModule listenerSetModule;
	/**
	 * Source of the request settings. adUnitIdProvider, extrasProvider, bannerSizeProvider,
	 * requestOptionsProvider and adRequestParamsProvider are built from it. adLoader() derives its
	 * request params from it through AdRequestParamsFactory.fromConfig, and reads its extras and
	 * adUnitId fields directly.
	 */
	public final RequestConfig requestConfig;
	public final RequestContextModule requestContextModule;
	public final LoaderOptions loaderOptions;
	/**
	 * Holds the view that signals are read from. The constructor wraps it through
	 * AdContainerFactory. adLoader() instead reads adContainerHolder.container directly for its
	 * view and view-hierarchy signal sources, so both paths see whatever container the holder has
	 * when they run.
	 */
	public final AdContainerHolder adContainerHolder;
	public final SdkOptions sdkOptions;
	public final VersionDetails versionDetails;
	public final AdListenerModule adListenerModule;
	public final ViewTrackingModule viewTrackingModule;
	/**
	 * Provider fields are public and not final, but each is assigned once in the constructor. A
	 * later factory receives the reference a field holds at the moment it is passed, so
	 * reassigning a field after construction leaves every graph already built from the old
	 * provider unchanged.
	 */
	public Provider3<String> adUnitIdProvider;
	public Provider3<RequestContext> requestContextProvider;
	public Provider3<Context> contextProvider;
	public Provider3<Clock> clockProvider;
	public Provider3<LatencyTracker> latencyTrackerProvider;
	public Provider3<ListenerEntry<AdClickListener>> trackingClickListenerProvider;
	public Provider3<String> packageNameProvider;
	public Provider3<String> requestIdProvider;
	public Provider3<ReportingClient> reportingClientProvider;
	public Provider3<SdkOptions> sdkOptionsProvider;
	public Provider3<ReportingLogger> reportingLoggerProvider;
	public Provider3<ListenerEntry<AdClickListener>> reportingClickListenerProvider;
	public Provider3<StatsRecorder> statsRecorderProvider;
	public Provider3<StatsReporter> statsReporterProvider;
	public Provider3<ListenerEntry<AdClickListener>> statsClickListenerProvider;
	public Provider3<ListenerRegistry> listenerRegistryProvider;
	public Provider3<Set<ListenerEntry<AdClickListener>>> registeredClickListenersProvider;
	public Provider3<Set<ListenerEntry<AdClickListener>>> moduleClickListenersProvider;
	public Provider3<StageListener> signalsStageListenerProvider;
	public Provider3<StageListener> rendererStageListenerProvider;
	public Provider3<Map<LoadStage, StageListener>> stageListenersProvider;
	public Provider3<StageReporter> stageReporterProvider;
	public Provider3<Set<ListenerEntry<LoadEventListener>>> stageLoadListenersProvider;
	/**
	 * Declared as a raw Provider3, so get() on this field yields Object and the element type is
	 * not checked. The same holds for loadEventDispatcherProvider, experimentSignalSourceProvider
	 * and locationTrackerProvider.
	 */
	public Provider3 statsSinksProvider;
	public Provider3<StatsCollector> statsCollectorProvider;
	public Provider3<ListenerEntry<LoadEventListener>> statsLoadListenerProvider;
	public Provider3<Set<ListenerEntry<LoadEventListener>>> registeredLoadListenersProvider;
	public Provider3<SignalCache> signalCacheProvider;
	public Provider3<CacheMonitor> cacheMonitorProvider;
	public Provider3<ListenerEntry<LoadEventListener>> cacheLoadListenerProvider;
	public Provider3<Set<ListenerEntry<LoadEventListener>>> loadListenersProvider;
	public Provider3 loadEventDispatcherProvider;
	public Provider3<EventTracker> eventTrackerProvider;
	public Provider3<Context> activityContextProvider;
	public Provider3<ApplicationInfo> applicationInfoProvider;
	public Provider3<PackageInfo> packageInfoProvider;
	public Provider3<PendingResult<String>> deviceIdProvider;
	public Provider3<AdRequestModels.Params> requestParamsProvider;
	public Provider3<AdRequestParams> adRequestParamsProvider;
	public Provider3<ViewGroup> adContainerProvider;
	public Provider3<ViewSignalSource> viewSignalSourceProvider;
	public Provider3<Set<String>> experimentIdsProvider;
	public Provider3<ViewHierarchySignalSource> viewHierarchySignalSourceProvider;
	public Provider3<RequestEventLog> requestEventLogProvider;
	public Provider3<RequestTracker> requestTrackerProvider;
	public Provider3<String> requestTrackingIdProvider;
	public Provider3<RequestInfoSignalSource> requestInfoSignalSourceProvider;
	public Provider3<CacheSignalSource> cacheSignalSourceProvider;
	public Provider3<FormatSignalSource> formatSignalSourceProvider;
	public Provider3<DeviceSignalSource> deviceSignalSourceProvider;
	public Provider3<AdUnitSignalSource> adUnitSignalSourceProvider;
	public Provider3<NetworkSignalSource> networkSignalSourceProvider;
	public Provider3 experimentSignalSourceProvider;
	public Provider3<Bundle> extrasProvider;
	public Provider3<ExtrasSignalSource> extrasSignalSourceProvider;
	public Provider3<LocaleSignalSource> localeSignalSourceProvider;
	public Provider3<PackageSignalSource> packageSignalSourceProvider;
	public Provider3<AdUnitContextSignalSource> adUnitContextSignalSourceProvider;
	public Provider3<OptionsSignalSource> optionsSignalSourceProvider;
	public Provider3<ConfigSignalSource> configSignalSourceProvider;
	public Provider3<BatterySignalSource> batterySignalSourceProvider;
	public Provider3<PendingResult<String>> appSetIdProvider;
	public Provider3<AppIdSignalSource> appIdSignalSourceProvider;
	public Provider3<ScreenSignalSource> screenSignalSourceProvider;
	public Provider3<AudioSignalSource> audioSignalSourceProvider;
	public Provider3<BuildSignalSource> buildSignalSourceProvider;
	public Provider3<StorageSignalSource> storageSignalSourceProvider;
	public Provider3<TimeSignalSource> timeSignalSourceProvider;
	public Provider3<PreferencesSignalSource> preferencesSignalSourceProvider;
	public Provider3<SdkSignalSource> sdkSignalSourceProvider;
	public Provider3<ContentSignalSource> contentSignalSourceProvider;
	public Provider3<AdUnitHistory> adUnitHistoryProvider;
	public Provider3<ScheduledSignalSource> scheduledSignalSourceProvider;
	public Provider3<IdentifierSignalSource> identifierSignalSourceProvider;
	public Provider3<MemorySignalSource> memorySignalSourceProvider;
	public Provider3<VersionDetails> versionDetailsProvider;
	public Provider3<VersionSignalSource> versionSignalSourceProvider;
	public Provider3<RequestIdSignalSource> requestIdSignalSourceProvider;
	public Provider3<QuerySignalSource> querySignalSourceProvider;
	/**
	 * Combined set of 33 signal-source contributions: 6 added through individualProviders and 27
	 * through add. It is consumed by signalCollectorProvider, which feeds
	 * requestPayloadBuilderProvider and then signalsLoaderProvider.
	 */
	public Provider3<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
	public Provider3<SignalCollector<Bundle>> signalCollectorProvider;
	public Provider3<RequestPayloadBuilder> requestPayloadBuilderProvider;
	public Provider3<SignalStore> signalStoreProvider;
	public Provider3<SignalStoreReader> signalStoreReaderProvider;
	public Provider3<SignalsLoader> signalsLoaderProvider;
	public Provider3<SignalsLoaderMonitor> signalsLoaderMonitorProvider;
	public Provider3<ListenerEntry<AdClickListener>> signalsClickListenerProvider;
	public Provider3<Set<ListenerEntry<AdClickListener>>> clickListenersProvider;
	public Provider3<AdClickEmitter> adClickEmitterProvider;
	public Provider3<ListenerEntry<AdLoadListener>> reportingLoadListenerProvider;
	public Provider3<DeviceStateTracker> deviceStateTrackerProvider;
	public Provider3<ListenerEntry<AdLoadListener>> deviceStateLoadListenerProvider;
	public Provider3<ListenerEntry<AdLoadListener>> statsLoadedListenerProvider;
	public Provider3 locationTrackerProvider;
	public Provider3<ListenerEntry<AdLoadListener>> locationLoadListenerProvider;
	public Provider3<NetworkFetcher> networkFetcherProvider;
	public Provider3<ContentUrlSetting> contentUrlSettingProvider;
	public Provider3<WebViewPool> webViewPoolProvider;
	public Provider3<RenderTimer> renderTimerProvider;
	public Provider3<WebViewRenderer> webViewRendererProvider;
	public Provider3<BannerSize> bannerSizeProvider;
	public Provider3<ResponseParser> responseParserProvider;
	/**
	 * Wraps this component itself. The RTB, first-party, delayed, third-party and custom banner
	 * loader and renderer factories receive it, so the objects they create can reach back into
	 * this graph.
	 */
	public Provider3<ComponentBase2> componentProvider;
	public Provider3<RtbBannerLoader> rtbBannerLoaderProvider;
	public Provider3<RtbAdapterSelector> rtbAdapterSelectorProvider;
	public Provider3<AdRenderer<BannerAd>> rtbBannerRendererProvider;
	public Provider3<AdCache> adCacheProvider;
	public Provider3<RenderConfig> renderConfigProvider;
	public Provider3<FirstPartyRequestHandler> firstPartyRequestHandlerProvider;
	public Provider3<ResponseCache<RequestKey, AdRequestModels.Response>> responseCacheProvider;
	public Provider3<FirstPartyBannerLoader> firstPartyBannerLoaderProvider;
	public Provider3<DelayedBannerRenderer> delayedBannerRendererProvider;
	public Provider3<AdRenderer<BannerAd>> firstPartyBannerRendererProvider;
	public Provider3<Boolean> recursiveRenderingFlagProvider;
	public Provider3<RequestConfig.Options> requestOptionsProvider;
	public Provider3<RendererOptions> rendererOptionsProvider;
	public Provider3<AdListenerModule> adListenerModuleProvider;
	public Provider3<ViewTrackingModule> viewTrackingModuleProvider;
	public Provider3<RecursiveBannerRenderer> recursiveBannerRendererProvider;
	public Provider3<ThirdPartyBannerLoader> thirdPartyBannerLoaderProvider;
	public Provider3<MediatedAdRenderer<BannerAd, MediationAdapter, MediationCallback>> thirdPartyBannerRendererProvider;
	public Provider3<AdRenderer<BannerAd>> rendererSwitcherProvider;
	public Provider3<CustomRendererConfig> customRendererConfigProvider;
	public Provider3<CustomBannerRenderer> customBannerRendererProvider;
	/**
	 * Maps a renderer name to its banner renderer. rendererSelectorProvider is built from it, and
	 * its get() result is passed to the render pipeline in adLoader().
	 */
	public Provider3<Map<String, AdRenderer<BannerAd>>> renderersProvider;
	public Provider3<RendererSelector<BannerAd>> rendererSelectorProvider;
	public Provider3<ListenerEntry<AppEventListener>> reportingAppEventListenerProvider;
	public Provider3<Set<ListenerEntry<AppEventListener>>> appEventListenersProvider;
	public Provider3<AppEventEmitter> appEventEmitterProvider;
	public Provider3<ConnectivityChecker> connectivityCheckerProvider;
	public Provider3<NetworkRequestRunner> networkRequestRunnerProvider;
	public Provider3<NetworkRequestHandler> networkRequestHandlerProvider;
	public Provider3<Set<ListenerEntry<OpenListener>>> registeredOpenListenersProvider;
	public Provider3<Set<ListenerEntry<OpenListener>>> moduleOpenListenersProvider;
	public Provider3<ListenerEntry<CloseListener>> trackerCloseListenerProvider;
	public Provider3<Set<ListenerEntry<CloseListener>>> registeredCloseListenersProvider;
	public Provider3<Set<ListenerEntry<CloseListener>>> moduleCloseListenersProvider;
	public Provider3<ListenerEntry<VideoListener>> trackerVideoListenerProvider;
	public Provider3<ListenerEntry<VideoListener>> reportingVideoListenerProvider;
	public Provider3<Set<ListenerEntry<VideoListener>>> registeredVideoListenersProvider;
	public Provider3<Set<ListenerEntry<VideoListener>>> moduleVideoListenersProvider;
	public Provider3<ListenerEntry<ImpressionListener>> trackerImpressionListenerProvider;
	public Provider3<ListenerEntry<ImpressionListener>> reportingImpressionListenerProvider;
	public Provider3<Set<ListenerEntry<ImpressionListener>>> registeredImpressionListenersProvider;
	public Provider3<Set<ListenerEntry<ImpressionListener>>> moduleImpressionListenersProvider;
	public Provider3<Set<ListenerEntry<ViewabilityListener>>> moduleViewabilityListenersProvider;
	public Provider3<Set<ListenerEntry<MetadataListener>>> moduleMetadataListenersProvider;
	public Provider3<ListenerEntry<AdEventListener>> trackerAdEventListenerProvider;
	public Provider3<ListenerEntry<AdEventListener>> reportingAdEventListenerProvider;
	public Provider3<ListenerEntry<AdEventListener>> statsAdEventListenerProvider;
	public Provider3<ListenerEntry<AdEventListener>> signalsAdEventListenerProvider;
	public Provider3<Set<ListenerEntry<ClickThroughListener>>> moduleClickThroughListenersProvider;
	public Provider3<Set<ListenerEntry<VideoApi.Callbacks>>> registeredVideoCallbacksProvider;
	public Provider3<Set<ListenerEntry<VideoApi.Callbacks>>> moduleVideoCallbacksProvider;
	public Provider3<Set<ListenerEntry<VideoApi.Callbacks>>> videoCallbacksProvider;
	public Provider3<VideoLifecycleEmitter> videoLifecycleEmitterProvider;
	public Provider3<Set<ListenerEntry<AppEventApi.Receiver>>> moduleAppEventReceiversProvider;
	public Provider3<Set<ListenerEntry<MediaApi.Player.Callback>>> modulePlayerCallbacksProvider;
	public Provider3<Set<ListenerEntry<RewardListener>>> moduleRewardListenersProvider;
	public Provider3<ViewVisibilityTracker> viewVisibilityTrackerProvider;
	public Provider3<Set<ListenerEntry<AdEventListener>>> registeredAdEventListenersProvider;
	public Provider3<Set<ListenerEntry<AdEventListener>>> moduleAdEventListenersProvider;
	public Provider3<Set<ListenerEntry<AdEventListener>>> moduleExtraAdEventListenersProvider;
	public Provider3<VideoStateTracker> videoStateTrackerProvider;
	public Provider3<ViewEventSource> viewEventSourceProvider;
	public Provider3<Set<ListenerEntry<OverlayApi.Listener>>> moduleOverlayListenersProvider;
	public Provider3<Set<ListenerEntry<OverlayApi.Listener>>> overlayListenersProvider;
	public Provider3<OverlayEmitter> overlayEmitterProvider;
	public Provider3<Set<ListenerEntry<PaidEventListener>>> modulePaidEventListenersProvider;
	public Provider3<Set<ListenerEntry<PositionListener>>> modulePositionListenersProvider;

	/**
	 * The order of the assignments below is a dependency order. Each factory receives provider
	 * fields by value, so moving a line above the assignment of a field it reads would pass null.
	 * The constructor arguments rendererOptions, trackingModule, deviceStateModule and
	 * renderConfigModule are used only here and are not kept in fields.
	 */
	public AdComponent(AdsComponent adsComponent, AdContainerHolder adContainerHolder,
			ViewTrackingModule viewTrackingModule, EventListenerModule eventListenerModule, TrackingModule trackingModule,
			DeviceStateModule deviceStateModule, ListenerSetModule listenerSetModule, AdListenerModule adListenerModule,
			RequestConfig requestConfig, RequestContextModule requestContextModule, RendererOptions rendererOptions,
			RenderConfigModule renderConfigModule, LoaderOptions loaderOptions, SdkOptions sdkOptions,
			VersionDetails versionDetails, BannerModule bannerModule) {
		super();
		component = adsComponent;
		this.eventListenerModule = eventListenerModule;
		this.listenerSetModule = listenerSetModule;
		this.requestConfig = requestConfig;
		this.requestContextModule = requestContextModule;
		this.loaderOptions = loaderOptions;
		this.adContainerHolder = adContainerHolder;
		this.sdkOptions = sdkOptions;
		this.versionDetails = versionDetails;
		this.adListenerModule = adListenerModule;
		this.viewTrackingModule = viewTrackingModule;
		// Ad unit id taken from requestConfig. It feeds requestContextProvider and
		// adUnitContextSignalSourceProvider; adLoader() reads requestConfig.adUnitId directly
		// instead.
		adUnitIdProvider = new AdUnitIdFactory(requestConfig);
		// Root of the request context, wrapped in CachingProviders.cached. contextProvider,
		// clockProvider, requestParamsProvider and the helpers context() and requestParams() all
		// derive their values from requestContextProvider.get(). The ContextFactory and
		// ClockFactory wrappers on the next lines are not cached-wrapped themselves.
		requestContextProvider = CachingProviders.cached(new RequestContextFactory(requestContextModule,
				component.requestContextSourceProvider, adUnitIdProvider));
		contextProvider = new ContextFactory(requestContextModule, requestContextProvider);
		clockProvider = new ClockFactory(requestContextModule, requestContextProvider);
		// The latency tracker needs both the context and the clock, so it comes after them.
		// trackingClickListenerProvider and requestInfoSignalSourceProvider receive it here, and
		// adLoader() passes latencyTrackerProvider.get() to its RequestInfoSignalSource.
		latencyTrackerProvider = CachingProviders.cached(new LatencyTrackerFactory(contextProvider, clockProvider));
		trackingClickListenerProvider = new TrackingClickListenerFactory(trackingModule, latencyTrackerProvider);
		packageNameProvider = new PackageNameFactory(contextProvider);
		// Request id from a shared factory instance, cached-wrapped. The same provider goes to the
		// reporting client here, to the payload builder and to requestIdSignalSourceProvider.
		// adLoader() calls its get() for both the payload builder and signal index 25.
		requestIdProvider = CachingProviders.cached(RequestIdFactory.INSTANCE);
		reportingClientProvider = CachingProviders.cached(ReportingClientFactory.create(component.appContextProvider,
				packageNameProvider, component.versionInfoProvider, ReportingConfigFactory.INSTANCE, requestIdProvider));
		// Turns the sdkOptions argument into a provider for the reporting logger and the options
		// signal source. versionDetails is wrapped the same way further down, whereas
		// componentProvider uses InstanceProviders.of.
		sdkOptionsProvider = InstanceProviders.ofNullable(sdkOptions);
		reportingLoggerProvider = CachingProviders.cached(new ReportingLoggerFactory(reportingClientProvider, sdkOptionsProvider));
		// The reporting click listener pairs the reporting logger with the background executor
		// holder. The raw Provider3 cast only satisfies the generic parameter of the factory, and
		// there is no element check at run time. The stats click listener below follows the same
		// pattern with statsReporterProvider.
		reportingClickListenerProvider = CachingProviders.cached(new ReportingClickListenerFactory(reportingLoggerProvider,
				(Provider3) BackgroundExecutorProviderHolder.INSTANCE));
		// The stats recorder and stats reporter both read the parent's statsStoreProvider. The
		// reporter is built on the recorder, so the recorder has to be assigned first.
		statsRecorderProvider = CachingProviders.cached(new StatsRecorderFactory(component.statsStoreProvider, clockProvider));
		statsReporterProvider = CachingProviders.cached(new StatsReporterFactory(statsRecorderProvider, component.statsStoreProvider));
		statsClickListenerProvider = CachingProviders.cached(new StatsClickListenerFactory(statsReporterProvider,
				(Provider3) BackgroundExecutorProviderHolder.INSTANCE));
		// The single listener registry for this component. The registered* factories for clicks,
		// loads, opens, closes, video, impressions, ad events and video callbacks all take it, and
		// loadListeners() passes listenerRegistryProvider.get() to
		// Platform.Bindings.registeredAdLoadListeners.
		listenerRegistryProvider = CachingProviders.cached(new ListenerRegistryFactory(component.registryStoreProvider,
				component.serializerProvider));
		// Listeners from the registry, as opposed to moduleClickListenersProvider on the next
		// line, which takes them from adListenerModule. Both are merged as whole collections into
		// clickListenersProvider.
		registeredClickListenersProvider = new RegisteredClickListenersFactory(listenerSetModule, listenerRegistryProvider,
				(Provider3) BackgroundExecutorProviderHolder.INSTANCE);
		moduleClickListenersProvider = new ModuleClickListenersFactory(adListenerModule);
		signalsStageListenerProvider = CachingProviders.cached(SignalsStageListenerFactory.INSTANCE);
		rendererStageListenerProvider = CachingProviders.cached(RendererStageListenerFactory.INSTANCE);
		// Keyed map of load-stage listeners. The builder is sized 2, matching the two stages put
		// below, SIGNALS and RENDERER. stageReporterProvider combines this map with the reporting
		// client, and stageLoadListenersProvider runs it on the background executor.
		MapProviderBuilder stageListeners = MapProviders.builder(2);
		stageListeners.put(LoadStage.SIGNALS, signalsStageListenerProvider);
		stageListeners.put(LoadStage.RENDERER, rendererStageListenerProvider);
		stageListenersProvider = stageListeners.build();
		stageReporterProvider = new StageReporterFactory(reportingClientProvider, stageListenersProvider);
		stageLoadListenersProvider = CachingProviders.cached(new StageLoadListenersFactory(
				(Provider3) BackgroundExecutorProviderHolder.INSTANCE, stageReporterProvider));
		// A one-entry set: the builder arguments (1, 0) count one single provider and no
		// collections, matching the one individualProviders.add below.
		BindingBuilder statsSinks = CombinedSetProvider.builder(1, 0);
		statsSinks.individualProviders.add(StatsSinkFactoryHolder.INSTANCE);
		statsSinksProvider = statsSinks.build();
		// The stats collector joins the stats recorder, the sink set and the parent's time source.
		// statsLoadListenerProvider then contributes it as one entry of the load-listener set.
		statsCollectorProvider = CachingProviders.cached(new StatsCollectorFactory(statsRecorderProvider, statsSinksProvider,
				component.timeSourceProvider));
		statsLoadListenerProvider = CachingProviders.cached(new StatsLoadListenerFactory(statsCollectorProvider,
				(Provider3) BackgroundExecutorProviderHolder.INSTANCE));
		registeredLoadListenersProvider = new RegisteredLoadListenersFactory(listenerSetModule, listenerRegistryProvider,
				(Provider3) BackgroundExecutorProviderHolder.INSTANCE);
		// One cached-wrapped signal cache. The same provider goes to cacheMonitorProvider,
		// signalsLoaderProvider and networkRequestHandlerProvider, and adLoader() passes
		// signalCacheProvider.get() to the request pipeline.
		signalCacheProvider = CachingProviders.cached(SignalCacheFactory.INSTANCE);
		cacheMonitorProvider = new CacheMonitorFactory(signalCacheProvider);
		cacheLoadListenerProvider = CachingProviders.cached(new CacheLoadListenerFactory(cacheMonitorProvider,
				(Provider3) BackgroundExecutorProviderHolder.INSTANCE));
		// Builder counts (2, 2): two single listeners (stats and cache) and two whole collections
		// (the stage listeners and the registry listeners). The adds below alternate between the
		// two kinds. Adding another contribution means updating the matching count.
		BindingBuilder loadListeners = CombinedSetProvider.builder(2, 2);
		loadListeners.collectionProviders.add(stageLoadListenersProvider);
		loadListeners.individualProviders.add(statsLoadListenerProvider);
		loadListeners.collectionProviders.add(registeredLoadListenersProvider);
		loadListeners.individualProviders.add(cacheLoadListenerProvider);
		loadListenersProvider = loadListeners.build();
		// The load-listener set feeds the dispatcher, and the dispatcher feeds the cached event
		// tracker together with the background executor and the parent's scheduled executor. The
		// event tracker then goes to deviceIdProvider, the payload builder, the RTB, third-party
		// and custom renderers, and adLoader().
		loadEventDispatcherProvider = new LoadEventDispatcherFactory(loadListenersProvider);
		eventTrackerProvider = CachingProviders.cached(new EventTrackerFactory(BackgroundExecutorProviderHolder.INSTANCE,
				component.scheduledExecutorProvider, loadEventDispatcherProvider));
		// Activity context, built from requestConfig on top of the request context. Application
		// info, package info, device id, network signals, the connectivity checker and every
		// banner loader use it. Locale, battery, screen, audio, storage and memory signals use
		// contextProvider instead.
		activityContextProvider = CachingProviders.cached(new ActivityContextFactory(requestConfig, contextProvider));
		applicationInfoProvider = new ApplicationInfoFactory(activityContextProvider);
		packageInfoProvider = CachingProviders.cached(new PackageInfoFactory(activityContextProvider, applicationInfoProvider));
		deviceIdProvider = CachingProviders.cached(new DeviceIdFactory(eventTrackerProvider, activityContextProvider));
		// requestParamsProvider reads the request context, while adRequestParamsProvider on the
		// next line reads requestConfig. Most signal sources take the latter; the content signal
		// source and the device-state tracker take both.
		requestParamsProvider = new RequestParamsFactory(requestContextModule, requestContextProvider);
		adRequestParamsProvider = new AdRequestParamsFactory(requestConfig);
		adContainerProvider = AdContainerFactory.create(adContainerHolder);
		viewSignalSourceProvider = new ViewSignalSourceFactory(component.uiExecutorProvider, contextProvider,
				adRequestParamsProvider, adContainerProvider);
		// A one-element set (1, 0) holding the single experiment id from
		// ExperimentIdFactoryHolder. The view-hierarchy, device and experiment signal sources take
		// the set. The scheduled and query signal sources take the holder directly. adLoader()
		// mirrors the set with FixedList.single(ExperimentIdFactory.provide()).
		BindingBuilder experimentIds = CombinedSetProvider.builder(1, 0);
		experimentIds.individualProviders.add(ExperimentIdFactoryHolder.INSTANCE);
		experimentIdsProvider = experimentIds.build();
		viewHierarchySignalSourceProvider = ViewHierarchySignalSourceFactory.create(component.uiExecutorProvider,
				adContainerProvider, activityContextProvider, experimentIdsProvider);
		// Chain: request event log, then request tracker, then tracking id. The tracker also feeds
		// the tracker* close, video, impression and ad-event listeners and the first entry built
		// by loadListeners(). The tracking id feeds the request-info and ad-unit signal sources
		// and the response parser.
		requestEventLogProvider = CachingProviders.cached(new RequestEventLogFactory(component.timeSourceProvider,
				clockProvider, adRequestParamsProvider));
		requestTrackerProvider = CachingProviders.cached(new RequestTrackerFactory(component.timeSourceProvider,
				requestEventLogProvider));
		requestTrackingIdProvider = new RequestTrackingIdFactory(requestConfig, requestTrackerProvider);
		requestInfoSignalSourceProvider = RequestInfoSignalSourceFactory.create(requestTrackingIdProvider,
				component.clientIdProvider, requestTrackerProvider, latencyTrackerProvider, adRequestParamsProvider);
		// Wraps the parent's cachedSignalSourceProvider with request params, context and SDK info.
		// The unwrapped parent source is also added to the signal set on its own at position 12,
		// so both contribute to collection.
		cacheSignalSourceProvider = new CacheSignalSourceFactory(component.cachedSignalSourceProvider,
				adRequestParamsProvider, contextProvider, component.sdkInfoProvider);
		formatSignalSourceProvider = new FormatSignalSourceFactory(adRequestParamsProvider);
		deviceSignalSourceProvider = new DeviceSignalSourceFactory(component.uiExecutorProvider, contextProvider,
				experimentIdsProvider);
		adUnitSignalSourceProvider = new AdUnitSignalSourceFactory(requestTrackingIdProvider, component.uiExecutorProvider,
				component.adUnitStoreProvider);
		networkSignalSourceProvider = new NetworkSignalSourceFactory(activityContextProvider,
				BackgroundExecutorProviderHolder.INSTANCE);
		experimentSignalSourceProvider = new ExperimentSignalSourceFactory(experimentIdsProvider);
		extrasProvider = new ExtrasFactory(requestConfig);
		extrasSignalSourceProvider = new ExtrasSignalSourceFactory(BackgroundExecutorProviderHolder.INSTANCE, extrasProvider);
		localeSignalSourceProvider = new LocaleSignalSourceFactory(contextProvider, BackgroundExecutorProviderHolder.INSTANCE);
		packageSignalSourceProvider = new PackageSignalSourceFactory(applicationInfoProvider, packageInfoProvider);
		adUnitContextSignalSourceProvider = new AdUnitContextSignalSourceFactory(component.appContextProvider,
				adUnitIdProvider);
		optionsSignalSourceProvider = new OptionsSignalSourceFactory(sdkOptionsProvider);
		configSignalSourceProvider = new ConfigSignalSourceFactory(BackgroundExecutorProviderHolder.INSTANCE,
				adRequestParamsProvider, component.versionInfoProvider);
		batterySignalSourceProvider = new BatterySignalSourceFactory(BackgroundExecutorProviderHolder.INSTANCE,
				contextProvider);
		// Cached app-set id, produced from the parent's identifier client on the background
		// executor. appIdSignalSourceProvider consumes it, and adLoader() passes
		// appSetIdProvider.get() to signal index 10.
		appSetIdProvider = CachingProviders.cached(new AppSetIdFactory(component.identifierClientProvider, contextProvider,
				BackgroundExecutorProviderHolder.INSTANCE));
		appIdSignalSourceProvider = new AppIdSignalSourceFactory(appSetIdProvider,
				(Provider3) BackgroundExecutorProviderHolder.INSTANCE);
		screenSignalSourceProvider = new ScreenSignalSourceFactory(BackgroundExecutorProviderHolder.INSTANCE,
				contextProvider, component.versionInfoProvider);
		audioSignalSourceProvider = new AudioSignalSourceFactory(BackgroundExecutorProviderHolder.INSTANCE, contextProvider);
		buildSignalSourceProvider = new BuildSignalSourceFactory(BackgroundExecutorProviderHolder.INSTANCE);
		storageSignalSourceProvider = new StorageSignalSourceFactory(component.storageInfoProvider,
				BackgroundExecutorProviderHolder.INSTANCE, contextProvider);
		timeSignalSourceProvider = new TimeSignalSourceFactory(BackgroundExecutorProviderHolder.INSTANCE);
		preferencesSignalSourceProvider = new PreferencesSignalSourceFactory(BackgroundExecutorProviderHolder.INSTANCE,
				component.renderPreferencesProvider);
		sdkSignalSourceProvider = new SdkSignalSourceFactory((Provider3) BackgroundExecutorProviderHolder.INSTANCE,
				component.sdkInfoProvider);
		contentSignalSourceProvider = ContentSignalSourceFactory.create(component.contentClassifierSourceProvider,
				component.scheduledExecutorProvider, requestParamsProvider, applicationInfoProvider, adRequestParamsProvider);
		// Cached ad-unit history over the parent's ad-unit store, shared by the scheduled signal
		// source and rtbAdapterSelectorProvider.
		adUnitHistoryProvider = CachingProviders.cached(new AdUnitHistoryFactory(component.adUnitStoreProvider));
		scheduledSignalSourceProvider = ScheduledSignalSourceFactory.create(BackgroundExecutorProviderHolder.INSTANCE,
				component.scheduledExecutorProvider, ExperimentIdFactoryHolder.INSTANCE, component.flagsProvider,
				activityContextProvider, adRequestParamsProvider, adUnitHistoryProvider);
		identifierSignalSourceProvider = new IdentifierSignalSourceFactory(contextProvider,
				component.scheduledExecutorProvider, (Provider3) BackgroundExecutorProviderHolder.INSTANCE);
		memorySignalSourceProvider = new MemorySignalSourceFactory(BackgroundExecutorProviderHolder.INSTANCE,
				contextProvider);
		versionDetailsProvider = InstanceProviders.ofNullable(versionDetails);
		versionSignalSourceProvider = new VersionSignalSourceFactory(versionDetailsProvider);
		requestIdSignalSourceProvider = new RequestIdSignalSourceFactory(requestIdProvider);
		querySignalSourceProvider = new QuerySignalSourceFactory(BackgroundExecutorProviderHolder.INSTANCE,
				component.queryBuilderProvider, adRequestParamsProvider, ExperimentIdFactoryHolder.INSTANCE);
		// Counts (33, 0): six sources go in through individualProviders.add and 27 through add, 6
		// + 27 = 33. The order here is the order adLoader() reproduces: the six named sources
		// first, then array indices 0 to 26. A source added or moved here has to be mirrored
		// there.
		BindingBuilder signalSources = CombinedSetProvider.builder(33, 0);
		signalSources.individualProviders.add(viewSignalSourceProvider);
		signalSources.individualProviders.add(viewHierarchySignalSourceProvider);
		signalSources.individualProviders.add(requestInfoSignalSourceProvider);
		signalSources.individualProviders.add(cacheSignalSourceProvider);
		signalSources.individualProviders.add(formatSignalSourceProvider);
		signalSources.individualProviders.add(deviceSignalSourceProvider);
		signalSources.add(adUnitSignalSourceProvider);
		signalSources.add(networkSignalSourceProvider);
		signalSources.add(experimentSignalSourceProvider);
		signalSources.add(extrasSignalSourceProvider);
		signalSources.add(localeSignalSourceProvider);
		signalSources.add(packageSignalSourceProvider);
		signalSources.add(adUnitContextSignalSourceProvider);
		signalSources.add(optionsSignalSourceProvider);
		signalSources.add(configSignalSourceProvider);
		signalSources.add(batterySignalSourceProvider);
		signalSources.add(appIdSignalSourceProvider);
		signalSources.add(screenSignalSourceProvider);
		// Position 12 of the 27 comes from the parent through a static accessor. adLoader() fills
		// index 12 with component.cachedSignalSourceProvider.get(), and position 14 below likewise
		// with additionalSignalSourceProvider.get().
		signalSources.add(AdsComponent.cachedSignalSourceProviderOf(component));
		signalSources.add(audioSignalSourceProvider);
		signalSources.add(AdsComponent.additionalSignalSourceProviderOf(component));
		signalSources.add(buildSignalSourceProvider);
		signalSources.add(storageSignalSourceProvider);
		signalSources.add(timeSignalSourceProvider);
		signalSources.add(preferencesSignalSourceProvider);
		signalSources.add(sdkSignalSourceProvider);
		signalSources.add(contentSignalSourceProvider);
		signalSources.add(scheduledSignalSourceProvider);
		signalSources.add(identifierSignalSourceProvider);
		signalSources.add(memorySignalSourceProvider);
		signalSources.add(versionSignalSourceProvider);
		signalSources.add(requestIdSignalSourceProvider);
		signalSources.add(querySignalSourceProvider);
		signalSourcesProvider = signalSources.build();
		// The signal collector runs its sources on the background executor. The double cast only
		// retypes the executor provider as Provider3<Executor> for the factory signature.
		signalCollectorProvider = SignalCollectorFactory.create(
				(Provider3<Executor>) (Provider3) BackgroundExecutorProvider.instance(), signalSourcesProvider);
		// The payload builder takes ten providers in this order: event tracker, version info,
		// application info, package name, supported ABIs, package info, device id, request params,
		// request id, signal collector. adLoader() passes the same ten values to the
		// RequestPayloadBuilder constructor in the same order.
		requestPayloadBuilderProvider = RequestPayloadBuilderFactory.create(eventTrackerProvider,
				AdsComponent.versionInfoSourceOf(component), applicationInfoProvider, packageNameProvider,
				SupportedAbisFactory.instance(), packageInfoProvider, deviceIdProvider, requestParamsProvider,
				requestIdProvider, signalCollectorProvider);
		// Chain for the signals loader: store, then reader (with the parent's preference store),
		// then loader, which combines context, payload builder, signal cache and reader.
		signalStoreProvider = SignalStoreFactory.create(contextProvider);
		signalStoreReaderProvider = SignalStoreReaderFactory.create(signalStoreProvider,
				AdsComponent.preferenceStoreProviderOf(component));
		signalsLoaderProvider = SignalsLoaderFactory.create(contextProvider, requestPayloadBuilderProvider,
				signalCacheProvider, signalStoreReaderProvider);
		// The cached signals-loader monitor has two consumers: signalsClickListenerProvider here
		// and signalsAdEventListenerProvider further down. Both pass it to the background executor
		// provider.
		signalsLoaderMonitorProvider = CachingProviders.cached(SignalsLoaderMonitorFactory.create(signalsLoaderProvider));
		signalsClickListenerProvider = CachingProviders.cached(SignalsClickListenerFactory.create(
				signalsLoaderMonitorProvider, (Provider3) BackgroundExecutorProvider.instance()));
		// Counts (4, 2): the four add calls (tracking, reporting, stats, signals) and the two
		// addAll collections (registry and module listeners). The merged set and adListenerModule
		// form the cached click emitter, which the delayed renderer and adLoader()'s render
		// pipeline receive.
		BindingBuilder clickListeners = CombinedSetProvider.builder(4, 2);
		clickListeners.add(trackingClickListenerProvider);
		clickListeners.add(reportingClickListenerProvider);
		clickListeners.add(statsClickListenerProvider);
		clickListeners.addAll(registeredClickListenersProvider);
		clickListeners.addAll(moduleClickListenersProvider);
		clickListeners.add(signalsClickListenerProvider);
		clickListenersProvider = clickListeners.build();
		adClickEmitterProvider = CachingProviders.cached(AdClickEmitterFactory.create(adListenerModule, clickListenersProvider));
		// The reporting, device-state, stats-loaded and location load listeners are not placed in
		// any set built here. In this class their only reader is loadListeners(), which adds each
		// get() result to its list.
		reportingLoadListenerProvider = CachingProviders.cached(ReportingLoadListenerFactory.create(reportingLoggerProvider,
				(Provider3) BackgroundExecutorProvider.instance()));
		deviceStateTrackerProvider = CachingProviders.cached(DeviceStateTrackerFactory.create(contextProvider,
				adRequestParamsProvider, AdsComponent.versionInfoSourceOf(component), requestParamsProvider,
				AdsComponent.deviceInfoProviderOf(component)));
		deviceStateLoadListenerProvider = CachingProviders.cached(DeviceStateLoadListenerFactory.create(deviceStateModule,
				deviceStateTrackerProvider));
		statsLoadedListenerProvider = CachingProviders.cached(StatsLoadedListenerFactory.create(statsReporterProvider,
				(Provider3) BackgroundExecutorProvider.instance()));
		locationTrackerProvider = LocationTrackerFactory.create(contextProvider,
				AdsComponent.locationSourceProviderOf(component));
		locationLoadListenerProvider = CachingProviders.cached(LocationLoadListenerFactory.create(locationTrackerProvider,
				(Provider3) BackgroundExecutorProvider.instance()));
		// The network fetcher is not cached-wrapped. It is consumed by
		// networkRequestRunnerProvider and, in adLoader(), by two separate CachingProviders.lazy
		// wrappers, one for the request pipeline and one for the response fetcher.
		networkFetcherProvider = NetworkFetcherFactory.create(AdsComponent.httpClientProviderOf(component),
				AdsComponent.storageProviderOf(component), HttpStackFactory.instance(),
				AdsComponent.cookieManagerProviderOf(component), AdsComponent.userAgentProviderOf(component),
				AdsComponent.networkConfigProviderOf(component));
		contentUrlSettingProvider = CachingProviders.cached(ContentUrlSettingFactory.create(requestParamsProvider));
		// The web view pool comes from three parent providers. The cached web-view renderer joins
		// it with adListenerModule, the parent renderer registry and the cached render timer.
		// adLoader() passes renderTimerProvider.get() to both the render pipeline and the loader.
		webViewPoolProvider = WebViewPoolFactory.create(AdsComponent.webViewFactoryProviderOf(component),
				AdsComponent.webViewSettingsProviderOf(component), AdsComponent.webViewCacheProviderOf(component));
		renderTimerProvider = CachingProviders.cached(RenderTimerFactory.create());
		webViewRendererProvider = CachingProviders.cached(WebViewRendererFactory.create(adListenerModule,
				AdsComponent.rendererRegistryProviderOf(component), webViewPoolProvider, renderTimerProvider));
		bannerSizeProvider = BannerSizeFactory.create(requestConfig);
		// The response parser takes the web-view renderer, version info, tracking id, placement
		// store, activity context, banner size from requestConfig, the renderer registry and the
		// ad config store. It is cached-wrapped, and adLoader() passes its get() result to the
		// render pipeline.
		responseParserProvider = CachingProviders.cached(ResponseParserFactory.create(webViewRendererProvider,
				AdsComponent.versionInfoSourceOf(component), requestTrackingIdProvider,
				AdsComponent.placementStoreProviderOf(component), activityContextProvider, bannerSizeProvider,
				AdsComponent.rendererRegistryProviderOf(component), AdsComponent.adConfigStoreProviderOf(component)));
		// Hands out this component while the constructor is still running. Fields assigned after
		// this line are still null at this point, so anything that reads them through this
		// reference before construction finishes sees null.
		componentProvider = InstanceProviders.of(this);
		rtbBannerLoaderProvider = new RtbBannerLoaderFactory(activityContextProvider, componentProvider);
		// RTB chain: the adapter selector reads ad-unit history, and the renderer joins the event
		// tracker, the parent adapter registry, the RTB loader and that selector.
		rtbAdapterSelectorProvider = RtbAdapterSelectorFactory.create(adUnitHistoryProvider);
		rtbBannerRendererProvider = new RtbBannerRendererFactory(eventTrackerProvider,
				AdsComponent.adapterRegistryProviderOf(component), rtbBannerLoaderProvider, rtbAdapterSelectorProvider);
		adCacheProvider = CachingProviders.cached(AdCacheFactory.create());
		// Built from the renderConfigModule argument. It is consumed by the first-party request
		// handler and the recursive renderer, and other code can reach it through
		// renderConfigProviderOf.
		renderConfigProvider = new RenderConfigFactory(renderConfigModule);
		// The first-party request handler is cached-wrapped and combines a time factory, activity
		// context, ad config store, ad cache, version info, two reporting sources, the render
		// config and a handler factory.
		firstPartyRequestHandlerProvider = CachingProviders.cached(FirstPartyRequestHandlerFactory.create(
				DefaultTimeFactory.instance(), activityContextProvider, AdsComponent.adConfigStoreProviderOf(component),
				adCacheProvider, AdsComponent.versionInfoSourceOf(component), AdsComponent.reportingProviderOf(component),
				reportingClientProvider, renderConfigProvider, DefaultHandlerFactory.instance()));
		responseCacheProvider = CachingProviders.cached(new ResponseCacheFactory(activityContextProvider,
				AdsComponent.versionInfoSourceOf(component), adRequestParamsProvider));
		// First-party chain: the loader uses the request handler and the cached response cache.
		// The delayed renderer wraps the loader with the click emitter, the parent's delay config
		// and the background executor. The first-party renderer takes both the delayed renderer
		// and the loader.
		firstPartyBannerLoaderProvider = new FirstPartyBannerLoaderFactory(componentProvider, activityContextProvider,
				AdsComponent.storageProviderOf(component), firstPartyRequestHandlerProvider, adRequestParamsProvider,
				responseCacheProvider);
		delayedBannerRendererProvider = new DelayedBannerRendererFactory(componentProvider, firstPartyBannerLoaderProvider,
				adClickEmitterProvider, AdsComponent.delayConfigProviderOf(component), BackgroundExecutorProvider.instance());
		firstPartyBannerRendererProvider = new FirstPartyBannerRendererFactory(adRequestParamsProvider,
				delayedBannerRendererProvider, firstPartyBannerLoaderProvider);
		// The recursive-rendering flag is read from adRequestParamsProvider.
		// rendererSwitcherProvider receives it together with the recursive and third-party
		// renderers, which are also registered under their own names in the renderer map.
		recursiveRenderingFlagProvider = new RecursiveRenderingFlagFactory(adRequestParamsProvider);
		// Wraps requestConfig options, the rendererOptions argument and the two modules as
		// providers. With the render config and ad container, these are the inputs to the
		// recursive banner renderer built next.
		requestOptionsProvider = RequestOptionsFactory.create(requestConfig);
		rendererOptionsProvider = RendererOptionsFactory.create(rendererOptions);
		adListenerModuleProvider = AdListenerModuleFactory.create(adListenerModule);
		viewTrackingModuleProvider = ViewTrackingModuleFactory.create(viewTrackingModule);
		recursiveBannerRendererProvider = new RecursiveBannerRendererFactory(AdsComponent.bannerFactoryProviderOf(component),
				requestOptionsProvider, rendererOptionsProvider, adListenerModuleProvider, viewTrackingModuleProvider,
				renderConfigProvider, adContainerProvider);
		// Third-party chain: the loader needs activity context, version info, this component and
		// storage. The renderer combines it with the event tracker, the adapter registry and the
		// parent's mediation config.
		thirdPartyBannerLoaderProvider = new ThirdPartyBannerLoaderFactory(activityContextProvider,
				AdsComponent.versionInfoSourceOf(component), componentProvider, AdsComponent.storageProviderOf(component));
		thirdPartyBannerRendererProvider = ThirdPartyBannerRendererFactory.create(eventTrackerProvider,
				AdsComponent.adapterRegistryProviderOf(component), AdsComponent.mediationConfigProviderOf(component),
				thirdPartyBannerLoaderProvider);
		rendererSwitcherProvider = new RendererSwitcherFactory(recursiveRenderingFlagProvider,
				recursiveBannerRendererProvider, thirdPartyBannerRendererProvider);
		// The custom renderer's config comes straight from the rendererOptions constructor
		// argument, the second and last use of that argument.
		customRendererConfigProvider = CustomRendererConfigFactory.create(rendererOptions);
		customBannerRendererProvider = new CustomBannerRendererFactory(activityContextProvider, componentProvider,
				eventTrackerProvider, AdsComponent.adapterRegistryProviderOf(component), customRendererConfigProvider);
		// Banner renderers, looked up by renderer name.
		MapProviderBuilder renderers = MapProviders.builder(7);
		// The seven put calls match the builder size of 7. A renderer name that is not one of
		// these keys has no entry here.
		renderers.put("RtbRendererBanner", rtbBannerRendererProvider);
		renderers.put("FirstPartyRendererBanner", firstPartyBannerRendererProvider);
		renderers.put("RecursiveRendererSwitcher", rendererSwitcherProvider);
		renderers.put("ThirdPartyRendererBanner", thirdPartyBannerRendererProvider);
		renderers.put("FirstPartyDelayBannerRenderer", delayedBannerRendererProvider);
		renderers.put("CustomRenderer", customBannerRendererProvider);
		renderers.put("RecursiveRendererBanner", recursiveBannerRendererProvider);
		renderersProvider = renderers.build();
		// The renderer selector is built over the name map and cached-wrapped. adLoader() hands
		// its get() result to the render pipeline.
		rendererSelectorProvider = CachingProviders.cached(RendererSelectorFactory.create(renderersProvider));
		reportingAppEventListenerProvider = CachingProviders.cached(ReportingAppEventListenerFactory.create(
				reportingLoggerProvider, (Provider3) BackgroundExecutorProvider.instance()));
		// Counts (1, 0): the reporting app-event listener is the only member. It backs the cached
		// app-event emitter that adLoader() passes to the loader.
		BindingBuilder appEventListeners = CombinedSetProvider.builder(1, 0);
		appEventListeners.add(reportingAppEventListenerProvider);
		appEventListenersProvider = appEventListeners.build();
		appEventEmitterProvider = CachingProviders.cached(AppEventEmitterFactory.create(appEventListenersProvider));
		// Network chain: the connectivity checker from activity context, then the runner over two
		// executors and the fetcher, then the handler that adds request params, the delay config
		// and the signal cache. adLoader() builds its own NetworkRequestRunner from the same
		// ingredients for the request pipeline.
		connectivityCheckerProvider = ConnectivityCheckerFactory.create(activityContextProvider);
		networkRequestRunnerProvider = NetworkRequestRunnerFactory.create(SecondaryExecutorProvider.instance(),
				BackgroundExecutorProvider.instance(), connectivityCheckerProvider, networkFetcherProvider);
		networkRequestHandlerProvider = NetworkRequestHandlerFactory.create(adRequestParamsProvider,
				networkRequestRunnerProvider, BackgroundExecutorProvider.instance(),
				AdsComponent.delayConfigProviderOf(component), signalCacheProvider);
		// The listener kinds below repeat four shapes: registered* (listener set module, registry,
		// executor), module* (adListenerModule only), tracker* (event listener module and request
		// tracker) and cached reporting* (reporting logger and executor). Among them, only the
		// video callbacks and overlay listeners are merged into combined sets here.
		registeredOpenListenersProvider = RegisteredOpenListenersFactory.create(listenerSetModule, listenerRegistryProvider,
				(Provider3) BackgroundExecutorProvider.instance());
		moduleOpenListenersProvider = ModuleOpenListenersFactory.create(adListenerModule);
		trackerCloseListenerProvider = TrackerCloseListenerFactory.create(eventListenerModule, requestTrackerProvider);
		registeredCloseListenersProvider = RegisteredCloseListenersFactory.create(listenerSetModule,
				listenerRegistryProvider, (Provider3) BackgroundExecutorProvider.instance());
		moduleCloseListenersProvider = ModuleCloseListenersFactory.create(adListenerModule);
		trackerVideoListenerProvider = TrackerVideoListenerFactory.create(eventListenerModule, requestTrackerProvider);
		reportingVideoListenerProvider = CachingProviders.cached(ReportingVideoListenerFactory.create(
				reportingLoggerProvider, (Provider3) BackgroundExecutorProvider.instance()));
		registeredVideoListenersProvider = RegisteredVideoListenersFactory.create(listenerSetModule,
				listenerRegistryProvider, (Provider3) BackgroundExecutorProvider.instance());
		moduleVideoListenersProvider = ModuleVideoListenersFactory.create(adListenerModule);
		trackerImpressionListenerProvider = TrackerImpressionListenerFactory.create(eventListenerModule,
				requestTrackerProvider);
		reportingImpressionListenerProvider = CachingProviders.cached(ReportingImpressionListenerFactory.create(
				reportingLoggerProvider, (Provider3) BackgroundExecutorProvider.instance()));
		registeredImpressionListenersProvider = RegisteredImpressionListenersFactory.create(listenerSetModule,
				listenerRegistryProvider, (Provider3) BackgroundExecutorProvider.instance());
		moduleImpressionListenersProvider = ModuleImpressionListenersFactory.create(adListenerModule);
		moduleViewabilityListenersProvider = ModuleViewabilityListenersFactory.create(adListenerModule);
		moduleMetadataListenersProvider = ModuleMetadataListenersFactory.create(adListenerModule);
		trackerAdEventListenerProvider = CachingProviders.cached(TrackerAdEventListenerFactory.create(eventListenerModule,
				requestTrackerProvider));
		reportingAdEventListenerProvider = CachingProviders.cached(ReportingAdEventListenerFactory.create(
				reportingLoggerProvider, (Provider3) BackgroundExecutorProvider.instance()));
		statsAdEventListenerProvider = CachingProviders.cached(StatsAdEventListenerFactory.create(statsReporterProvider,
				(Provider3) BackgroundExecutorProvider.instance()));
		signalsAdEventListenerProvider = CachingProviders.cached(SignalsAdEventListenerFactory.create(
				signalsLoaderMonitorProvider, (Provider3) BackgroundExecutorProvider.instance()));
		moduleClickThroughListenersProvider = ModuleClickThroughListenersFactory.create(adListenerModule);
		registeredVideoCallbacksProvider = RegisteredVideoCallbacksFactory.create(listenerSetModule,
				listenerRegistryProvider, (Provider3) BackgroundExecutorProvider.instance());
		moduleVideoCallbacksProvider = ModuleVideoCallbacksFactory.create(adListenerModule);
		// Counts (0, 2): no single entries and two whole collections, registry callbacks then
		// module callbacks. The merged set feeds the cached video lifecycle emitter, which is
		// exposed through videoLifecycleEmitterProviderOf.
		BindingBuilder videoCallbacks = CombinedSetProvider.builder(0, 2);
		videoCallbacks.addAll(registeredVideoCallbacksProvider);
		videoCallbacks.addAll(moduleVideoCallbacksProvider);
		videoCallbacksProvider = videoCallbacks.build();
		videoLifecycleEmitterProvider = CachingProviders.cached(VideoLifecycleEmitterFactory.create(videoCallbacksProvider));
		moduleAppEventReceiversProvider = ModuleAppEventReceiversFactory.create(adListenerModule);
		modulePlayerCallbacksProvider = ModulePlayerCallbacksFactory.create(adListenerModule);
		moduleRewardListenersProvider = ModuleRewardListenersFactory.create(adListenerModule);
		viewVisibilityTrackerProvider = new ViewVisibilityTrackerFactory(viewTrackingModule);
		registeredAdEventListenersProvider = RegisteredAdEventListenersFactory.create(listenerSetModule,
				listenerRegistryProvider, (Provider3) BackgroundExecutorProvider.instance());
		moduleAdEventListenersProvider = ModuleAdEventListenersFactory.create(adListenerModule);
		moduleExtraAdEventListenersProvider = ModuleExtraAdEventListenersFactory.create(adListenerModule);
		videoStateTrackerProvider = VideoStateTrackerFactory.create(adListenerModule);
		viewEventSourceProvider = ViewEventSourceFactory.create(viewTrackingModule);
		moduleOverlayListenersProvider = ModuleOverlayListenersFactory.create(adListenerModule);
		// Counts (0, 1): the module overlay listeners are the only collection. The cached overlay
		// emitter over it is exposed through overlayEmitterProviderOf.
		BindingBuilder overlayListeners = CombinedSetProvider.builder(0, 1);
		overlayListeners.addAll(moduleOverlayListenersProvider);
		overlayListenersProvider = overlayListeners.build();
		overlayEmitterProvider = CachingProviders.cached(OverlayEmitterFactory.create(overlayListenersProvider));
		modulePaidEventListenersProvider = ModulePaidEventListenersFactory.create(adListenerModule);
		modulePositionListenersProvider = ModulePositionListenersFactory.create(adListenerModule);
	}

	/**
	 * Creates a child component that shares this graph. Both modules are checked first, so a null
	 * argument throws NullPointerException before any child object is built. null is passed as the
	 * last constructor argument.
	 */
	@Override
	public final AdViewComponent adViewComponent(LoadModule loadModule, AdViewModule adViewModule) {
		if (loadModule == null) {
			throw new NullPointerException();
		}
		if (adViewModule == null) {
			throw new NullPointerException();
		}
		return new AdViewComponent(this, loadModule, adViewModule, null);
	}

	/**
	 * Same checks as adViewComponent: either null module throws NullPointerException before
	 * construction, and the child receives this component, both modules and null.
	 */
	@Override
	public final AdLoaderComponent adLoaderComponent(LoadModule loadModule, AdLoaderModule adLoaderModule) {
		if (loadModule == null) {
			throw new NullPointerException();
		}
		if (adLoaderModule == null) {
			throw new NullPointerException();
		}
		return new AdLoaderComponentImpl(this, loadModule, adLoaderModule, null);
	}

	/**
	 * Builds a new loader on each call. Most parts come from get() calls on the providers above,
	 * but the signal collector, payload builder, request decorator, settings and network runner
	 * are rebuilt here by direct construction instead of through signalCollectorProvider,
	 * requestPayloadBuilderProvider or networkRequestRunnerProvider. A change to those constructor
	 * wirings needs the same change here.
	 */
	@Override
	public final AdLoader<BannerAd> adLoader() {
		// Each loadListeners() call builds a new list and set. The request pipeline gets this one,
		// and the signals dispatcher gets a second one built further down.
		AdLoadListenerSet pipelineListeners = loadListeners();
		AdRequestParams pipelineParams = AdRequestParamsFactory.fromConfig(this.requestConfig);
		TaskExecutor secondaryExecutor = SecondaryExecutorProvider.provide();
		TaskExecutor backgroundExecutor = BackgroundExecutorProvider.provide();
		// Uses the activity context, matching connectivityCheckerProvider. The runner passed to
		// the pipeline below pairs it with the secondary and background executors and a lazy
		// wrapper around networkFetcherProvider.
		ConnectivityChecker connectivityChecker = ConnectivityCheckerFactory.fromContext(activityContextProvider.get());
		LazyValue networkFetcher = CachingProviders.lazy(networkFetcherProvider);
		RequestPipeline pipeline = Platform.Bindings.requestPipeline(pipelineListeners, pipelineParams,
				new NetworkRequestRunner(secondaryExecutor, backgroundExecutor, connectivityChecker, networkFetcher),
				BackgroundExecutorProvider.provide(), component.scheduledExecutorProvider.get(), signalCacheProvider.get());
		// The request decorator uses the request-derived context from context(), version info from
		// the parent app module, params from requestConfig and the background executor.
		Context context = context();
		VersionInfo versionInfo = VersionInfoFactory.provide(component.appModule);
		AdRequestParams decoratorParams = AdRequestParamsFactory.fromConfig(this.requestConfig);
		TaskExecutor decoratorExecutor = BackgroundExecutorProvider.provide();
		RequestDecorator decorator = new RequestDecorator(context, versionInfo, decoratorParams, decoratorExecutor);
		AdRequestParams loaderParams = AdRequestParamsFactory.fromConfig(this.requestConfig);
		EventTracker eventTracker = eventTrackerProvider.get();
		Context activityContext = activityContextProvider.get();
		CookieSetting cookieSetting = new CookieSetting(activityContext);
		RenderPreferences renderPreferences = component.renderPreferencesProvider.get();
		BrowserRenderSetting browserRenderSetting = new BrowserRenderSetting(renderPreferences);
		Setting contentUrlSetting = contentUrlSettingProvider.get();
		AdRequestModels.Params settingsParams = requestParams();
		// Maps four setting names to their handlers: cookie and render-in-browser settings built
		// here from the activity context and the parent's render preferences, the cached
		// content-URL setting, and a content-vertical setting built from requestParams().
		FixedMap settingsMap = FixedMap.of("setCookie", cookieSetting, "setRenderInBrowser", browserRenderSetting,
				"contentUrlOptedOutSetting", contentUrlSetting, "contentVerticalOptedOutSetting",
				new ContentVerticalSetting(settingsParams));
		SettingsRegistry settingsRegistry = new SettingsRegistry(settingsMap);
		// The render pipeline takes, in order: event tracker, web-view renderer, click emitter,
		// response parser, the parent renderer config, renderer selector, background executor,
		// scheduled executor and render timer.
		RenderPipeline renderPipeline = Platform.Bindings.renderPipeline(eventTrackerProvider.get(),
				webViewRendererProvider.get(), adClickEmitterProvider.get(), responseParserProvider.get(),
				component.rendererConfigProvider.get(), rendererSelectorProvider.get(), BackgroundExecutorProvider.provide(),
				component.scheduledExecutorProvider.get(), this.renderTimerProvider.get());
		AppEventEmitter appEventEmitter = appEventEmitterProvider.get();
		LoaderOptions loaderOptions = this.loaderOptions;
		TaskExecutor fetchExecutor = BackgroundExecutorProvider.provide();
		// The response fetcher reads through a disk cache on the application context. It falls
		// back to its own lazy wrapper around networkFetcherProvider, separate from the one given
		// to the request pipeline.
		Context appContext = AppContextFactory.provide(component.appModule);
		DiskCache diskCache = new DiskCache(appContext);
		LazyValue cachedNetworkFetcher = CachingProviders.lazy(networkFetcherProvider);
		CachedResponseFetcher responseFetcher = new CachedResponseFetcher(fetchExecutor, diskCache, cachedNetworkFetcher);
		// The values gathered from here to the request id are, in order, the first nine
		// RequestPayloadBuilder arguments; the signal collector built below is the tenth.
		EventTracker payloadEventTracker = eventTrackerProvider.get();
		VersionInfo payloadVersionInfo = VersionInfoFactory.provide(component.appModule);
		ApplicationInfo applicationInfo = applicationInfo();
		String packageName = PackageNameFactory.packageName(context());
		List<String> supportedAbis = SupportedAbisFactory.provide();
		PackageInfo packageInfo = packageInfoProvider.get();
		LazyValue deviceId = CachingProviders.lazy(deviceIdProvider);
		AdRequestModels.Params payloadParams = requestParams();
		String requestId = requestIdProvider.get();
		TaskExecutor collectorExecutor = BackgroundExecutorProvider.provide();
		// View-based sources are built from adContainerHolder.container as it is at this call, not
		// through adContainerProvider. Both take the UI executor from the parent.
		ViewSignalSource viewSignalSource = new ViewSignalSource(component.uiExecutorProvider.get(), context(),
				AdRequestParamsFactory.fromConfig(this.requestConfig), adContainerHolder.container);
		ViewHierarchySignalSource viewHierarchySignalSource = new ViewHierarchySignalSource(
				component.uiExecutorProvider.get(), adContainerHolder.container, activityContextProvider.get(),
				FixedList.single(ExperimentIdFactory.provide()));
		RequestConfig config = this.requestConfig;
		RequestInfoSignalSource requestInfoSignalSource = new RequestInfoSignalSource(
				RequestTrackingIdFactory.fromTracker(requestTrackerProvider.get()), component.clientIdProvider.get(),
				requestTrackerProvider.get(), latencyTrackerProvider.get(),
				AdRequestParamsFactory.fromConfig(this.requestConfig));
		CacheSignalSource cacheSignalSource = new CacheSignalSource(component.cachedSignalSourceProvider.get(),
				AdRequestParamsFactory.fromConfig(this.requestConfig), context(), component.sdkInfoProvider.get());
		FormatSignalSource formatSignalSource = new FormatSignalSource(AdRequestParamsFactory.fromConfig(this.requestConfig));
		DeviceSignalSource deviceSignalSource = new DeviceSignalSource(component.uiExecutorProvider.get(), context(),
				FixedList.single(ExperimentIdFactory.provide()));
		// 27 slots for the sources the constructor adds with add, at the same positions: index 0
		// is the ad-unit source and index 26 the query source. Together with the six sources built
		// above, the collector gets 6 + 27 = 33, the same count as signalSourcesProvider.
		SignalSource[] signalSources = new SignalSource[27];
		RequestConfig trackingConfig = this.requestConfig;
		signalSources[0] = new AdUnitSignalSource(RequestTrackingIdFactory.fromTracker(requestTrackerProvider.get()),
				component.uiExecutorProvider.get(), component.adUnitStoreProvider.get());
		signalSources[1] = new NetworkSignalSource(activityContextProvider.get(), BackgroundExecutorProvider.provide());
		signalSources[2] = new ExperimentSignalSource(FixedList.single(ExperimentIdFactory.provide()));
		signalSources[3] = new ExtrasSignalSource(BackgroundExecutorProvider.provide(), this.requestConfig.extras);
		signalSources[4] = new LocaleSignalSource(context(), BackgroundExecutorProvider.provide());
		signalSources[5] = new PackageSignalSource(applicationInfo(), packageInfoProvider.get());
		signalSources[6] = new AdUnitContextSignalSource(AppContextFactory.provide(component.appModule),
				this.requestConfig.adUnitId);
		signalSources[7] = new OptionsSignalSource(this.sdkOptions);
		signalSources[8] = new ConfigSignalSource(BackgroundExecutorProvider.provide(),
				AdRequestParamsFactory.fromConfig(this.requestConfig), VersionInfoFactory.provide(component.appModule));
		signalSources[9] = new BatterySignalSource(BackgroundExecutorProvider.provide(), context());
		signalSources[10] = new AppIdSignalSource(appSetIdProvider.get(), BackgroundExecutorProvider.provide());
		signalSources[11] = new ScreenSignalSource(BackgroundExecutorProvider.provide(), context(),
				VersionInfoFactory.provide(component.appModule));
		// Indices 12 and 14 are taken from the parent component unchanged, matching the two
		// AdsComponent accessor entries in the constructor's signal set.
		signalSources[12] = component.cachedSignalSourceProvider.get();
		signalSources[13] = new AudioSignalSource(BackgroundExecutorProvider.provide(), context());
		signalSources[14] = component.additionalSignalSourceProvider.get();
		signalSources[15] = new BuildSignalSource(BackgroundExecutorProvider.provide());
		signalSources[16] = new StorageSignalSource(component.storageInfoProvider.get(),
				BackgroundExecutorProvider.provide(), context());
		signalSources[17] = new TimeSignalSource(BackgroundExecutorProvider.provide());
		signalSources[18] = new PreferencesSignalSource(BackgroundExecutorProvider.provide(),
				component.renderPreferencesProvider.get());
		signalSources[19] = new SdkSignalSource(BackgroundExecutorProvider.provide(), component.sdkInfoProvider.get());
		signalSources[20] = new ContentSignalSource(ContentClassifierFactory.provide(component.contentModule),
				component.scheduledExecutorProvider.get(), requestParams(), applicationInfo(),
				AdRequestParamsFactory.fromConfig(this.requestConfig));
		signalSources[21] = new ScheduledSignalSource(BackgroundExecutorProvider.provide(),
				component.scheduledExecutorProvider.get(), ExperimentIdFactory.provide(), component.flagsProvider.get(),
				activityContextProvider.get(), AdRequestParamsFactory.fromConfig(this.requestConfig),
				adUnitHistoryProvider.get());
		signalSources[22] = new IdentifierSignalSource(context(), component.scheduledExecutorProvider.get(),
				BackgroundExecutorProvider.provide());
		signalSources[23] = new MemorySignalSource(BackgroundExecutorProvider.provide(), context());
		signalSources[24] = new VersionSignalSource(this.versionDetails);
		signalSources[25] = new RequestIdSignalSource(requestIdProvider.get());
		signalSources[26] = new QuerySignalSource(BackgroundExecutorProvider.provide(), component.queryBuilderProvider.get(),
				AdRequestParamsFactory.fromConfig(this.requestConfig), ExperimentIdFactory.provide());
		// The six named sources come first, then the 27 array entries, giving the collector the
		// same order as the constructor's set.
		FixedList signalSourceList = FixedList.of(viewSignalSource, viewHierarchySignalSource, requestInfoSignalSource,
				cacheSignalSource, formatSignalSource, deviceSignalSource, signalSources);
		SignalCollector signalCollector = new SignalCollector<>(collectorExecutor, signalSourceList);
		RequestPayloadBuilder payloadBuilder = new RequestPayloadBuilder(payloadEventTracker, payloadVersionInfo,
				applicationInfo, packageName, supportedAbis, packageInfo, deviceId, payloadParams, requestId, signalCollector);
		TaskExecutor payloadExecutor = BackgroundExecutorProvider.provide();
		// Maps the name "Network" to the network request handler provider itself, not to a get()
		// result. The dispatcher receives it with the background executor and the second
		// load-listener set.
		FixedMap networkHandlers = FixedMap.singleton("Network", networkRequestHandlerProvider);
		TaskExecutor dispatchExecutor = BackgroundExecutorProvider.provide();
		AdLoadListenerSet dispatchListeners = loadListeners();
		// The final loader call takes thirteen arguments. The render timer passed last comes from
		// the same provider as the one given to the render pipeline.
		return Platform.Bindings.adLoader(pipeline, decorator, loaderParams, eventTracker, settingsRegistry, renderPipeline,
				appEventEmitter, loaderOptions, responseFetcher, payloadBuilder, payloadExecutor,
				new NetworkSignalsDispatcher(networkHandlers, dispatchExecutor, dispatchListeners),
				this.renderTimerProvider.get());
	}

	/**
	 * The static ...Of methods return one provider field each, so code holding an AdComponent can
	 * link these providers into its own graph.
	 */
	public static Provider3 renderConfigProviderOf(AdComponent adComponent) {
		return adComponent.renderConfigProvider;
	}

	public static Provider3 modulePositionListenersProviderOf(AdComponent adComponent) {
		return adComponent.modulePositionListenersProvider;
	}

	public static Provider3 overlayEmitterProviderOf(AdComponent adComponent) {
		return adComponent.overlayEmitterProvider;
	}

	public static Provider3 activityContextProviderOf(AdComponent adComponent) {
		return adComponent.activityContextProvider;
	}

	public static Provider3 videoLifecycleEmitterProviderOf(AdComponent adComponent) {
		return adComponent.videoLifecycleEmitterProvider;
	}

	public static Provider3 moduleAdEventListenersProviderOf(AdComponent adComponent) {
		return adComponent.moduleAdEventListenersProvider;
	}

	public static Provider3 moduleOpenListenersProviderOf(AdComponent adComponent) {
		return adComponent.moduleOpenListenersProvider;
	}

	public static Provider3 moduleExtraAdEventListenersProviderOf(AdComponent adComponent) {
		return adComponent.moduleExtraAdEventListenersProvider;
	}

	public static Provider3 registeredAdEventListenersProviderOf(AdComponent adComponent) {
		return adComponent.registeredAdEventListenersProvider;
	}

	public static Provider3 registeredOpenListenersProviderOf(AdComponent adComponent) {
		return adComponent.registeredOpenListenersProvider;
	}

	public static Provider3 videoStateTrackerProviderOf(AdComponent adComponent) {
		return adComponent.videoStateTrackerProvider;
	}

	public static Provider3 modulePaidEventListenersProviderOf(AdComponent adComponent) {
		return adComponent.modulePaidEventListenersProvider;
	}

	/**
	 * Converts the current request context into a Context through ContextFactory. This is the
	 * context adLoader() uses for locale, battery, screen, audio, storage, memory and identifier
	 * signals, not the activity context.
	 */
	public final Context context() {
		RequestContextModule requestContextModule = this.requestContextModule;
		return ContextFactory.fromRequestContext(requestContextProvider.get());
	}

	/**
	 * Builds the load-listener list in a fixed order: request tracker, reporting, device state,
	 * stats, every listener the registry returns, then location. For example, with two registered
	 * listeners the location listener is seventh. Each call builds a new list and a new
	 * AdLoadListenerSet.
	 */
	public final AdLoadListenerSet loadListeners() {
		FixedListBuilder builder = FixedList.builderWithCapacity(6);
		EventListenerModule eventListenerModule = this.eventListenerModule;
		builder.add(Platform.Bindings.trackerLoadListener(requestTrackerProvider.get()));
		builder.add(reportingLoadListenerProvider.get());
		builder.add(deviceStateLoadListenerProvider.get());
		builder.add(statsLoadedListenerProvider.get());
		ListenerSetModule listenerSetModule = this.listenerSetModule;
		builder.addAll(Platform.Bindings.registeredAdLoadListeners(listenerRegistryProvider.get(),
				BackgroundExecutorProvider.provide()));
		builder.add(locationLoadListenerProvider.get());
		FixedList listeners = builder.build();
		return new AdLoadListenerSet(listeners);
	}

	/**
	 * Reads params from the current request context, as requestParamsProvider does. adLoader()
	 * uses it for the settings map, the payload builder and the content signal source.
	 */
	public final AdRequestModels.Params requestParams() {
		RequestContextModule requestContextModule = this.requestContextModule;
		return RequestParamsFactory.fromRequestContext(requestContextProvider.get());
	}

	/**
	 * Application info comes from the activity context, matching applicationInfoProvider.
	 * adLoader() uses it for the payload builder and for the package and content signal sources.
	 */
	public final ApplicationInfo applicationInfo() {
		return ApplicationInfoFactory.fromContext(activityContextProvider.get());
	}
}
