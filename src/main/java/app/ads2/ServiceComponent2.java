/*
 * Builds and holds a graph of providers for one component scope, constructed entirely in the
 * constructor from the adapter config, the result holder, the JSON holder and providers reached
 * through the parent RendererComponent. Fields are assigned in dependency order, so each new
 * provider is handed fields that are already set. Groups of listener bindings are merged through
 * BindingBuilder into set providers, and each set is then wrapped by one factory. The overridden
 * getters only read from this graph: getSession and getMessenger gather the same nine values, and
 * each other getter returns a single provider's value. One cycle, through nativeAdRegistry, is
 * closed at the end of the constructor.
 */
package app.ads2;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Implements the AbstractRequest2 accessors by delegating to providers wired once in the
 * constructor; no method here builds new wiring.
 */
public final class ServiceComponent2
  extends AbstractRequest2
{
  /**
   * Parent component; its parentComponent chain supplies the executor, thread-state, ad-config,
   * render and view providers shared with other scopes.
   */
  public final RendererComponent appComponent;
  /**
   * Single instance handed to loaderTaskProvider, taskProvider and eventListenerProvider, so all
   * three receive the same object.
   */
  public final EmptyHolder9 requestLock = new EmptyHolder9();
  /**
   * Kept as passed in; the same holder also feeds callbackProvider, transientProvider and
   * loggerProvider.
   */
  public final ResultHolder2 config;
  /**
   * Kept as passed in; the same holder also feeds jsonProvider, requestProvider, jsonBodyProvider,
   * instanceofProvider, headerFactory and sessionFactory.
   */
  public final JsonHolder contextHolder;
  /**
   * The provider fields below are non-final and start as null; each is assigned exactly once in
   * the constructor, and anything read before its assignment there would be passed on as null.
   */
  public Provider3<LazyFetcher> executorProvider;
  public Provider3<Analytics> httpClientProvider;
  public Provider3<JSONObject> jsonProvider;
  public Provider3<RequestResult> responseProvider;
  public Provider3<RequestInfo> requestProvider;
  public Provider3<JSONObject> jsonBodyProvider;
  public Provider3<AdConfig> connectionProvider;
  public Provider3<ScheduleHolder> retryProvider;
  public Provider3<TimeoutSettings> timeoutProvider;
  public Provider3<TimingHolder> dispatcherProvider;
  public Provider3<Set<ExecutorBinding<ContextLifecycleListener>>> pendingSetProvider;
  /**
   * Declared with a raw Provider3 type; its value reaches taskProvider and loaderTaskProvider,
   * which wrap it together with requestLock.
   */
  public Provider3 loaderProvider;
  public Provider3<ExecutorBinding<ContextLifecycleListener>> loaderTaskProvider;
  public Provider3<Set<ExecutorBinding<ContextLifecycleListener>>> loaderSetProvider;
  public Provider3<ContextListenerSet> cacheProvider;
  public Provider3<AdListenerHolder> schedulerProvider;
  public Provider3<ExecutorBinding<ListenerHolder>> workerProvider;
  public Provider3<AdRequest> tokenProvider;
  public Provider3<Clock> authProvider;
  public Provider3<EventDispatcher> sessionProvider;
  public Provider3<View> callbackProvider;
  public Provider3<TrackingHolder> parserProvider;
  public Provider3<ExecutorBinding<ListenerHolder>> importProvider;
  public Provider3<Set<ExecutorBinding<ListenerHolder>>> importSetProvider;
  public Provider3<EventDispatcher2> settingsProvider;
  public Provider3<StorageHolder> storageProvider;
  public Provider3<ExecutorBinding<Resettable>> staticProvider;
  public Provider3<ExecutorBinding<Resettable>> switchProvider;
  public Provider3<ExecutorBinding<Resettable>> throwsProvider;
  public Provider3<Set<ExecutorBinding<Resettable>>> booleanSetProvider;
  public Provider3<ListenerSet2> defaultsProvider;
  public Provider3<Set<ExecutorBinding<ShutdownHook>>> extendsSetProvider;
  public Provider3<ExecutorBinding<ShutdownHook>> finallyProvider;
  public Provider3<ExecutorBinding<ShutdownHook>> packageProvider;
  public Provider3<ExecutorBinding<PauseHandler>> privateProvider;
  public Provider3<RemoteEventSender> abstractProvider;
  public Provider3<ExecutorBinding<PauseHandler>> continueProvider;
  public Provider3<Set<ExecutorBinding<PauseHandler>>> strictfpSetProvider;
  public Provider3<LifecycleStarter> volatileProvider;
  public Provider3<ExecutorBinding<ShutdownHook>> interfaceProvider;
  public Provider3<ExecutorBinding<ShutdownHook>> protectedProvider;
  public Provider3<NativeAdAssets> transientProvider;
  public Provider3<ConfigHolder> implementsProvider;
  public Provider3<ExecutorBinding<ShutdownHook>> instanceofProvider;
  public Provider3<Set<ExecutorBinding<ShutdownHook>>> synchronizedSetProvider;
  /**
   * Value returned by getLogger and passed to getSession and getMessenger, despite the
   * ShutdownHookSet type.
   */
  public Provider3<ShutdownHookSet> cacheFactory;
  public Provider3<TrackingInfo> requestFactory;
  public Provider3<ExecutorBinding<Marker12>> listenerProvider;
  public Provider3<Set<ExecutorBinding<Marker12>>> listenerSetProvider;
  public Provider3<ReadyObserver> clientProvider;
  public Provider3<ExecutorBinding<Listener2>> taskProvider;
  public Provider3<ExecutorBinding<Listener2>> taskRunnerProvider;
  public Provider3<Set<ExecutorBinding<Listener2>>> taskSetProvider;
  public Provider3<ProvidedValue> callbackProvider2;
  public Provider3<Codec> eventProvider;
  public Provider3<ExecutorBinding<Overlay.Lifecycle>> eventListenerProvider;
  public Provider3<ExecutorBinding<Overlay.Lifecycle>> eventTaskProvider;
  public Provider3<Set<ExecutorBinding<Overlay.Lifecycle>>> eventSetProvider;
  public Provider3<OverlayLifecycleSet> eventStoreProvider;
  public Provider3<Set<ExecutorBinding<AdEvents.Native.Callback>>> cookieSetProvider;
  public Provider3<LifecycleListenerSet> cookieProvider;
  public Provider3<ExecutorBinding<DataListener>> dataProvider;
  public Provider3<Set<ExecutorBinding<DataListener>>> dataSetProvider;
  public Provider3<DataNotifier> dataFactory;
  public Provider3<ExecutorBinding<SignalBundle>> resultProvider;
  public Provider3<ExecutorBinding<SignalBundle>> resultTaskProvider;
  public Provider3<Set<ExecutorBinding<SignalBundle>>> resultSetProvider;
  public Provider3<ObserverSet> resultFactory;
  public Provider3<ExecutorBinding<Observer>> errorProvider;
  public Provider3<Set<ExecutorBinding<Observer>>> errorSetProvider;
  public Provider3<ErrorReporter> errorFactory;
  public Provider3<String> baseUrl;
  public Provider3<UrlConfig> urlFactory;
  public Provider3<ServiceFactory8> routerProvider;
  public Provider3<AppConfig> headerFactory;
  public Provider3<AbstractRequest> headerProvider;
  public Provider3<Set<ExecutorBinding<Interceptor>>> interceptorSetProvider;
  public Provider3<Set<ExecutorBinding<Interceptor>>> interceptorAllSetProvider;
  public Provider3<InterceptorChain> interceptorProvider;
  public Provider3<ViewEventSource> requestBuilderProvider;
  public Provider3<AdRequestSource> sessionFactory;
  public Provider3<AdConfig> encoderProvider;
  public Provider3<ClientOptions> decoderProvider;
  public Provider3<FlagHolder> pipelineFactory;
  public Provider3<EngineHolder> streamFactory;
  public Provider3<OptionalAssets> mapperProvider;
  public Provider3<AssetOptions> converterProvider;
  public Provider3<ViewHolder> chainProvider;
  /**
   * Handed to five state providers before it can itself produce anything; the constructor binds
   * its delegate last.
   */
  public Provider3<InternalNativeAd> nativeAdRegistry;
  public Provider3<ConfigRenderer> stateProvider;
  public Provider3<QueryRenderer> stateTaskProvider;
  public Provider3<SignalRenderer> stateListenerProvider;
  public Provider3<PairRenderer> stateSetProvider;
  public Provider3<ServicesRenderer> stateProviderAll;
  public Provider3<ContextInfo2> loggerProvider;
  public Provider3<MediaContent> notifierProvider;
  public Provider3<InterceptorChain> queueProvider;
  public Provider3<ServiceHolder> queueRunnerProvider;
  
  /**
   * The adapter config feeds httpClientProvider, tokenProvider, authProvider and baseUrl;
   * appComponent must already expose its parentComponent, since the first step dereferences it.
   */
  public ServiceComponent2(RendererComponent rendererComponent, AdapterConfig adapterConfig, ResultHolder2 resultHolder, JsonHolder jsonHolder, AppAdapterConfig appAdapterConfig)
  {
    appComponent = rendererComponent;
    config = resultHolder;
    contextHolder = jsonHolder;
    
    // Root of the timing branch; timeoutProvider and dispatcherProvider both take this provider.
    executorProvider = Providers.scoped(new SharedStateProvider(appComponent.parentComponent.measureFactory));
    
    // Created without Providers.scoped; roughly twenty later providers take it as a dependency.
    httpClientProvider = new SessionResultFactory(adapterConfig);
    
    jsonProvider = new JsonFactory(jsonHolder);
    
    // Combines the session result with the JSON value; requestProvider and through it
    // jsonBodyProvider depend on this, so it must be assigned before both.
    responseProvider = Providers.scoped(new RequestCombiner(httpClientProvider, jsonProvider));
    
    requestProvider = new CastFactory(jsonHolder, responseProvider);
    
    jsonBodyProvider = Providers.scoped(new ResponseFactory(jsonHolder, requestProvider));
    
    // Four inputs are mixed: session results, the parent's thread state, the JSON body and the
    // shared default factory instance also used by encoderProvider.
    connectionProvider = Providers.scoped(new ConfigProvider(httpClientProvider, appComponent.parentComponent.threadStateProvider, jsonBodyProvider, DefaultFactoryHolder.INSTANCE));
    
    retryProvider = Providers.scoped(new ContextAndConfigProvider(appComponent.appContextSource, connectionProvider));
    
    timeoutProvider = Providers.scoped(new TimeoutFactory(connectionProvider, executorProvider, Defaults.DEFAULT));
    
    // Shared by pendingSetProvider, extendsSetProvider and interceptorSetProvider, each of which
    // pairs it with SingletonHolder2.instance and jsonBodyProvider, and also by
    // requestBuilderProvider.
    dispatcherProvider = Providers.scoped(ServiceFactory4.create(executorProvider, retryProvider, appComponent.parentComponent.executorProvider, timeoutProvider, appComponent.parentComponent.adConfigProvider));
    
    pendingSetProvider = Providers.scoped(new ExecutorSetProvider(dispatcherProvider, SingletonHolder2.instance, jsonBodyProvider));
    
    loaderProvider = Providers.scoped(new ModuleFactory2(appComponent.appContextProvider, httpClientProvider, appComponent.parentComponent.storeFactory));
    
    // Uses the same requestLock and loaderProvider pair as taskProvider, but yields a
    // ContextLifecycleListener binding instead of a ListenerHolder binding.
    loaderTaskProvider = Providers.scoped(new NullCheckedProvider(requestLock, loaderProvider));
    
    // The two arguments match the additions below: 1 single provider and 3 collection providers;
    // every builder in this constructor keeps that pairing, so adding a provider means raising the
    // matching count.
    BindingBuilder loaderSetBuilder = CombinedSetProvider.create(1, 3);
    loaderSetBuilder.collectionProviders.add(RendererComponent.getAdStateA(appComponent));
    loaderSetBuilder.collectionProviders.add(RendererComponent.getAdStateB(appComponent));
    loaderSetBuilder.collectionProviders.add(pendingSetProvider);
    loaderSetBuilder.singleProviders.add(loaderTaskProvider);
    loaderSetProvider = loaderSetBuilder.build();
    
    // Wraps the merged set into the ContextListenerSet returned by getContextListenerSet and
    // passed to routerProvider.
    cacheProvider = Providers.scoped(new SetWrapperProvider(loaderSetProvider));
    
    // One scheduler shared by workerProvider, switchProvider, packageProvider, privateProvider,
    // eventTaskProvider and resultProvider, each combining it with the parent's executor provider.
    schedulerProvider = Providers.scoped(Constants4.instance);
    
    workerProvider = Providers.scoped(new ProviderPair(schedulerProvider, appComponent.parentComponent.executorProvider));
    
    tokenProvider = new SourceValueProvider(adapterConfig);
    
    authProvider = new ValueProvider(adapterConfig);
    
    sessionProvider = Providers.scoped(new EventDispatcherFactory(appComponent.parentComponent.viewProvider, appComponent.parentComponent.renderProvider, httpClientProvider, authProvider));
    
    // The View provider is derived from resultHolder; parserProvider receives it below.
    callbackProvider = NullValueFactory.create(resultHolder);
    
    // Takes eleven dependencies, so every one must be assigned above this line; importProvider,
    // throwsProvider, protectedProvider, taskRunnerProvider and resultTaskProvider all wrap this
    // one provider with SingletonHolder2.instance.
    parserProvider = Providers.scoped(ViewProviderFactory.create(appComponent.appContextSource, SingletonHolder2.instance, appComponent.parentComponent.scheduledExecutorProvider, tokenProvider, httpClientProvider, RendererComponent.getAdRequestsHolder(appComponent), sessionProvider, callbackProvider, appComponent.parentComponent.requestProvider, RendererComponent.getAdStateSet(appComponent), appComponent.parentComponent.connectionFactory));
    
    importProvider = new CallbackProvider2(parserProvider, SingletonHolder2.instance);
    
    // Three singles (ad URL, worker, import) and two collections from the parent component, giving
    // the arguments 3 and 2.
    BindingBuilder importSetBuilder = CombinedSetProvider.create(3, 2);
    importSetBuilder.singleProviders.add(RendererComponent.getAdUrlProvider(appComponent));
    importSetBuilder.collectionProviders.add(RendererComponent.getViewStateSetA(appComponent));
    importSetBuilder.collectionProviders.add(RendererComponent.getStateC(appComponent));
    importSetBuilder.singleProviders.add(workerProvider);
    importSetBuilder.singleProviders.add(importProvider);
    importSetProvider = importSetBuilder.build();
    
    settingsProvider = Providers.scoped(new SetWrapperProvider2(importSetProvider));
    
    // Shared source for staticProvider, finallyProvider, dataProvider and errorProvider, each
    // pairing it with SingletonHolder2.instance.
    storageProvider = Providers.scoped(AdRequestFactory.create(appComponent.appContextSource, appComponent.parentComponent.dataProvider, appComponent.parentComponent.storageProvider, tokenProvider, httpClientProvider, appComponent.parentComponent.viewProvider));
    
    staticProvider = Providers.scoped(new LoadProvider(storageProvider, SingletonHolder2.instance));
    
    switchProvider = Providers.scoped(new AdListenerProvider(schedulerProvider, appComponent.parentComponent.executorProvider));
    
    throwsProvider = new ExecutorBoundProvider2(parserProvider, SingletonHolder2.instance);
    
    // Five singles (two parent events plus static, switch and throws) and two parent collections.
    BindingBuilder booleanSetBuilder = CombinedSetProvider.create(5, 2);
    booleanSetBuilder.singleProviders.add(RendererComponent.getEventA(appComponent));
    booleanSetBuilder.singleProviders.add(RendererComponent.getEventB(appComponent));
    booleanSetBuilder.collectionProviders.add(RendererComponent.getEventSetA(appComponent));
    booleanSetBuilder.collectionProviders.add(RendererComponent.getEventSetB(appComponent));
    booleanSetBuilder.singleProviders.add(staticProvider);
    booleanSetBuilder.singleProviders.add(switchProvider);
    booleanSetBuilder.singleProviders.add(throwsProvider);
    booleanSetProvider = booleanSetBuilder.build();
    
    // Its value is the first argument of both getSession and getMessenger and also goes to
    // requestBuilderProvider and notifierProvider.
    defaultsProvider = Providers.scoped(new ScriptSetFactory(booleanSetProvider));
    
    extendsSetProvider = Providers.scoped(new ShutdownHookSetFactory(dispatcherProvider, SingletonHolder2.instance, jsonBodyProvider));
    
    finallyProvider = Providers.scoped(new ClientProvider(storageProvider, SingletonHolder2.instance));
    
    packageProvider = Providers.scoped(new ExecutorBoundProvider3(schedulerProvider, appComponent.parentComponent.executorProvider));
    
    privateProvider = Providers.scoped(new ExecutorBoundProvider4(schedulerProvider, appComponent.parentComponent.executorProvider));
    
    // Built without dependencies; continueProvider wraps it here and the registry delegate
    // receives it again at the end of the constructor.
    abstractProvider = Providers.scoped(NullCheckingProvider.create());
    
    continueProvider = ExecutorFactory.create(abstractProvider, SingletonHolder2.instance);
    
    // One parent collection plus privateProvider and continueProvider, hence 2 singles and 1
    // collection.
    BindingBuilder strictfpSetBuilder = CombinedSetProvider.create(2, 1);
    strictfpSetBuilder.collectionProviders.add(RendererComponent.getStateSetE(appComponent));
    strictfpSetBuilder.singleProviders.add(privateProvider);
    strictfpSetBuilder.singleProviders.add(continueProvider);
    strictfpSetProvider = strictfpSetBuilder.build();
    
    // Combines the PauseHandler set with session results; interfaceProvider then exposes it as a
    // ShutdownHook binding.
    volatileProvider = Providers.scoped(new SetEventProvider(strictfpSetProvider, httpClientProvider));
    
    interfaceProvider = new LifecycleHookFactory(volatileProvider, SingletonHolder2.instance);
    
    protectedProvider = new ContextHolderProvider(parserProvider, SingletonHolder2.instance);
    
    // Derived from resultHolder; reused by more than ten later providers, including all five state
    // providers and the registry delegate.
    transientProvider = ProvidedValueProvider.create(resultHolder);
    
    implementsProvider = Providers.scoped(new SettingsBuilder(transientProvider, requestProvider));
    
    instanceofProvider = new ConfigHookFactory(jsonHolder, implementsProvider);
    
    // The largest merge: seven singles (two from the parent, then finally, package, interface,
    // protected, instanceof) and three collections (two parent sets plus extendsSetProvider).
    BindingBuilder synchronizedSetBuilder = CombinedSetProvider.create(7, 3);
    synchronizedSetBuilder.singleProviders.add(RendererComponent.getStateC2(appComponent));
    synchronizedSetBuilder.singleProviders.add(RendererComponent.getStateE(appComponent));
    synchronizedSetBuilder.collectionProviders.add(RendererComponent.getStateD(appComponent));
    synchronizedSetBuilder.collectionProviders.add(RendererComponent.getStateSetD(appComponent));
    synchronizedSetBuilder.collectionProviders.add(extendsSetProvider);
    synchronizedSetBuilder.singleProviders.add(finallyProvider);
    synchronizedSetBuilder.singleProviders.add(packageProvider);
    synchronizedSetBuilder.singleProviders.add(interfaceProvider);
    synchronizedSetBuilder.singleProviders.add(protectedProvider);
    synchronizedSetBuilder.singleProviders.add(instanceofProvider);
    synchronizedSetProvider = synchronizedSetBuilder.build();
    
    // Scoped wrapper over the merged ShutdownHook bindings; reached by getLogger, getSession,
    // getMessenger and requestBuilderProvider.
    cacheFactory = Providers.scoped(new ShutdownHookSetProvider(synchronizedSetProvider));
    
    requestFactory = Providers.scoped(new SessionProvider3(httpClientProvider, appComponent.parentComponent.renderProvider));
    
    listenerProvider = new ExecutorProvidedFactory(requestFactory, SingletonHolder2.instance);
    
    // One parent collection and listenerProvider; clientProvider then wraps the result for
    // getReadyObserver.
    BindingBuilder listenerSetBuilder = CombinedSetProvider.create(1, 1);
    listenerSetBuilder.collectionProviders.add(RendererComponent.getStateSetF(appComponent));
    listenerSetBuilder.singleProviders.add(listenerProvider);
    listenerSetProvider = listenerSetBuilder.build();
    
    clientProvider = Providers.scoped(new TrackingProvider(listenerSetProvider));
    
    taskProvider = Providers.scoped(new LifecycleProvider(requestLock, loaderProvider));
    
    taskRunnerProvider = new ExecutorBoundFactory(parserProvider, SingletonHolder2.instance);
    
    // Six singles (four parent holders, taskProvider, taskRunnerProvider) and three parent
    // collections.
    BindingBuilder taskSetBuilder = CombinedSetProvider.create(6, 3);
    taskSetBuilder.singleProviders.add(RendererComponent.getHolderA(appComponent));
    taskSetBuilder.singleProviders.add(RendererComponent.getHolderB(appComponent));
    taskSetBuilder.singleProviders.add(RendererComponent.getHolderC(appComponent));
    taskSetBuilder.collectionProviders.add(RendererComponent.getHolderSetA(appComponent));
    taskSetBuilder.collectionProviders.add(RendererComponent.getHolderSetB(appComponent));
    taskSetBuilder.collectionProviders.add(RendererComponent.getHolderSetC(appComponent));
    taskSetBuilder.singleProviders.add(RendererComponent.getHolderD(appComponent));
    taskSetBuilder.singleProviders.add(taskProvider);
    taskSetBuilder.singleProviders.add(taskRunnerProvider);
    taskSetProvider = taskSetBuilder.build();
    
    callbackProvider2 = Providers.scoped(new SetFactory2(taskSetProvider));
    
    // Built from settingsProvider, so it must stay after that field is assigned;
    // eventListenerProvider then guards it with requestLock.
    eventProvider = Providers.scoped(new DispatcherCodecProvider(settingsProvider));
    
    eventListenerProvider = new AdProvider(requestLock, eventProvider);
    
    eventTaskProvider = Providers.scoped(new ConfigExecutorProvider(schedulerProvider, appComponent.parentComponent.executorProvider));
    
    // One parent collection plus the listener and task bindings, giving 2 singles and 1
    // collection.
    BindingBuilder eventSetBuilder = CombinedSetProvider.create(2, 1);
    eventSetBuilder.collectionProviders.add(RendererComponent.getListenerSetB(appComponent));
    eventSetBuilder.singleProviders.add(eventListenerProvider);
    eventSetBuilder.singleProviders.add(eventTaskProvider);
    eventSetProvider = eventSetBuilder.build();
    
    eventStoreProvider = Providers.scoped(new SetBasedFactory(eventSetProvider));
    
    // The only builder with no single providers: it forwards one parent collection unchanged into
    // cookieProvider.
    BindingBuilder cookieSetBuilder = CombinedSetProvider.create(0, 1);
    cookieSetBuilder.collectionProviders.add(RendererComponent.getListenerSetA(appComponent));
    cookieSetProvider = cookieSetBuilder.build();
    
    cookieProvider = Providers.scoped(new SetProvider(cookieSetProvider));
    
    dataProvider = Providers.scoped(new DataHolderProvider(storageProvider, SingletonHolder2.instance));
    
    // A set holding only dataProvider's binding, with no collection sources.
    BindingBuilder dataSetBuilder = CombinedSetProvider.create(1, 0);
    dataSetBuilder.singleProviders.add(dataProvider);
    dataSetProvider = dataSetBuilder.build();
    
    dataFactory = Providers.scoped(new SetProviderFactory3(dataSetProvider));
    
    resultProvider = Providers.scoped(new ServiceProvider(schedulerProvider, appComponent.parentComponent.executorProvider));
    
    resultTaskProvider = new StateProvider(parserProvider, SingletonHolder2.instance);
    
    BindingBuilder resultSetBuilder = CombinedSetProvider.create(2, 1);
    resultSetBuilder.collectionProviders.add(RendererComponent.getListenerSetB2(appComponent));
    resultSetBuilder.singleProviders.add(resultProvider);
    resultSetBuilder.singleProviders.add(resultTaskProvider);
    resultSetProvider = resultSetBuilder.build();
    
    // Created without Providers.scoped, unlike the other set wrappers here; errorFactory takes it
    // together with errorSetProvider.
    resultFactory = new SignalSetProvider(resultSetProvider);
    
    errorProvider = Providers.scoped(new SignalProvider2(storageProvider, SingletonHolder2.instance));
    
    BindingBuilder errorSetBuilder = CombinedSetProvider.create(1, 0);
    errorSetBuilder.singleProviders.add(errorProvider);
    errorSetProvider = errorSetBuilder.build();
    
    errorFactory = Providers.scoped(new ObserverProvider(resultFactory, errorSetProvider, SingletonHolder2.instance));
    
    // The string from adapterConfig feeds urlFactory and the first three state providers.
    baseUrl = new StringProvider(adapterConfig);
    
    urlFactory = new UrlConfigFactory(httpClientProvider, baseUrl, RendererComponent.getRenderCookieSet(appComponent));
    
    // Combines request source, session results, both listener sets, the parent's native holder,
    // URL config and scheduler; the registry delegate consumes it first among its arguments.
    routerProvider = ComponentFactory.create(tokenProvider, httpClientProvider, cacheProvider, callbackProvider2, RendererComponent.getNativeHolder(appComponent), urlFactory, schedulerProvider);
    
    headerFactory = new FieldProvider3(jsonHolder);
    
    // Mixes the field value from jsonHolder with the parent's ad config; requestBuilderProvider
    // receives it.
    headerProvider = Providers.scoped(new RequestHeaderFactory(headerFactory, appComponent.parentComponent.adConfigProvider));
    
    interceptorSetProvider = Providers.scoped(new InterceptorSetFactory(dispatcherProvider, SingletonHolder2.instance, jsonBodyProvider));
    
    // No singles, two collections: the parent's interceptor set and this scope's
    // interceptorSetProvider.
    BindingBuilder interceptorSetBuilder = CombinedSetProvider.create(0, 2);
    interceptorSetBuilder.collectionProviders.add(appComponent.interceptorSetB);
    interceptorSetBuilder.collectionProviders.add(interceptorSetProvider);
    interceptorAllSetProvider = interceptorSetBuilder.build();
    
    interceptorProvider = Providers.scoped(new ContextProvider5(appComponent.appContextProvider, interceptorAllSetProvider, httpClientProvider));
    
    // Sixteen dependencies, gathering the header, JSON, state, listener set, dispatcher and
    // interceptor branches built above; sessionFactory turns it into the request source used by
    // pipelineFactory and the registry delegate.
    requestBuilderProvider = Providers.scoped(new ViewStateProvider(appComponent.appContextProvider, appComponent.sdkVersionProvider, jsonProvider, headerFactory, transientProvider, appComponent.parentComponent.requestProvider, cacheFactory, defaultsProvider, httpClientProvider, appComponent.parentComponent.threadStateProvider, appComponent.contextProvider, dispatcherProvider, headerProvider, appComponent.parentComponent.adConfigProvider, interceptorProvider, appComponent.parentComponent.renderProvider));
    
    sessionFactory = new RequestSourceFactory(jsonHolder, requestBuilderProvider);
    
    encoderProvider = Providers.scoped(new JsonConfigProvider(appComponent.parentComponent.threadStateProvider, DefaultFactoryHolder.INSTANCE));
    
    // Builds client options from encoderProvider and three parent/app providers; pipelineFactory
    // and queueRunnerProvider both read it.
    decoderProvider = Providers.scoped(new ClientOptionsProvider(encoderProvider, appComponent.parentComponent.executorProvider, appComponent.appContextProvider, appComponent.parentComponent.adConfigProvider));
    
    // Shares the parent's try handler and headerFactory with streamFactory; both then feed
    // chainProvider.
    pipelineFactory = new FlagHolderFactory(RendererComponent.getTryHandler(appComponent), headerFactory, decoderProvider, sessionFactory);
    
    streamFactory = new TrackerProvider(RendererComponent.getTryHandler(appComponent), headerFactory);
    
    mapperProvider = OptionalHolder.create(transientProvider);
    
    // Wraps the optional-assets provider so chainProvider and the registry delegate read the same
    // AssetOptions source.
    converterProvider = Providers.scoped(OptionalProvider.create(mapperProvider));
    
    chainProvider = AdRendererFactory.create(RendererComponent.getUserAgentProvider(appComponent), appComponent.contextProvider, requestProvider, transientProvider, pipelineFactory, streamFactory, appComponent.parentComponent.executorProvider, SingletonHolder2.instance, converterProvider);
    
    // Created empty because its delegate needs stateProvider through stateProviderAll, which in
    // turn need this registry; the state providers keep the reference while the delegate is bound
    // later.
    nativeAdRegistry = new ProviderRegistry<>();
    
    // The first three state providers differ only in factory; each takes baseUrl, the registry and
    // transientProvider.
    stateProvider = Providers.scoped(ConfigProvider2.of(baseUrl, nativeAdRegistry, transientProvider));
    
    stateTaskProvider = Providers.scoped(QueryProvider.create(baseUrl, nativeAdRegistry, transientProvider));
    
    stateListenerProvider = Providers.scoped(SignalProvider6.create(baseUrl, nativeAdRegistry, transientProvider));
    
    stateSetProvider = Providers.scoped(PairFactory2.create(nativeAdRegistry, transientProvider));
    
    // Uses chainProvider as well as the registry, so chainProvider must already be assigned.
    stateProviderAll = Providers.scoped(ServicesProvider.create(appComponent.appContextSource, transientProvider, chainProvider, nativeAdRegistry));
    
    loggerProvider = SessionConfigFactory.create(resultHolder, appComponent.appContextSource, appComponent.contextProvider);
    
    // The registry is handed out above before its own factory exists; bind it now.
    ProviderRegistry.setDelegate(nativeAdRegistry, Providers.scoped(ServiceComponentProvider.create(routerProvider, appComponent.parentComponent.executorProvider, transientProvider, sessionFactory, chainProvider, requestProvider, appComponent.sdkVersionProvider, stateProvider, stateTaskProvider, stateListenerProvider, stateSetProvider, stateProviderAll, loggerProvider, appComponent.parentComponent.requestProvider, appComponent.parentComponent.threadStateProvider, appComponent.appContextSource, converterProvider, abstractProvider)));
    
    // Reads two holders directly from appComponent alongside the dispatcher, listener and session
    // branches.
    notifierProvider = Providers.scoped(new CompositeFactory(defaultsProvider, settingsProvider, appComponent.contextHolder, eventStoreProvider, appComponent.clickHolder, httpClientProvider, authProvider));
    
    queueProvider = Providers.scoped(new ContextSetProvider(appComponent.appContextProvider, httpClientProvider));
    
    // Depends on decoderProvider and queueProvider, so it stays after both.
    queueRunnerProvider = Providers.scoped(new ExecutorSetProvider2(appComponent.parentComponent.executorProvider, decoderProvider, queueProvider));
  }
  
  @Override
  public final CloseableSession getSession()
  {
    // Each call builds a new session from nine values read in a fixed order; getMessenger passes
    // the identical list, so reordering one without the other makes them disagree.
    return new CloseableSession(defaultsProvider.get(), cacheFactory.get(), settingsProvider.get(), callbackProvider2.get(), appComponent.clickHolder.get(), eventStoreProvider.get(), cookieProvider.get(), dataFactory.get(), errorFactory.get());
  }
  
  @Override
  public final BaseMessenger getMessenger()
  {
    // Same nine arguments in the same order as getSession, producing a BaseMessenger instead.
    return new BaseMessenger(defaultsProvider.get(), cacheFactory.get(), settingsProvider.get(), callbackProvider2.get(), appComponent.clickHolder.get(), eventStoreProvider.get(), cookieProvider.get(), dataFactory.get(), errorFactory.get());
  }
  
  @Override
  public final InternalNativeAd getInternalNativeAd() {
    // Delegates to the registry, which reaches the ServiceComponentProvider factory bound at the
    // end of the constructor.
    return nativeAdRegistry.get();
  }
  
  @Override
  public final ContextListenerSet getContextListenerSet() {
    // Returns the wrapped merge of the parent's two ad-state sets, pendingSetProvider and
    // loaderTaskProvider.
    return cacheProvider.get();
  }
  
  @Override
  public final ListenerSet2 getListenerSet2() {
    // Same provider used as the first argument of getSession and getMessenger.
    return defaultsProvider.get();
  }
  
  @Override
  public final EventDispatcher2 getEventDispatcher() {
    // Returns the wrapper over the import set; eventProvider is built from this same provider.
    return settingsProvider.get();
  }
  
  @Override
  public final ShutdownHookSet getLogger() {
    // Returns the ShutdownHookSet wrapper, not a logging object, built from the seven-single,
    // three-collection merge.
    return cacheFactory.get();
  }
  
  @Override
  public final ReadyObserver getReadyObserver() {
    // Returns the tracking wrapper over the parent's collection plus listenerProvider; neither
    // getSession nor getMessenger uses it.
    return clientProvider.get();
  }
}
