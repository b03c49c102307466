package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wires the providers used by the app-open renderer and builds its request pipeline.
 */
public final class RendererHost extends AbstractFactory {
  public final AdsComponent dependencies;

  public final RequestState appContext;

  public final EventDispatcher4 adsView;

  public final TimeProvider timeProvider;

  public final Placeholder7 prefs;

  /**
   * Passed to the request pipeline unchanged as its request.
   */
  public final AdRequest clock;

  public final FlagHolder environment;

  public final StringHolder cookieSource;

  /**
   * Holds the adapterConfig constructor argument under this name; getMediationState reads its
   * state field.
   */
  public final MediationConfig deviceInfo;

  public Provider3<String> stringProvider2;

  public Provider3<RawSettings> settingsSourceProvider;

  public Provider3<Context> contextProvider;

  public Provider3<NetworkInfo> networkInfo;

  public Provider3<UrlBuilder> urlBuilderProvider;

  public Provider3<Slot<Callback9>> checkedProvider;

  public Provider3<String> stringProvider3;

  public Provider3<String> stringProvider;

  public Provider3<ClientSession> providerProvider;

  public Provider3<FlagHolder> instanceProvider;

  public Provider3<AdEventRecorder> adapterProvider;

  public Provider3<Slot<Callback9>> checkedProvider2;

  public Provider3<SessionData> sessionFactory;

  public Provider3<EventHandler3> pairProvider3;

  public Provider3<Slot<Callback9>> webConfigExecutorProvider;

  public Provider3<BundleHolder> bundleProvider;

  public Provider3<Set<Slot<Callback9>>> setFactory;

  public Provider3<Set<Slot<Callback9>>> callbackSlotSetProvider;

  public Provider3<TriggerConfig> constantsProvider;

  public Provider3<TriggerConfig> constantsProvider2;

  public Provider3<Map<ResultData, TriggerConfig>> mapProvider;

  public Provider3<FilteredAdEventListener> filteredAdEventListener;

  public Provider3<Set<Slot<RequestCallback>>> setFactory2;

  public Provider3 cookieProvider;

  public Provider3<TaskTimingListener> taskTimingListener;

  public Provider3<Slot<RequestCallback>> executorProvider;

  public Provider3<Set<Slot<RequestCallback>>> adapterProvider2;

  public Provider3<LocalValue> instanceProvider2;

  public Provider3<WrappedValue> wrappedValueProvider;

  public Provider3<Slot<RequestCallback>> executorProvider2;

  public Provider3<Set<Slot<RequestCallback>>> setFactory3;

  public Provider3 adSetProvider;

  public Provider3<KeyExtractor> keyExtractorProvider;

  public Provider3<Context> contextProvider2;

  public Provider3<ApplicationInfo> applicationInfoProvider;

  public Provider3<PackageInfo> packageInfoProvider;

  public Provider3<FutureValue<String>> listenableFutureProvider;

  public Provider3<GmsCore.AdSettings> adSettingsProvider;

  public Provider3<ParamsHolder> paramsHolderProvider;

  public Provider3<TimingListener> timingListenerProvider;

  public Provider3<SignalCollector2> signalCollector2Provider;

  public Provider3<String> stringProvider4;

  public Provider3<QualitySignalsProvider> qualitySignalsProvider;

  public Provider3<SignalSource> signalSourceProvider;

  public Provider3<SignalProvider3> signalProvider3Provider;

  public Provider3<Set<String>> stringSetProvider;

  public Provider3<AdSignalsTask> adSignalsTaskProvider;

  public Provider3<AdapterVersionTask> adapterVersionTaskProvider;

  public Provider3<AdIdSupplier> adIdSupplierProvider;

  public Provider3 keyLengthProvider;

  public Provider3<Bundle> savedBundleProvider;

  public Provider3<BundleSignalProvider> bundleSignalProvider;

  public Provider3<SignalProvider5> signalProvider5Provider;

  public Provider3<PackageBundleFiller> packageBundleFillerProvider;

  public Provider3<UuleBundleProvider> uuleBundleProvider;

  public Provider3<SignalsSupplier> signalsSupplierProvider;

  public Provider3<HostSignals> hostSignalsProvider;

  public Provider3<ContextSignals> contextSignalsProvider;

  public Provider3<FutureValue<String>> listenableFutureProvider2;

  public Provider3<StringSignals> stringSignalsProvider;

  public Provider3<RemoteModuleLoader> remoteModuleLoaderProvider;

  public Provider3<ContextSupplier> contextSupplierProvider;

  public Provider3<FutureSupplier> futureSupplierProvider;

  public Provider3<LoaderProvider> loaderProvider;

  public Provider3<ClientSignals> clientSignalsProvider;

  public Provider3<ModuleSignals> moduleSignalsProvider;

  public Provider3<CookieSignals> cookieSignalsProvider;

  public Provider3<TimerSignals> timerSignalsProvider;

  public Provider3<HistoryStore> historyStoreProvider;

  public Provider3<SignalsGenerator> signalsGeneratorProvider;

  public Provider3<AvailabilitySignals> availabilityProvider;

  public Provider3<PreferencesBundleLoader> preferencesBundleLoaderProvider;

  public Provider3<StringHolder> stringHolderProvider;

  public Provider3<HolderSignals> holderSignalsProvider;

  public Provider3<CallableProvider2> callableProvider2Provider;

  public Provider3<JsonSignalProvider> jsonSignalProvider;

  public Provider3<Set<AsyncProvider<? extends Callback2<Bundle>>>> setProvider2;

  public Provider3<SignalCollector<Bundle>> signalCollectorProvider;

  public Provider3<SignalsRequester> signalsRequesterProvider;

  public Provider3<AdapterHolder> adapterProvider3;

  public Provider3<WritableDatabaseExecutor> writableDatabaseExecutorProvider;

  public Provider3<ComponentHolder> componentHolderProvider;

  public Provider3<PendingSlotGate> pendingSlotGateProvider;

  public Provider3<Slot<Callback9>> pendingSlotProvider;

  public Provider3<Set<Slot<Callback9>>> setFactory4;

  public Provider3<EventDispatcher6> setBindingFactoryProvider;

  public Provider3<Slot<ResponseCallback2>> asyncResultProvider;

  public Provider3<Initializer> initializerProvider;

  public Provider3<Slot<ResponseCallback2>> initializerCallbackProvider;

  public Provider3<Slot<ResponseCallback2>> responseParserFactoryProvider;

  public Provider3 windowStackFactory;

  public Provider3<Slot<ResponseCallback2>> providesAdapterFactoryProvider;

  public Provider3<RemoteAdRequestClient> componentProvider;

  public Provider3<ContentUrlOptOutListener> providerFactory8Provider;

  public Provider3<ProviderBag> providerBagProvider;

  public Provider3<EventBundleStore> taskQueueProvider;

  public Provider3<DebugLogger> ostErrorHandlerProvider;

  public Provider3<StringPair> stringPairProvider;

  public Provider3<AdRegistry> registryProvider;

  public Provider3<AbstractFactory> abstractFactoryProvider;

  public Provider3<EngineHolder> engineProvider2;

  public Provider3<TimeoutScheduler2> timeoutProvider2;

  public Provider3<AdLoaderFactory3> componentFactory4Provider;

  public Provider3<RendererFactory> contextFactoryProvider;

  public Provider3<Map<String, AdLoader2<ItemViewState>>> mapProvider2;

  public Provider3<AdLoaderMap<ItemViewState>> adLoaderMapFactoryProvider;

  public Provider3<Slot<AdEventCallback>> adEventCallbackProvider;

  public Provider3<Set<Slot<AdEventCallback>>> setFactory5;

  public Provider3<CompositeListener> setProvider5;

  public Provider3<ContextClient> componentProvider2;

  public Provider3<ContentFetcher> contentFetcherProvider;

  public Provider3<HttpErrorFetcher> providerFactory5Provider;

  public Provider3<Set<Slot<ContextLifecycleListener>>> lifecycleListenerSetProvider;

  public Provider3<Set<Slot<ContextLifecycleListener>>> lifecycleListenerSetProvider2;

  public Provider3<Slot<ContentListener>> contentListenerProvider;

  public Provider3<Set<Slot<ContentListener>>> contentListenerSetProvider;

  public Provider3<Set<Slot<ContentListener>>> contentListenerSetProvider2;

  public Provider3<Slot<Resettable>> resettableProvider;

  public Provider3<Slot<Resettable>> resettableProvider2;

  public Provider3<Set<Slot<Resettable>>> resettableSetProvider;

  public Provider3<Set<Slot<Resettable>>> resettableSetProvider2;

  public Provider3<Slot<ShutdownHook>> shutdownHookProvider;

  public Provider3<Slot<ShutdownHook>> shutdownHookProvider2;

  public Provider3<Set<Slot<ShutdownHook>>> shutdownHookSetProvider;

  public Provider3<Set<Slot<ShutdownHook>>> shutdownHookSetProvider2;

  public Provider3<Set<Slot<SettingsTracker>>> settingsTrackerSetProvider;

  public Provider3<Set<Slot<Marker>>> markerSetProvider;

  public Provider3<Slot<Event>> eventProvider;

  public Provider3<Slot<Event>> eventProvider2;

  public Provider3<Slot<Event>> eventProvider3;

  public Provider3<Set<Slot<Event>>> eventSetProvider;

  public Provider3<Set<Slot<Event>>> eventSetProvider2;

  public Provider3<Set<Slot<Event>>> eventSetProvider3;

  public Provider3<Slot<Event>> eventProvider4;

  public Provider3<Set<Slot<Callback6>>> callbackSetProvider;

  public Provider3<Set<Slot<AdEvents.Listener>>> adEventsListenerSetProvider;

  public Provider3<Set<Slot<AdEvents.Listener>>> adEventsListenerSetProvider2;

  public Provider3<Set<Slot<AdEvents.Listener>>> adEventsListenerSetProvider3;

  public Provider3<ConfigStore> configStoreProvider;

  public Provider3<Set<Slot<ViewHelper.OverlayLifecycle>>> overlayLifecycleSetProvider;

  public Provider3<Set<Slot<AdsFacade.Callbacks.Callback>>> facadeCallbackSetProvider;

  public Provider3<Set<Slot<AdListener>>> adListenerSetProvider;

  public Provider3<Set<Slot<ViewEvents.Listener>>> viewEventsListenerSetProvider;

  public Provider3<Set<Slot<ViewEvents.Listener>>> viewEventsListenerSetProvider2;

  public Provider3<SignalBundle> signalBundleProvider;

  public Provider3<Set<Slot<EventDispatcher9>>> dispatcherSetProvider;

  public Provider3<Set<Slot<ItemHolder>>> itemHolderSetProvider;

  /**
   * fetcher is used only by checkedProvider and adRequest only by the initializer callback;
   * neither is stored in a field.
   */
  public RendererHost(AdsComponent dependencies, EventDispatcher4 adsView,
      NoOpHolder fetcher, MediationNoOp adRequest,
      TimeProvider timeProvider, MediationConfig adapterConfig,
      RequestState appContext, Placeholder7 prefs, AdRequest clock,
      FlagHolder environment, StringHolder cookieSource,
      EmptyHolder7 mediationTracker) {
    super();
    // Fields are assigned in dependency order. Each factory receives the current value of the
    // fields it is handed, so moving an assignment below a factory that uses it passes null into
    // that factory.
    this.dependencies = dependencies;
    this.appContext = appContext;
    this.adsView = adsView;
    this.timeProvider = timeProvider;
    this.prefs = prefs;
    this.clock = clock;
    this.environment = environment;
    this.cookieSource = cookieSource;
    this.deviceInfo = adapterConfig;
    // The session id is derived from appContext. It feeds the settings source and the UULE bundle
    // provider.
    this.stringProvider2 = new RequestSessionId(appContext);
    // Settings source shared by the context, network info and ad settings providers below. It must
    // exist before any of them is built.
    this.settingsSourceProvider =
        Providers.of(
            new PackageInfoProvider(prefs, this.dependencies.eventProvider,
      this.stringProvider2));
    this.contextProvider =
        new PrefsContextProvider(prefs, this.settingsSourceProvider);
    this.networkInfo =
        new NetworkInfoProvider(prefs, this.settingsSourceProvider);
    this.urlBuilderProvider =
        Providers.of(
            new UrlBuilderProvider(this.contextProvider, this.networkInfo));
    this.checkedProvider =
        new CheckedProvider(fetcher, this.urlBuilderProvider);
    this.stringProvider3 = new PackageNameProvider(this.contextProvider);
    this.stringProvider =
        Providers.of(DefaultHolder.DEFAULT);
    this.providerProvider =
        Providers.of(
            ClientFactory.create(this.dependencies.contextProvider,
      this.stringProvider3, this.dependencies.threadStateProvider,
      Defaults2.INSTANCE, this.stringProvider));
    // Wraps the FlagHolder instance passed in. The same instance is used directly in
    // createRequestPipeline.
    this.instanceProvider =
        Instances.instanceOf(environment);
    this.adapterProvider =
        Providers.of(
            new AdapterProvider2(this.providerProvider, this.instanceProvider));
    this.checkedProvider2 =
        Providers.of(
            new CallbackSlotFactory(this.adapterProvider, (Provider3) SingletonHolder2.instance));
    this.sessionFactory =
        Providers.of(
            new SessionFactory(this.dependencies.settingsProvider, this.networkInfo));
    this.pairProvider3 =
        Providers.of(
            new PairProvider3(this.sessionFactory, this.dependencies.settingsProvider));
    this.webConfigExecutorProvider =
        Providers.of(
            new WebConfigExecutorProvider(this.pairProvider3, (Provider3) SingletonHolder2.instance));
    this.bundleProvider =
        Providers.of(
            new BundleProvider(this.dependencies.adapterProvider, this.dependencies.componentProvider));
    this.setFactory =
        new TimedSetFactory(timeProvider, this.bundleProvider,
      (Provider3) SingletonHolder2.instance);
    // Set taken from the adapter config passed in; many of the set providers below also read it.
    this.callbackSlotSetProvider =
        new CallbackSlotSets(adapterConfig);
    this.constantsProvider = Providers.of(Constants2.INSTANCE);
    this.constantsProvider2 = Providers.of(Constants3.INSTANCE_HOLDER);
    // Sized for exactly the two keys put below. SIGNALS maps to Constants2 and RENDERER maps to
    // Constants3.
    MapFactoryBuilder triggerMapBuilder = MapFactoryBuilders.builder(2);
    triggerMapBuilder.put(ResultData.SIGNALS,
        this.constantsProvider);
    triggerMapBuilder.put(ResultData.RENDERER,
        this.constantsProvider2);
    this.mapProvider = triggerMapBuilder.build();
    this.filteredAdEventListener =
        new TriggerMapProvider(this.providerProvider, this.mapProvider);
    this.setFactory2 =
        Providers.of(
            new ConditionalSetFactory((Provider3) SingletonHolder2.instance,
      this.filteredAdEventListener));
    // Single fixed element, no collections, giving a one-element set.
    BindingBuilder hostErrorSetBuilder = CombinedSetProvider.builder(1, 0);
    hostErrorSetBuilder.individualProviders.add(HostErrorProviders.INSTANCE);
    this.cookieProvider = hostErrorSetBuilder.build();
    // The set from cookieProvider must exist before this line, since it is passed in here.
    this.taskTimingListener =
        Providers.of(
            new ConfigBundleProvider(this.sessionFactory, this.cookieProvider,
      this.dependencies.adConfigProvider));
    this.executorProvider =
        Providers.of(
            new DefaultedProvider(this.taskTimingListener, (Provider3) SingletonHolder2.instance));
    this.adapterProvider2 =
        new TimedRequestCallbackSetFactory(timeProvider, this.bundleProvider,
      (Provider3) SingletonHolder2.instance);
    // The local value is shared by the wrapping provider, the request task, the component factory
    // and the HTTP error fetcher.
    this.instanceProvider2 =
        Providers.of(LocalHolder.instance);
    this.wrappedValueProvider =
        new WrappingProvider(this.instanceProvider2);
    this.executorProvider2 =
        Providers.of(
            new ExecutorProvider4(this.wrappedValueProvider, (Provider3) SingletonHolder2.instance));
    // Sized for two individual and two collection providers, matching the four adds below.
    // setFactory2 and adapterProvider2 contribute whole sets; the two executors contribute one
    // element each.
    BindingBuilder requestCallbackSetBuilder = CombinedSetProvider.builder(2, 2);
    requestCallbackSetBuilder.collectionProviders.add(this.setFactory2);
    requestCallbackSetBuilder.individualProviders.add(this.executorProvider);
    requestCallbackSetBuilder.collectionProviders.add(this.adapterProvider2);
    requestCallbackSetBuilder.individualProviders.add(this.executorProvider2);
    this.setFactory3 = requestCallbackSetBuilder.build();
    this.adSetProvider =
        new AdSetProvider(this.setFactory3);
    this.keyExtractorProvider =
        Providers.of(
            new TaskFactory3(SingletonHolder2.instance,
      this.dependencies.scheduledExecutorProvider, this.adSetProvider));
    this.contextProvider2 =
        Providers.of(
            new ApplicationContextBuilder(appContext, this.contextProvider));
    this.applicationInfoProvider =
        new ApplicationInfoProvider(this.contextProvider2);
    this.packageInfoProvider =
        Providers.of(
            new PackageInfoFactory(this.contextProvider2, this.applicationInfoProvider));
    this.listenableFutureProvider =
        Providers.of(
            new UserProfileProvider(this.keyExtractorProvider, this.contextProvider2));
    this.adSettingsProvider =
        new UnwrapProvider(prefs, this.settingsSourceProvider);
    this.paramsHolderProvider =
        new ProviderFactory6(appContext);
    this.timingListenerProvider =
        Providers.of(
            new RequestProvider(this.dependencies.adConfigProvider, this.networkInfo,
      this.paramsHolderProvider));
    this.signalCollector2Provider =
        Providers.of(
            new CombinedProvider(this.dependencies.adConfigProvider,
      this.timingListenerProvider));
    this.stringProvider4 =
        new StringProvider4(appContext, this.signalCollector2Provider);
    this.qualitySignalsProvider =
        RequestHandlerFactory.create(this.stringProvider4,
      this.dependencies.packageNameProvider, this.signalCollector2Provider,
      this.urlBuilderProvider, this.paramsHolderProvider);
    this.signalSourceProvider =
        new SessionFactory2(this.dependencies.queueProvider,
      this.paramsHolderProvider, this.contextProvider,
      this.dependencies.cookieProvider);
    this.signalProvider3Provider =
        new SessionIdProvider(this.paramsHolderProvider);
    // One fixed element. The same AppOpenTypes value also goes straight into
    // adSignalsTaskProvider, keyLengthProvider, signalsGeneratorProvider and jsonSignalProvider.
    BindingBuilder stringSetBuilder = CombinedSetProvider.builder(1, 0);
    stringSetBuilder.individualProviders.add(AppOpenTypes.instance);
    this.stringSetProvider = stringSetBuilder.build();
    this.adSignalsTaskProvider =
        new AdSignalsFactory(this.dependencies.idProvider,
      this.contextProvider, this.stringSetProvider);
    this.adapterVersionTaskProvider =
        new StringProvider5(this.stringProvider4, this.dependencies.idProvider,
      this.dependencies.contextHelperWrapperProvider);
    this.adIdSupplierProvider =
        new AdIdSupplierFactory(this.contextProvider2,
      SingletonHolder2.instance);
    this.keyLengthProvider =
        new StringSetSignalFactory(this.stringSetProvider);
    this.savedBundleProvider =
        new FieldProvider2(appContext);
    this.bundleSignalProvider =
        new BannerTrackerFactory(SingletonHolder2.instance, this.savedBundleProvider);
    this.signalProvider5Provider =
        new ContextProvider7(this.contextProvider,
      SingletonHolder2.instance);
    this.packageBundleFillerProvider =
        new AppInfoProvider(this.applicationInfoProvider, this.packageInfoProvider);
    this.uuleBundleProvider =
        new ContextStringFactory(this.dependencies.contextProvider,
      this.stringProvider2);
    this.signalsSupplierProvider =
        new EventLoggerProvider(this.instanceProvider);
    this.hostSignalsProvider =
        new ServiceFactory(SingletonHolder2.instance, this.paramsHolderProvider,
      this.dependencies.threadStateProvider);
    this.contextSignalsProvider =
        new ScreenshotFactory(SingletonHolder2.instance, this.contextProvider);
    this.listenableFutureProvider2 =
        Providers.of(
            new TokenFactory(this.dependencies.requestProvider, this.contextProvider,
      SingletonHolder2.instance));
    this.stringSignalsProvider =
        new StringSignalsFactory(this.listenableFutureProvider2,
      (Provider3) SingletonHolder2.instance);
    this.remoteModuleLoaderProvider =
        new RemoteModuleLoaderFactory(SingletonHolder2.instance, this.contextProvider,
      this.dependencies.threadStateProvider);
    this.contextSupplierProvider =
        new ContextualFactory(SingletonHolder2.instance, this.contextProvider);
    this.futureSupplierProvider =
        new MediaPolicyFactory(SingletonHolder2.instance);
    this.loaderProvider =
        new InterstitialCacheFactory(this.dependencies.clockProvider, SingletonHolder2.instance,
      this.contextProvider);
    this.clientSignalsProvider =
        new ClientSignalsFactory(SingletonHolder2.instance);
    this.moduleSignalsProvider =
        new SignalModuleFactory(SingletonHolder2.instance, this.dependencies.uriProvider);
    this.cookieSignalsProvider =
        new CookieSignalsFactory((Provider3) SingletonHolder2.instance, this.dependencies.cookieProvider);
    this.timerSignalsProvider =
        TimerSignalsFactory.create(this.dependencies.timerProvider, this.dependencies.scheduledExecutorProvider,
      this.adSettingsProvider, this.applicationInfoProvider, this.paramsHolderProvider);
    this.historyStoreProvider =
        Providers.of(
            new HistoryStoreFactory(this.dependencies.contextHelperWrapperProvider));
    this.signalsGeneratorProvider =
        ProvisionFactory.create(SingletonHolder2.instance, this.dependencies.scheduledExecutorProvider,
      AppOpenTypes.instance, this.dependencies.adResponseProvider,
      this.contextProvider2, this.paramsHolderProvider,
      this.historyStoreProvider);
    this.availabilityProvider =
        new AvailabilitySignalsFactory(this.contextProvider, this.dependencies.scheduledExecutorProvider,
      (Provider3) SingletonHolder2.instance);
    this.preferencesBundleLoaderProvider =
        new TapTrackerFactory(SingletonHolder2.instance, this.contextProvider);
    this.stringHolderProvider =
        Instances.instanceOf(cookieSource);
    this.holderSignalsProvider =
        new HolderSignalsFactory(this.stringHolderProvider);
    // stringProvider is assigned at the top of the constructor, so this call must stay after that
    // assignment; earlier it would return null.
    this.callableProvider2Provider =
        new ErrorSinkProvider(this.catchStringProvider());
    this.jsonSignalProvider =
        new SignalsProviderFactory(SingletonHolder2.instance,
      this.dependencies.signalProvider, this.paramsHolderProvider,
      AppOpenTypes.instance);
    // The first argument must equal the number of individual providers added below (31) and the
    // second the number of collection providers (0). Add or remove a signal here only together
    // with the matching change in createRequestPipeline, which builds the same 31 signals by hand
    // in the same order.
    BindingBuilder signalSetBuilder = CombinedSetProvider.builder(31, 0);
    signalSetBuilder.individualProviders.add(this.qualitySignalsProvider);
    signalSetBuilder.individualProviders.add(this.signalSourceProvider);
    signalSetBuilder.individualProviders.add(this.signalProvider3Provider);
    signalSetBuilder.individualProviders.add(this.adSignalsTaskProvider);
    signalSetBuilder.individualProviders.add(this.adapterVersionTaskProvider);
    signalSetBuilder.individualProviders.add(this.adIdSupplierProvider);
    signalSetBuilder.individualProviders.add(this.keyLengthProvider);
    signalSetBuilder.individualProviders.add(this.bundleSignalProvider);
    signalSetBuilder.individualProviders.add(this.signalProvider5Provider);
    signalSetBuilder.individualProviders.add(this.packageBundleFillerProvider);
    signalSetBuilder.individualProviders.add(this.uuleBundleProvider);
    signalSetBuilder.individualProviders.add(this.signalsSupplierProvider);
    signalSetBuilder.individualProviders.add(this.hostSignalsProvider);
    signalSetBuilder.individualProviders.add(this.contextSignalsProvider);
    signalSetBuilder.individualProviders.add(this.stringSignalsProvider);
    signalSetBuilder.individualProviders.add(this.remoteModuleLoaderProvider);
    signalSetBuilder.individualProviders.add(this.dependencies.queueProvider);
    signalSetBuilder.individualProviders.add(this.contextSupplierProvider);
    signalSetBuilder.individualProviders.add(this.dependencies.queueProvider2);
    signalSetBuilder.individualProviders.add(this.futureSupplierProvider);
    signalSetBuilder.individualProviders.add(this.loaderProvider);
    signalSetBuilder.individualProviders.add(this.clientSignalsProvider);
    signalSetBuilder.individualProviders.add(this.moduleSignalsProvider);
    signalSetBuilder.individualProviders.add(this.cookieSignalsProvider);
    signalSetBuilder.individualProviders.add(this.timerSignalsProvider);
    signalSetBuilder.individualProviders.add(this.signalsGeneratorProvider);
    signalSetBuilder.individualProviders.add(this.availabilityProvider);
    signalSetBuilder.individualProviders.add(this.preferencesBundleLoaderProvider);
    signalSetBuilder.individualProviders.add(this.holderSignalsProvider);
    signalSetBuilder.individualProviders.add(this.callableProvider2Provider);
    signalSetBuilder.individualProviders.add(this.jsonSignalProvider);
    this.setProvider2 = signalSetBuilder.build();
    // Collects every signal in setProvider2, so each one must already be added to the builder
    // above.
    this.signalCollectorProvider =
        new BundleStoreFactory<>((Provider3) SingletonHolder2.instance, this.setProvider2);
    // The requester depends on the collector built just above, so the signal set must be complete
    // before this line.
    this.signalsRequesterProvider =
        PageRouterFactory.create(this.keyExtractorProvider, this.dependencies.threadStateProvider,
      this.applicationInfoProvider, this.stringProvider3,
      LoggerHolder.instance, this.packageInfoProvider,
      this.listenableFutureProvider, this.adSettingsProvider, this.stringProvider,
      this.signalCollectorProvider);
    this.adapterProvider3 =
        new AdapterProvider(this.contextProvider);
    this.writableDatabaseExecutorProvider =
        new PairProvider2(this.adapterProvider3, this.dependencies.backgroundExecutorProvider);
    this.componentHolderProvider =
        new ComponentFactory2(this.contextProvider, this.signalsRequesterProvider,
      this.instanceProvider2, this.writableDatabaseExecutorProvider);
    // One gate shared by pendingSlotProvider and eventProvider4.
    this.pendingSlotGateProvider =
        Providers.of(PendingSlotFactory.create(this.componentHolderProvider));
    this.pendingSlotProvider =
        Providers.of(
            PendingSlotCallbackFactory.create(this.pendingSlotGateProvider,
      (Provider3) ExecutorFactory.create()));
    // Four single providers (checkedProvider, checkedProvider2, webConfigExecutorProvider,
    // pendingSlotProvider) and two collection providers, which matches the (4, 2) sizing.
    // pendingSlotProvider is added last, after the two collections.
    BindingBuilder callbackSlotSetBuilder = CombinedSetProvider.builder(4, 2);
    callbackSlotSetBuilder.addProvider(this.checkedProvider);
    callbackSlotSetBuilder.addProvider(this.checkedProvider2);
    callbackSlotSetBuilder.addProvider(this.webConfigExecutorProvider);
    callbackSlotSetBuilder.addCollectionProvider(this.setFactory);
    callbackSlotSetBuilder.addCollectionProvider(this.callbackSlotSetProvider);
    callbackSlotSetBuilder.addProvider(this.pendingSlotProvider);
    this.setFactory4 = callbackSlotSetBuilder.build();
    this.setBindingFactoryProvider =
        Providers.of(SetBindingFactory.create(adapterConfig,
      this.setFactory4));
    this.asyncResultProvider =
        Providers.of(
            AsyncResultProvider.create(this.adapterProvider, (Provider3) ExecutorFactory.create()));
    this.initializerProvider =
        Providers.of(
            ServiceFactory2.create(this.contextProvider, this.paramsHolderProvider,
      AdsComponent.viewProvider(this.dependencies), this.adSettingsProvider,
      AdsComponent.flagProvider(this.dependencies)));
    this.initializerCallbackProvider =
        Providers.of(
            InitializerCallbackFactory.create(adRequest, this.initializerProvider));
    this.responseParserFactoryProvider =
        Providers.of(
            ResponseParserFactory.create(this.pairProvider3, (Provider3) ExecutorFactory.create()));
    this.windowStackFactory =
        WindowStackFactory.create(this.contextProvider,
      AdsComponent.bundleProvider(this.dependencies));
    this.providesAdapterFactoryProvider =
        Providers.of(
            ProvidesAdapterFactory.create(this.windowStackFactory,
      (Provider3) ExecutorFactory.create()));
    // Built only from the shared component's providers, with no host fields, so its place in the
    // order does not depend on earlier assignments here.
    this.componentProvider =
        ComponentProvider.create(AdsComponent.clientConfigProvider(this.dependencies),
      AdsComponent.executorProvider(this.dependencies),
      ComponentSource.create(),
      AdsComponent.requestQueueProvider(this.dependencies),
      AdsComponent.ioProvider(this.dependencies),
      AdsComponent.responseCacheProvider(this.dependencies));
    this.providerFactory8Provider =
        Providers.of(
            ProviderFactory8.create(this.adSettingsProvider));
    this.providerBagProvider =
        ProviderFactory9.create(AdsComponent.timeProvider(this.dependencies),
      AdsComponent.backgroundProvider(this.dependencies),
      AdsComponent.adapterSource(this.dependencies));
    this.taskQueueProvider =
        Providers.of(TapCacheFactory.create());
    // adapterConfig is passed directly here; the same object is kept on the host as deviceInfo.
    this.ostErrorHandlerProvider =
        Providers.of(SessionProvider2.create(adapterConfig,
      AdsComponent.storageProvider(this.dependencies),
      this.providerBagProvider, this.taskQueueProvider));
    this.stringPairProvider =
        ContextHolders.create(appContext);
    this.registryProvider =
        Providers.of(
            AdRegistryFactory.create(this.ostErrorHandlerProvider,
      AdsComponent.viewProvider(this.dependencies), this.stringProvider4,
      AdsComponent.networkProvider(this.dependencies), this.contextProvider2,
      this.stringPairProvider, AdsComponent.storageProvider(this.dependencies),
      AdsComponent.loaderProvider(this.dependencies)));
    // Wraps this host so the renderer context factory can reach back into it. Fields assigned
    // below this line are still null until the constructor returns.
    this.abstractFactoryProvider =
        Instances.wrap(this);
    this.engineProvider2 =
        Providers.of(EngineProvider2.getInstance());
    this.timeoutProvider2 =
        ProviderFactory2.create(AdsComponent.timeoutProvider(this.dependencies));
    this.componentFactory4Provider =
        Providers.of(
            ComponentFactory4.create(ContextTypes.create(), this.contextProvider2,
      AdsComponent.loaderProvider(this.dependencies), this.engineProvider2,
      AdsComponent.viewProvider(this.dependencies),
      AdsComponent.sessionProvider(this.dependencies), this.providerProvider,
      this.timeoutProvider2, LoaderDefaults.create()));
    // Takes the self-wrapping provider, so it must come after abstractFactoryProvider.
    this.contextFactoryProvider =
        new ContextFactory(this.abstractFactoryProvider, this.contextProvider2,
      AdsComponent.executorProvider(this.dependencies),
      this.componentFactory4Provider);
    // One entry only. The app-open renderer is found under this exact string, so a changed key
    // changes the lookup name.
    MapFactoryBuilder rendererMapBuilder = MapFactoryBuilders.builder(1);
    rendererMapBuilder.put("FirstPartyRendererAppOpen",
        this.contextFactoryProvider);
    this.mapProvider2 = rendererMapBuilder.build();
    // Depends on mapProvider2, which holds the single app-open renderer entry.
    this.adLoaderMapFactoryProvider =
        Providers.of(
            AdLoaderMapFactory.create(this.mapProvider2));
    this.adEventCallbackProvider =
        Providers.of(
            AdEventCallbackFactory.create(this.adapterProvider, (Provider3) ExecutorFactory.create()));
    BindingBuilder adEventCallbackSetBuilder = CombinedSetProvider.builder(1, 0);
    adEventCallbackSetBuilder.addProvider(this.adEventCallbackProvider);
    this.setFactory5 = adEventCallbackSetBuilder.build();
    // Depends on setFactory5, a one-element set holding adEventCallbackProvider.
    this.setProvider5 =
        Providers.of(SetProvider5.create(this.setFactory5));
    this.componentProvider2 =
        ContextProvider.create(this.contextProvider2);
    this.contentFetcherProvider =
        ProviderFactory7.create(DefaultSignals.create(),
      ExecutorFactory.create(), this.componentProvider2,
      this.componentProvider);
    this.providerFactory5Provider =
        ProviderFactory5.create(this.paramsHolderProvider,
      this.contentFetcherProvider, ExecutorFactory.create(),
      AdsComponent.schedulerProvider(this.dependencies), this.instanceProvider2);
    this.lifecycleListenerSetProvider =
        LifecycleListenerSetFactory.create(timeProvider, this.bundleProvider,
      (Provider3) ExecutorFactory.create());
    this.lifecycleListenerSetProvider2 =
        LifecycleListenerSets.create(adapterConfig);
    this.contentListenerProvider =
        ContentListenerFactory.create(adsView, this.signalCollector2Provider);
    this.contentListenerSetProvider =
        ContentListenerSetFactory.create(timeProvider, this.bundleProvider,
      (Provider3) ExecutorFactory.create());
    this.contentListenerSetProvider2 =
        ContentListenerSets.create(adapterConfig);
    this.resettableProvider =
        ResettableFactory.create(adsView, this.signalCollector2Provider);
    this.resettableProvider2 =
        Providers.of(ResettableCallbackFactory.create(this.adapterProvider,
      (Provider3) ExecutorFactory.create()));
    this.resettableSetProvider =
        ResettableSetFactory.create(timeProvider, this.bundleProvider,
      (Provider3) ExecutorFactory.create());
    this.resettableSetProvider2 =
        ResettableSets.create(adapterConfig);
    this.shutdownHookProvider =
        ShutdownHookFactory.create(adsView, this.signalCollector2Provider);
    this.shutdownHookProvider2 =
        Providers.of(ShutdownHookCallbackFactory.create(this.adapterProvider,
      (Provider3) ExecutorFactory.create()));
    this.shutdownHookSetProvider =
        ShutdownHookSetFactory.create(timeProvider, this.bundleProvider,
      (Provider3) ExecutorFactory.create());
    this.shutdownHookSetProvider2 =
        ShutdownHookSets.create(adapterConfig);
    this.settingsTrackerSetProvider =
        SettingsTrackerSets.create(adapterConfig);
    this.markerSetProvider =
        MarkerSets.create(adapterConfig);
    this.eventProvider =
        Providers.of(EventFactory.create(adsView, this.signalCollector2Provider));
    this.eventProvider2 =
        Providers.of(EventCallbackFactory.create(this.adapterProvider,
      (Provider3) ExecutorFactory.create()));
    this.eventProvider3 =
        Providers.of(SessionEventFactory.create(this.pairProvider3,
      (Provider3) ExecutorFactory.create()));
    this.eventSetProvider =
        EventSetFactory.create(timeProvider, this.bundleProvider,
      (Provider3) ExecutorFactory.create());
    this.eventSetProvider2 =
        EventSets.create(adapterConfig);
    this.eventSetProvider3 =
        AdditionalEventSets.create(adapterConfig);
    this.eventProvider4 =
        Providers.of(PendingEventFactory.create(this.pendingSlotGateProvider,
      (Provider3) ExecutorFactory.create()));
    this.callbackSetProvider =
        CallbackSets.create(adapterConfig);
    this.adEventsListenerSetProvider =
        AdEventsListenerSetFactory.create(timeProvider, this.bundleProvider,
      (Provider3) ExecutorFactory.create());
    this.adEventsListenerSetProvider2 =
        AdEventsListenerSets.create(adapterConfig);
    // No individual providers. The result is the union of the two collection providers added
    // below.
    BindingBuilder adEventsListenerSetBuilder = CombinedSetProvider.builder(0, 2);
    adEventsListenerSetBuilder.addCollectionProvider(this.adEventsListenerSetProvider);
    adEventsListenerSetBuilder.addCollectionProvider(this.adEventsListenerSetProvider2);
    this.adEventsListenerSetProvider3 = adEventsListenerSetBuilder.build();
    // Reads the union of both listener sets built just above.
    this.configStoreProvider =
        Providers.of(
            ConfigStoreFactory.create(this.adEventsListenerSetProvider3));
    this.overlayLifecycleSetProvider =
        OverlayLifecycleSets.create(adapterConfig);
    this.facadeCallbackSetProvider =
        FacadeCallbackSets.create(adapterConfig);
    this.adListenerSetProvider =
        AdListenerSets.create(adapterConfig);
    this.viewEventsListenerSetProvider =
        ViewEventsListenerSets.create(adapterConfig);
    // Only one collection provider, so this set holds the same elements as
    // viewEventsListenerSetProvider.
    BindingBuilder viewEventsListenerSetBuilder = CombinedSetProvider.builder(0, 1);
    viewEventsListenerSetBuilder.addCollectionProvider(this.viewEventsListenerSetProvider);
    this.viewEventsListenerSetProvider2 = viewEventsListenerSetBuilder.build();
    // Reads the single-collection set built just above.
    this.signalBundleProvider =
        Providers.of(
            SignalBundleFactory.create(this.viewEventsListenerSetProvider2));
    this.dispatcherSetProvider =
        DispatcherSets.create(adapterConfig);
    this.itemHolderSetProvider =
        ItemHolderSets.create(adapterConfig);
  }

  /**
   * Always returns the current value of stringProvider, which is null until it is assigned in the
   * constructor.
   */
  private Provider3<String> catchStringProvider() {
    return this.stringProvider;
  }

  @Override public final BaseComponent createResponse(AdapterConfig adapterConfig,
      ResponseInfo responseInfo) {
    // Both arguments are checked before anything is built, so AppComponent2 never receives null
    // for them. The fourth argument is always null.
    if (adapterConfig == null) {
      throw new NullPointerException();
    }
    if (responseInfo == null) {
      throw new NullPointerException();
    }
    // Passes this host, so the component can read the host's providers.
    return new AppComponent2(this, adapterConfig, responseInfo, null);
  }

  @Override public final MediationState getMediationState() {
    // Reads state from the config at call time rather than keeping a copy at construction, so
    // later changes to the config are visible here.
    return this.deviceInfo.state;
  }

  /**
   * Builds a new pipeline on each call, reading every provider afresh. The per-call signal list
   * must stay in step with the signal set built in the constructor.
   */
  @Override public final RequestPipeline<ItemViewState> createRequestPipeline() {
    // Each call builds a new ResponseCallbacks object. This one goes to the request task; another
    // is built below for the network router.
    ResponseCallbacks responseCallbacks = createResponseCallbacks();
    ParamsHolder taskParams = ProviderFactory6.paramsHolder(this.appContext);
    TaskExecutor defaultExecutor = DefaultSignals.executor();
    TaskExecutor fetchExecutor = ExecutorFactory.executor();
    ContextClient contextClient = ContextProvider.provide(this.contextProvider2.get());
    // The client provider is wrapped here, not read; componentProvider.get() is not called while
    // the pipeline is being assembled.
    LazyValue lazyClient = Providers.lazy(this.componentProvider);
    RequestTask requestTask = AdModules.Factory.requestTask(responseCallbacks, taskParams,
        new ContentFetcher(defaultExecutor, fetchExecutor, contextClient, lazyClient),
        ExecutorFactory.executor(), this.dependencies.scheduledExecutorProvider.get(),
        this.instanceProvider2.get());
    ClientStateCollector stateCollector = new ClientStateCollector(getContext(),
        ThreadStates.provide(this.dependencies.appModule),
        ProviderFactory6.paramsHolder(this.appContext), ExecutorFactory.executor());
    ParamsHolder pipelineParams = ProviderFactory6.paramsHolder(this.appContext);
    KeyExtractor keyExtractor = this.keyExtractorProvider.get();
    CookieSetter cookieSetter = new CookieSetter(this.contextProvider2.get());
    RenderInBrowserSetter renderInBrowserSetter =
        new RenderInBrowserSetter(this.dependencies.uriProvider.get());
    OptOutSetting contentUrlOptOut = this.providerFactory8Provider.get();
    GmsCore.AdSettings adSettings = getAdSettings();
    // The handlers are keyed by plain strings, so a renamed key changes the name each handler is
    // registered under. contentVerticalOptedOutSetting is the only handler built from the current
    // ad settings at this point.
    KeyedMap handlers = KeyedMap.of("setCookie", cookieSetter, "setRenderInBrowser",
        renderInBrowserSetter, "contentUrlOptedOutSetting", contentUrlOptOut,
        "contentVerticalOptedOutSetting", new ContentVerticalOptOut(adSettings));
    SettingHandlers settingHandlers = new SettingHandlers(handlers);
    RendererConfig rendererConfig = AdModules.Factory.rendererConfig(this.keyExtractorProvider.get(),
        this.ostErrorHandlerProvider.get(), this.setBindingFactoryProvider.get(),
        this.registryProvider.get(), this.dependencies.rendererStateProvider.get(),
        this.adLoaderMapFactoryProvider.get(), ExecutorFactory.executor(),
        this.dependencies.scheduledExecutorProvider.get(), this.taskQueueProvider.get());
    // Listener set built from setFactory5, which holds only the ad event callback.
    CompositeListener listener = this.setProvider5.get();
    AdRequest request = this.clock;
    TaskExecutor probeExecutor = ExecutorFactory.executor();
    ContextProbe probe = new ContextProbe(ModuleContexts.provide(this.dependencies.appModule));
    // A second lazy wrapper over the same provider, used only by the probe runner and kept
    // separate from lazyClient above.
    LazyValue lazyProbeClient = Providers.lazy(this.componentProvider);
    ProbeRunner probeRunner = new ProbeRunner(probeExecutor, probe, lazyProbeClient);
    KeyExtractor requesterKeyExtractor = this.keyExtractorProvider.get();
    ThreadState requesterThreadState = ThreadStates.provide(this.dependencies.appModule);
    ApplicationInfo applicationInfo = getApplicationInfo();
    // Package name is taken from the context resolved through the settings source, not from
    // contextProvider2.
    String packageName = PackageNameProvider.packageName(getContext());
    List<String> hosts = HostList.get();
    PackageInfo packageInfo = this.packageInfoProvider.get();
    LazyValue lazyFuture = Providers.lazy(this.listenableFutureProvider);
    GmsCore.AdSettings requesterSettings = getAdSettings();
    // stringProvider always yields DefaultHolder.DEFAULT, the same value given to
    // CallableProvider2 in tasks[23].
    String defaultValue = this.stringProvider.get();
    TaskExecutor collectorExecutor = ExecutorFactory.executor();
    // Mirrors qualitySignalsProvider in the constructor, built from the same four inputs.
    QualitySignalsProvider qualitySignals = new QualitySignalsProvider(
        StringProvider4.value(this.signalCollector2Provider.get()),
        this.dependencies.packageNameProvider.get(), this.signalCollector2Provider.get(),
        this.urlBuilderProvider.get(), ProviderFactory6.paramsHolder(this.appContext));
    SignalSource signalSource = new SignalSource(this.dependencies.queueProvider.get(),
        ProviderFactory6.paramsHolder(this.appContext), getContext(),
        this.dependencies.cookieProvider.get());
    SignalProvider3 sessionSignals = new SignalProvider3(ProviderFactory6.paramsHolder(this.appContext));
    // The same app-open type value as tasks[0] and the other signals that take
    // AppOpenTypeFactory.value().
    AdSignalsTask adSignalsTask = new AdSignalsTask(this.dependencies.idProvider.get(), getContext(),
        ValueList.of(AppOpenTypeFactory.value()));
    AdapterVersionTask adapterVersionTask = new AdapterVersionTask(
        StringProvider4.value(this.signalCollector2Provider.get()), this.dependencies.idProvider.get(),
        this.dependencies.contextHelperWrapperProvider.get());
    AdIdSupplier adIdSupplier = new AdIdSupplier(this.contextProvider2.get(), ExecutorFactory.executor());
    // Index i here lines up with provider 7 + i of the constructor's signal set: tasks[0] pairs
    // with keyLengthProvider and tasks[24] with jsonSignalProvider. The size is 31 minus the six
    // signals passed by name below.
    AsyncProvider[] tasks = new AsyncProvider[25];
    tasks[0] = new ListSignal(ValueList.of(AppOpenTypeFactory.value()));
    // The bundle comes from appContext.extras, which is read at the moment this pipeline is built.
    tasks[1] = new BundleSignalProvider(ExecutorFactory.executor(), this.appContext.extras);
    tasks[2] = new SignalProvider5(getContext(), ExecutorFactory.executor());
    tasks[3] = new PackageBundleFiller(getApplicationInfo(), this.packageInfoProvider.get());
    tasks[4] = new UuleBundleProvider(ModuleContexts.provide(this.dependencies.appModule),
        this.appContext.adUnitId);
    // The same FlagHolder instance that instanceProvider wraps in the constructor.
    tasks[5] = new SignalsSupplier(this.environment);
    tasks[6] = new HostSignals(ExecutorFactory.executor(), ProviderFactory6.paramsHolder(this.appContext),
        ThreadStates.provide(this.dependencies.appModule));
    tasks[7] = new ContextSignals(ExecutorFactory.executor(), getContext());
    tasks[8] = new StringSignals(this.listenableFutureProvider2.get(), ExecutorFactory.executor());
    tasks[9] = new RemoteModuleLoader(ExecutorFactory.executor(), getContext(),
        ThreadStates.provide(this.dependencies.appModule));
    tasks[10] = this.dependencies.queueProvider.get();
    tasks[11] = new ContextSupplier(ExecutorFactory.executor(), getContext());
    tasks[12] = this.dependencies.queueProvider2.get();
    tasks[13] = new FutureSupplier(ExecutorFactory.executor());
    tasks[14] = new LoaderProvider(this.dependencies.clockProvider.get(), ExecutorFactory.executor(),
        getContext());
    tasks[15] = new ClientSignals(ExecutorFactory.executor());
    tasks[16] = new ModuleSignals(ExecutorFactory.executor(), this.dependencies.uriProvider.get());
    tasks[17] = new CookieSignals(ExecutorFactory.executor(), this.dependencies.cookieProvider.get());
    tasks[18] = new TimerSignals(Timers.provide(this.dependencies.timerModule),
        this.dependencies.scheduledExecutorProvider.get(), getAdSettings(), getApplicationInfo(),
        ProviderFactory6.paramsHolder(this.appContext));
    tasks[19] = new SignalsGenerator(ExecutorFactory.executor(),
        this.dependencies.scheduledExecutorProvider.get(), AppOpenTypeFactory.value(),
        this.dependencies.adResponseProvider.get(), this.contextProvider2.get(),
        ProviderFactory6.paramsHolder(this.appContext), this.historyStoreProvider.get());
    tasks[20] = new AvailabilitySignals(getContext(), this.dependencies.scheduledExecutorProvider.get(),
        ExecutorFactory.executor());
    tasks[21] = new PreferencesBundleLoader(ExecutorFactory.executor(), getContext());
    // The constructor parameter cookieSource is passed as is; stringHolderProvider in the
    // constructor wraps the same instance.
    tasks[22] = new HolderSignals(this.cookieSource);
    tasks[23] = new CallableProvider2(this.stringProvider.get());
    tasks[24] = new JsonSignalProvider(ExecutorFactory.executor(), this.dependencies.signalProvider.get(),
        ProviderFactory6.paramsHolder(this.appContext), AppOpenTypeFactory.value());
    // Six named signals plus the 25 array entries give 31, the same count and order as the signal
    // set built in the constructor. A new signal needs a slot here, a larger array and an extra
    // provider there; an array slot left unfilled is null.
    ValueList signals = ValueList.of(qualitySignals, signalSource, sessionSignals, adSignalsTask,
        adapterVersionTask, adIdSupplier, tasks);
    SignalCollector collector = new SignalCollector<>(collectorExecutor, signals);
    SignalsRequester requester = new SignalsRequester(requesterKeyExtractor, requesterThreadState,
        applicationInfo, packageName, hosts, packageInfo, lazyFuture, requesterSettings, defaultValue,
        collector);
    TaskExecutor pipelineExecutor = ExecutorFactory.executor();
    // The only fetcher key is "Network". The fetcher provider is passed unresolved, so it is read
    // later, not here.
    KeyedMap networkFetchers = KeyedMap.of("Network", this.providerFactory5Provider);
    TaskExecutor routerExecutor = ExecutorFactory.executor();
    ResponseCallbacks routerCallbacks = createResponseCallbacks();
    // stateCollector, pipelineParams and the router each get their own params holder or executor
    // values created in this call. Nothing made here is kept on the host between calls.
    return AdModules.Factory.requestPipeline(requestTask, stateCollector, pipelineParams, keyExtractor,
        settingHandlers, rendererConfig, listener, request, probeRunner, requester, pipelineExecutor,
        new NetworkRouter(networkFetchers, routerExecutor, routerCallbacks), this.taskQueueProvider.get());
  }

  public final GmsCore.AdSettings getAdSettings() {
    // Resolves the settings source on every call and unwraps the ad settings from it; nothing is
    // stored on the host.
    return UnwrapProvider.adSettings(this.settingsSourceProvider.get());
  }

  public final ApplicationInfo getApplicationInfo() {
    // Derived on each call from the application context provider.
    return ApplicationInfoProvider.applicationInfo(this.contextProvider2.get());
  }

  @Override public final ParamsHolder getDeviceId() {
    // Builds the params holder from appContext on each call.
    return ProviderFactory6.paramsHolder(this.appContext);
  }

  @Override public final EventDispatcher6 getSettings() {
    return this.setBindingFactoryProvider.get();
  }

  public final ResponseCallbacks createResponseCallbacks() {
    // Five callbacks are added singly, plus all the callbacks returned by bundleCallbacks. The
    // list keeps the order of the adds.
    ValueListBuilder builder = ValueList.builderWithExpectedSize(6);
    builder.add(AdModules.Factory.signalCallback(this.signalCollector2Provider.get()));
    builder.add(this.asyncResultProvider.get());
    builder.add(this.initializerCallbackProvider.get());
    builder.add(this.responseParserFactoryProvider.get());
    // This can add any number of callbacks, including none, so the final list may hold more or
    // fewer than six entries.
    builder.addAll(AdModules.Factory.bundleCallbacks(this.bundleProvider.get(), ExecutorFactory.executor()));
    builder.add(this.providesAdapterFactoryProvider.get());
    // A new list and a new ResponseCallbacks wrapper are built on every call.
    ValueList callbacks = builder.build();
    return new ResponseCallbacks(callbacks);
  }

  public final Context getContext() {
    // The context is taken from the settings source on each call. contextProvider wraps the same
    // source for injected users.
    return PrefsContextProvider.context(this.settingsSourceProvider.get());
  }
}
