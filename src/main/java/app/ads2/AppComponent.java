package app.ads2;

import android.view.View;

import java.util.Set;

/**
 * Wires one ad component's providers from the parent RendererComponent and the constructor
 * arguments. Providers wrapped in DoubleCheck hand out a single instance per AppComponent. The
 * others are not cached here, so each get may build a new value.
 */
public final class AppComponent extends BaseHandler {
  public Provider<Analytics> storeProvider;
  public Provider storeFactory;
  public Provider<ExecutorBinding<ContextLifecycleListener>> loaderFactory;
  public Provider<Set<ExecutorBinding<ContextLifecycleListener>>> loaderSet;
  public Provider<ContextListenerSet> fetcherFactory;
  public Provider<AdEventListener> schedulerProvider;
  public Provider<ExecutorBinding<ContextEvent>> contextEntries;
  public Provider<AdRequest> sessionProvider;
  public Provider<Clock> sessionStateProvider;
  public Provider<EventDispatcher> renderProvider;
  public Provider<View> viewProvider;
  public Provider<ServiceConfig> serviceProvider;
  public Provider<ExecutorBinding<ContextEvent>> eventSetEntries;
  public Provider<Set<ExecutorBinding<ContextEvent>>> eventSet;
  public Provider<EventDispatcher2> clockProvider;
  public Provider<AdRequestHolder> requestProvider;
  public Provider<ExecutorBinding<Resettable>> requestEntries;
  public Provider<ExecutorBinding<Resettable>> requestExecutorEntries;
  public Provider<ExecutorBinding<Resettable>> requestExecutor;
  public Provider<Set<ExecutorBinding<Resettable>>> requestSet;
  public Provider<ListenerSet2> resultHandler;
  public Provider<ExecutorBinding<ShutdownHook>> dispatchEntries;
  public Provider<ExecutorBinding<ShutdownHook>> dispatchQueue;
  public Provider<ExecutorBinding<TimerEvent>> timerEntries;
  public Provider<RemoteEventSender> timerProvider;
  public Provider<ExecutorBinding<TimerEvent>> timerFactory;
  public Provider<Set<ExecutorBinding<TimerEvent>>> timerSet;
  public Provider<LifecycleStarter> ticketProvider;
  public Provider<ExecutorBinding<ShutdownHook>> ticketFactory;
  public Provider<ExecutorBinding<ShutdownHook>> ticketSource;
  public Provider<Set<ExecutorBinding<ShutdownHook>>> ticketSet;
  public Provider<ShutdownHookSet> parserProvider;
  public Provider<TrackingInfo> configProvider;
  public Provider<ExecutorBinding<MarkerPlaceholder>> configEntries;
  public Provider<Set<ExecutorBinding<MarkerPlaceholder>>> configSet;
  public Provider<ReadyObserver> settingsProvider;
  public Provider<ExecutorBinding<Event>> logEntries;
  public Provider<ExecutorBinding<Event>> logSource;
  public Provider<Set<ExecutorBinding<Event>>> logSet;
  public Provider<ProvidedValue> logFormatter;
  public Provider<AppStateListener> logWriter;
  public Provider<ExecutorBinding<AdOverlay.OverlayLifecycle>> lifecycleEntries;
  public Provider<ExecutorBinding<AdOverlay.OverlayLifecycle>> lifecycleProvider;
  public Provider<Set<ExecutorBinding<AdOverlay.OverlayLifecycle>>> lifecycleSet;
  public Provider<Codec> lifecycleHandler;
  public Provider<NativeAdAssets> cacheProvider;
  public Provider<RemoteVideoCallback> cacheKeyProvider;
  public Provider<ExecutorBinding<AdsFacade.Callbacks.Callback>> cacheEntries;
  public Provider<Set<ExecutorBinding<AdsFacade.Callbacks.Callback>>> cacheSet;
  public Provider<LifecycleListenerSet> cacheFactory;
  public Provider<ExecutorBinding<Listener2>> poolEntries;
  public Provider<Set<ExecutorBinding<Listener2>>> poolSet;
  public Provider<PoolNotifier> poolFactory;
  public Provider<ExecutorBinding<PageListener>> pageEntries;
  public Provider<ExecutorBinding<PageListener>> pageSource;
  public Provider<Set<ExecutorBinding<PageListener>>> pageSet;
  public Provider<PageListenerSet> pageFactory;
  public Provider<ExecutorBinding<ListenerEvent>> batchEntries;
  public Provider<Set<ExecutorBinding<ListenerEvent>>> batchSet;
  public Provider<Settings2> batchFactory;
  public Provider<String> keyProvider;
  public Provider<KeySource> keyFactory;
  public Provider<ServiceBundle> pipelineProvider;
  public Provider<AdServiceInterface2> diskStoreProvider;
  public Provider<AdDataService> memoryStoreProvider;
  public Provider<AdInfoInterface> journalProvider;
  public Provider<AdServiceBinding> indexProvider;
  public Provider<AdProviderHolder> indexFactory;
  public Provider<FlagsHolder> readerProvider;
  public Provider<NullHolder> writerProvider;
  public Provider<NullHolder2> flushProvider;
  public Provider<MediaContentView> evictionProvider;
  public Provider<ValueHolder3> sizeProvider;
  public Provider<AdViewAttacher> sizeFactory;
  public Provider<InternalNativeAd> sinkProvider;
  public Provider<NativeAdDelegate> metricsProvider;
  public Provider<QueryHandler> statsProvider;
  public Provider<SignalHolder> auditProvider;
  public Provider<PairHolder> tracerProvider;
  public Provider<ServicesHolder> traceFactory;
  public Provider<AdExposureTracker> clockFactory;
  public final RendererComponent rendererComponent;
  public final EmptyHolder9 sharedState;

  public AppComponent(final RendererComponent rendererComponentParam, final AdapterConfig adapterConfigParam, final ResultHolder2 resultHolderParam, final MediaComponents mediaComponentsParam, final EmptyHolder7 emptyHolderParam) {
    // Created before initialize because loaderFactory, logEntries and lifecycleEntries all receive
    // this same instance.
    sharedState = new EmptyHolder9();

    // Must be assigned before initialize, which reads this.rendererComponent throughout. Otherwise
    // the final field would still be null there.
    this.rendererComponent = rendererComponentParam;

    initialize(rendererComponentParam, adapterConfigParam, resultHolderParam, mediaComponentsParam, emptyHolderParam);
  }

  /**
   * Statement order is dependency order. Each provider is built from ones assigned earlier in this
   * method, so moving a line above its inputs hands a null field to the factory. The raw Provider
   * casts on SingletonHolder2.INSTANCE are why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RendererComponent rendererComponentParam,
      final AdapterConfig adapterConfigParam, final ResultHolder2 resultHolderParam,
      final MediaComponents mediaComponentsParam, final EmptyHolder7 emptyHolderParam) {
    this.storeProvider = new SessionResultFactory(adapterConfigParam);
    this.storeFactory = DoubleCheck.provider(new ModuleFactory2(this.rendererComponent.appContextProvider, storeProvider, this.rendererComponent.coreComponent.storeFactory));
    this.loaderFactory = DoubleCheck.provider(new NullCheckedProvider(sharedState, storeFactory));
    // builder(individual provider count, collection provider count)
    BindingBuilder loaderSetBuilder = CombinedSetProvider.builder(1, 2);
    // Collection providers contribute whole sets and individual providers contribute single
    // bindings. The counts given to builder are kept equal to the adds that follow, so a new
    // contributor needs its count raised too.
    loaderSetBuilder.collectionProviders.add(RendererComponent.getAdStateA(rendererComponentParam));
    loaderSetBuilder.collectionProviders.add(RendererComponent.getAdStateB(rendererComponentParam));
    loaderSetBuilder.individualProviders.add(loaderFactory);
    this.loaderSet = loaderSetBuilder.build();
    // Scoped, so getFetcher and pipelineProvider see one ContextListenerSet built from the merged
    // loader set.
    this.fetcherFactory = DoubleCheck.provider(new SetWrapperProvider(loaderSet));
    // One scheduler instance is shared by pipelineProvider and by every binding below that pairs
    // it with the core executor.
    this.schedulerProvider = DoubleCheck.provider(Constants4.INSTANCE);
    this.contextEntries = DoubleCheck.provider(new ProviderPair(schedulerProvider, this.rendererComponent.coreComponent.executorProvider));
    this.sessionProvider = new SourceValueProvider(adapterConfigParam);
    this.sessionStateProvider = new ModuleClockProvider(adapterConfigParam);
    this.renderProvider = DoubleCheck.provider(new EventDispatcherFactory(this.rendererComponent.coreComponent.viewProvider, this.rendererComponent.coreComponent.renderProvider, storeProvider, sessionStateProvider));
    this.viewProvider = NullValueFactory.create(resultHolderParam);
    // Scoped, so the event, request, ticket, log and page sets all hold this one ServiceConfig.
    // Each of those bindings is unscoped, but they all wrap this instance.
    this.serviceProvider = DoubleCheck.provider(ServiceProviderFactory.create(this.rendererComponent.appContextSource, (Provider) SingletonHolder2.INSTANCE, this.rendererComponent.coreComponent.scheduledExecutorProvider, sessionProvider, storeProvider, RendererComponent.getAdRequestsHolder(rendererComponentParam), renderProvider, viewProvider, this.rendererComponent.coreComponent.requestProvider, RendererComponent.getStateSetE(rendererComponentParam), this.rendererComponent.coreComponent.connectionFactory));
    this.eventSetEntries = new ServiceBoundFactory(serviceProvider, (Provider) SingletonHolder2.INSTANCE);
    BindingBuilder eventSetBuilder = CombinedSetProvider.builder(3, 2);
    eventSetBuilder.individualProviders.add(RendererComponent.getAdUrlProvider(rendererComponentParam));
    eventSetBuilder.collectionProviders.add(RendererComponent.getViewStateSetA(rendererComponentParam));
    eventSetBuilder.collectionProviders.add(RendererComponent.getStateC(rendererComponentParam));
    eventSetBuilder.individualProviders.add(contextEntries);
    eventSetBuilder.individualProviders.add(eventSetEntries);
    this.eventSet = eventSetBuilder.build();
    this.clockProvider = DoubleCheck.provider(new SetWrapperProvider2(eventSet));
    // Scoped, so the request, ticket, pool and batch sets are all bound to one AdRequestHolder.
    this.requestProvider = DoubleCheck.provider(AdRequestFactory.create(this.rendererComponent.appContextSource, this.rendererComponent.coreComponent.dataProvider, this.rendererComponent.coreComponent.storageProvider, sessionProvider, storeProvider, this.rendererComponent.coreComponent.viewProvider));
    this.requestEntries = DoubleCheck.provider(new RequestHolderWrapper(requestProvider, (Provider) SingletonHolder2.INSTANCE));
    this.requestExecutorEntries = DoubleCheck.provider(new SchedulerExecutorPair(schedulerProvider, this.rendererComponent.coreComponent.executorProvider));
    this.requestExecutor = new ExecutorBoundProvider2(serviceProvider, (Provider) SingletonHolder2.INSTANCE);
    BindingBuilder requestSetBuilder = CombinedSetProvider.builder(5, 2);
    requestSetBuilder.individualProviders.add(RendererComponent.getEventA(rendererComponentParam));
    requestSetBuilder.individualProviders.add(RendererComponent.getEventB(rendererComponentParam));
    requestSetBuilder.collectionProviders.add(RendererComponent.getEventSetA(rendererComponentParam));
    requestSetBuilder.collectionProviders.add(RendererComponent.getEventSetB(rendererComponentParam));
    requestSetBuilder.individualProviders.add(requestEntries);
    requestSetBuilder.individualProviders.add(requestExecutorEntries);
    requestSetBuilder.individualProviders.add(requestExecutor);
    this.requestSet = requestSetBuilder.build();
    // Scoped, so getResultHandler, both plan builders and indexProvider share one ListenerSet2.
    this.resultHandler = DoubleCheck.provider(new ScriptSetFactory(requestSet));
    this.dispatchEntries = DoubleCheck.provider(new ClientProvider(requestProvider, (Provider) SingletonHolder2.INSTANCE));
    this.dispatchQueue = DoubleCheck.provider(new ExecutorBoundProvider3(schedulerProvider, this.rendererComponent.coreComponent.executorProvider));
    this.timerEntries = DoubleCheck.provider(new ExecutorBoundProvider4(schedulerProvider, this.rendererComponent.coreComponent.executorProvider));
    // Takes no inputs. It is scoped so that timerFactory and the final registration share one
    // RemoteEventSender.
    this.timerProvider = DoubleCheck.provider(NullCheckingProvider.create());
    this.timerFactory = ExecutorFactory.create(timerProvider, (Provider) SingletonHolder2.INSTANCE);
    BindingBuilder timerSetBuilder = CombinedSetProvider.builder(2, 1);
    timerSetBuilder.collectionProviders.add(RendererComponent.getTimerEventSet(rendererComponentParam));
    timerSetBuilder.individualProviders.add(timerEntries);
    timerSetBuilder.individualProviders.add(timerFactory);
    this.timerSet = timerSetBuilder.build();
    // Needs the complete timerSet, so the timer set block has to stay above this line.
    this.ticketProvider = DoubleCheck.provider(new TimerSetWrapper(timerSet, storeProvider));
    this.ticketFactory = new StarterBindingFactory(ticketProvider, (Provider) SingletonHolder2.INSTANCE);
    this.ticketSource = new ServiceExecutorFactory(serviceProvider, (Provider) SingletonHolder2.INSTANCE);
    BindingBuilder ticketSetBuilder = CombinedSetProvider.builder(6, 2);
    ticketSetBuilder.individualProviders.add(RendererComponent.getStateC2(rendererComponentParam));
    ticketSetBuilder.individualProviders.add(RendererComponent.getStateE(rendererComponentParam));
    ticketSetBuilder.collectionProviders.add(RendererComponent.getStateD(rendererComponentParam));
    ticketSetBuilder.collectionProviders.add(RendererComponent.getStateSetD(rendererComponentParam));
    ticketSetBuilder.individualProviders.add(dispatchEntries);
    ticketSetBuilder.individualProviders.add(dispatchQueue);
    ticketSetBuilder.individualProviders.add(ticketFactory);
    ticketSetBuilder.individualProviders.add(ticketSource);
    this.ticketSet = ticketSetBuilder.build();
    // Must come after ticketSet is built. It is also passed to indexProvider further down.
    this.parserProvider = DoubleCheck.provider(new ShutdownHookSetFactory(ticketSet));
    this.configProvider = DoubleCheck.provider(new SessionProvider3(storeProvider, this.rendererComponent.coreComponent.renderProvider));
    this.configEntries = new ExecutorProvidedFactory(configProvider, (Provider) SingletonHolder2.INSTANCE);
    BindingBuilder configSetBuilder = CombinedSetProvider.builder(1, 1);
    configSetBuilder.collectionProviders.add(RendererComponent.getStateSetF(rendererComponentParam));
    configSetBuilder.individualProviders.add(configEntries);
    this.configSet = configSetBuilder.build();
    this.settingsProvider = DoubleCheck.provider(new ConfigSetWrapper(configSet));
    // Uses the same sharedState and storeFactory as loaderFactory, but is bound here as an Event
    // listener.
    this.logEntries = DoubleCheck.provider(new LoaderBinder(sharedState, storeFactory));
    this.logSource = new ExecutorBoundFactory(serviceProvider, (Provider) SingletonHolder2.INSTANCE);
    // Six individual adds (holders A, B, C, D, logEntries, logSource) and three collection adds
    // (holder sets A, B, C).
    BindingBuilder logSetBuilder = CombinedSetProvider.builder(6, 3);
    logSetBuilder.individualProviders.add(RendererComponent.getHolderA(rendererComponentParam));
    logSetBuilder.individualProviders.add(RendererComponent.getHolderB(rendererComponentParam));
    logSetBuilder.individualProviders.add(RendererComponent.getHolderC(rendererComponentParam));
    logSetBuilder.collectionProviders.add(RendererComponent.getHolderSetA(rendererComponentParam));
    logSetBuilder.collectionProviders.add(RendererComponent.getHolderSetB(rendererComponentParam));
    logSetBuilder.collectionProviders.add(RendererComponent.getHolderSetC(rendererComponentParam));
    logSetBuilder.individualProviders.add(RendererComponent.getHolderD(rendererComponentParam));
    logSetBuilder.individualProviders.add(logEntries);
    logSetBuilder.individualProviders.add(logSource);
    this.logSet = logSetBuilder.build();
    this.logFormatter = DoubleCheck.provider(new SetFactory2(logSet));
    // Depends on clockProvider, so the event set block must stay above. lifecycleEntries then
    // wraps this listener.
    this.logWriter = DoubleCheck.provider(new AppStateListenerFactory(clockProvider));
    this.lifecycleEntries = new AdProvider(sharedState, logWriter);
    this.lifecycleProvider = DoubleCheck.provider(new ConfigExecutorProvider(schedulerProvider, this.rendererComponent.coreComponent.executorProvider));
    BindingBuilder lifecycleSetBuilder = CombinedSetProvider.builder(2, 1);
    lifecycleSetBuilder.collectionProviders.add(RendererComponent.getListenerSetB(rendererComponentParam));
    lifecycleSetBuilder.individualProviders.add(lifecycleEntries);
    lifecycleSetBuilder.individualProviders.add(lifecycleProvider);
    this.lifecycleSet = lifecycleSetBuilder.build();
    this.lifecycleHandler = DoubleCheck.provider(new SetBasedFactory(lifecycleSet));
    // Unscoped and read from resultHolderParam. The video callback, media content and native-ad
    // providers below all take it.
    this.cacheProvider = ProvidedValueProvider.create(resultHolderParam);
    this.cacheKeyProvider = new VideoCallbackFactory(cacheProvider);
    this.cacheEntries = new ExecutorProvider5(mediaComponentsParam, cacheKeyProvider, this.rendererComponent.coreComponent.executorProvider);
    BindingBuilder cacheSetBuilder = CombinedSetProvider.builder(1, 1);
    cacheSetBuilder.collectionProviders.add(RendererComponent.getListenerSetA(rendererComponentParam));
    cacheSetBuilder.individualProviders.add(cacheEntries);
    this.cacheSet = cacheSetBuilder.build();
    this.cacheFactory = DoubleCheck.provider(new SetProvider(cacheSet));
    this.poolEntries = DoubleCheck.provider(new RequestHolderProvider(requestProvider, (Provider) SingletonHolder2.INSTANCE));
    // One individual provider and no collections, so the pool set holds exactly the request-holder
    // binding.
    BindingBuilder poolSetBuilder = CombinedSetProvider.builder(1, 0);
    poolSetBuilder.individualProviders.add(poolEntries);
    this.poolSet = poolSetBuilder.build();
    this.poolFactory = DoubleCheck.provider(new SetProviderFactory3(poolSet));
    this.pageEntries = DoubleCheck.provider(new ServiceProvider(schedulerProvider, this.rendererComponent.coreComponent.executorProvider));
    this.pageSource = new ServiceBoundProvider(serviceProvider, (Provider) SingletonHolder2.INSTANCE);
    BindingBuilder pageSetBuilder = CombinedSetProvider.builder(2, 1);
    pageSetBuilder.collectionProviders.add(RendererComponent.getListenerSetB2(rendererComponentParam));
    pageSetBuilder.individualProviders.add(pageEntries);
    pageSetBuilder.individualProviders.add(pageSource);
    this.pageSet = pageSetBuilder.build();
    // Not wrapped in DoubleCheck, unlike the other set holders. batchFactory receives this
    // provider rather than an instance.
    this.pageFactory = new SetFactory3(pageSet);
    this.batchEntries = DoubleCheck.provider(new RequestBoundProvider(requestProvider, (Provider) SingletonHolder2.INSTANCE));
    // One individual provider and no collections, so the batch set holds only the request-bound
    // binding.
    BindingBuilder batchSetBuilder = CombinedSetProvider.builder(1, 0);
    batchSetBuilder.individualProviders.add(batchEntries);
    this.batchSet = batchSetBuilder.build();
    this.batchFactory = DoubleCheck.provider(new ProvidedSettingsFactory(pageFactory, batchSet, (Provider) SingletonHolder2.INSTANCE));
    this.keyProvider = new StringProvider(adapterConfigParam);
    this.keyFactory = new KeySourceFactory(storeProvider, keyProvider, RendererComponent.getRenderCookieSet(rendererComponentParam));
    this.pipelineProvider = ComponentFactory.create(sessionProvider, storeProvider, fetcherFactory, logFormatter, RendererComponent.getNativeHolder(rendererComponentParam), keyFactory, schedulerProvider);
    this.diskStoreProvider = new FieldProvider4(mediaComponentsParam);
    this.memoryStoreProvider = new FieldProvider5(mediaComponentsParam);
    this.journalProvider = new ValueProvider2(mediaComponentsParam);
    // Scoped. Combines the three media-derived providers with the parser and result handler built
    // above.
    this.indexProvider = DoubleCheck.provider(new AdServiceProviderFactory(diskStoreProvider, memoryStoreProvider, journalProvider, parserProvider, resultHandler, this.rendererComponent.appContextProvider, storeProvider, this.rendererComponent.coreComponent.threadStateProvider, this.rendererComponent.contextProvider));
    this.indexFactory = new AdProviderFactory(mediaComponentsParam, indexProvider);
    this.readerProvider = DoubleCheck.provider(new ResponseProvider(storeProvider));
    this.writerProvider = new NullProvider2(mediaComponentsParam);
    this.flushProvider = new NullProvider3(mediaComponentsParam);
    this.evictionProvider = MediaContentFactory.create(cacheProvider);
    this.sizeProvider = DoubleCheck.provider(ValueHolderFactory.create(evictionProvider));
    this.sizeFactory = AdDataFactory.create(RendererComponent.getUserAgentProvider(rendererComponentParam), this.rendererComponent.contextProvider, readerProvider, cacheProvider, writerProvider, flushProvider, this.rendererComponent.coreComponent.executorProvider, (Provider) SingletonHolder2.INSTANCE, sizeProvider);
    // Starts with no delegate. The providers below hold it to close the cycle with the ads
    // provider registered last, and it must not be asked for a value before that registration
    // runs.
    this.sinkProvider = new ProviderRegistry<InternalNativeAd>();
    // DoubleCheck defers building these until their first get, so holding the still-empty
    // sinkProvider here is enough.
    this.metricsProvider = DoubleCheck.provider(ConfigProvider2.of(keyProvider, sinkProvider, cacheProvider));
    this.statsProvider = DoubleCheck.provider(QueryProvider.create(keyProvider, sinkProvider, cacheProvider));
    this.auditProvider = DoubleCheck.provider(SignalProvider6.create(keyProvider, sinkProvider, cacheProvider));
    this.tracerProvider = DoubleCheck.provider(PairFactory2.create(sinkProvider, cacheProvider));
    this.traceFactory = DoubleCheck.provider(ServicesProvider.create(this.rendererComponent.appContextSource, cacheProvider, sizeFactory, sinkProvider));
    this.clockFactory = LocalizedNullProvider.create(resultHolderParam, this.rendererComponent.appContextSource, this.rendererComponent.contextProvider);
    // The delegate is filled in last because the providers above depend on it
    ProviderRegistry.register(sinkProvider, DoubleCheck.provider(AdsProviderFactory.create(pipelineProvider, this.rendererComponent.coreComponent.executorProvider, cacheProvider, indexFactory, sizeFactory, readerProvider, this.rendererComponent.sdkVersionProvider, metricsProvider, statsProvider, auditProvider, tracerProvider, traceFactory, clockFactory, this.rendererComponent.coreComponent.requestProvider, this.rendererComponent.coreComponent.threadStateProvider, this.rendererComponent.appContextSource, sizeProvider, timerProvider)));
  }

  @Override
  public CloseableSession buildPlan() {
    // Scoped providers return the same instances on each call, so this and buildFallbackPlan share
    // listener sets. The nine arguments keep the same order in both.
    return new CloseableSession(resultHandler.get(), parserProvider.get(), clockProvider.get(), logFormatter.get(), this.rendererComponent.clickHolder.get(), this.lifecycleHandler.get(), this.cacheFactory.get(), this.poolFactory.get(), this.batchFactory.get());
  }

  @Override
  public BaseMessenger buildFallbackPlan() {
    return new BaseMessenger(resultHandler.get(), parserProvider.get(), clockProvider.get(), logFormatter.get(), this.rendererComponent.clickHolder.get(), this.lifecycleHandler.get(), this.cacheFactory.get(), this.poolFactory.get(), this.batchFactory.get());
  }

  @Override
  public InternalNativeAd buildRequest() {
    // Goes through the registry to the scoped delegate registered at the end of initialize, which
    // the constructor always runs first.
    return sinkProvider.get();
  }

  @Override
  public ContextListenerSet getFetcher() {
    return fetcherFactory.get();
  }

  @Override
  public ListenerSet2 getResultHandler() {
    return resultHandler.get();
  }

  @Override
  public EventDispatcher2 getClock() {
    return clockProvider.get();
  }

  @Override
  public ShutdownHookSet getParser() {
    return parserProvider.get();
  }

  @Override
  public ReadyObserver getSettings() {
    return settingsProvider.get();
  }
}
