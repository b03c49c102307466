package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Wires this graph's providers once in the constructor. The getters below only read from fields
 * set there, and never assign any.
 */
public final class AppComponent2 extends BaseComponent {
  public final RendererHost module;
  /**
   * Created at declaration, so it already exists when the constructor body runs.
   * lifecycleListenerProvider, sharedProvider and overlayLifecycleProvider all receive this one
   * instance.
   */
  public final EmptyHolder9 sessionHolder = new EmptyHolder9();
  public final AdapterConfig loader;
  public final Options host;
  public final FactoryHolder2 pool;
  public final Registry registry;
  public Provider3<Analytics> settingsProvider;
  public Provider3 rendererProvider;
  public Provider3<Wrapper<ContextLifecycleListener>> lifecycleListenerProvider;
  public Provider3<LazyFetcher> viewProvider;
  public Provider3<JSONObject> jsonProvider;
  public Provider3<TaskSource> webClientProvider;
  public Provider3<Dispatcher> jsBridgeProvider;
  public Provider3<HashCodeMatcher> scriptProvider;
  public Provider3<PageSource> pageProvider;
  public Provider3<Set<Wrapper<ContextLifecycleListener>>> pageSetProvider;
  public Provider3<Set<Wrapper<ContextLifecycleListener>>> lifecycleListenersProvider;
  public Provider3<ContextListenerSet> cacheProvider;
  public Provider3<AdEventListener> threadProvider;
  public Provider3<Wrapper<ConfigHolder>> loadTaskProvider;
  public Provider3<AdRequest> networkProvider;
  public Provider3<Clock> interceptorProvider;
  public Provider3<EventDispatcher> clientProvider;
  public Provider3<View> viewHolderProvider;
  public Provider3<ResultSource> requestProvider;
  public Provider3<Wrapper<ConfigHolder>> requestQueueProvider;
  public Provider3<Set<Wrapper<ConfigHolder>>> configHoldersProvider;
  public Provider3<EventDispatcher2> urlProvider;
  public Provider3<AdRequestFactory> uriProvider;
  public Provider3<Wrapper<Resettable>> taskProvider;
  public Provider3<Wrapper<Resettable>> taskRunnerProvider;
  public Provider3<Wrapper<Resettable>> requestResettableProvider;
  public Provider3<Set<Wrapper<Resettable>>> resettablesProvider;
  public Provider3<ListenerSet2> preferencesProvider;
  public Provider3<Wrapper<ShutdownHook>> shutdownHookProvider;
  public Provider3<Wrapper<ShutdownHook>> shutdownTaskProvider;
  public Provider3<Wrapper<Storage>> storageEntryProvider;
  public Provider3<Set<Wrapper<Storage>>> storageEntriesProvider;
  public Provider3<LifecycleStarter> lifecycleStarterProvider;
  public Provider3<Wrapper<ShutdownHook>> lifecycleShutdownHookProvider;
  public Provider3<Wrapper<ShutdownHook>> requestShutdownHookProvider;
  public Provider3<Set<Wrapper<ShutdownHook>>> pageShutdownHooksProvider;
  public Provider3<Set<Wrapper<ShutdownHook>>> shutdownHooksProvider;
  public Provider3<ShutdownHookSet> settingsProvider2;
  public Provider3<TrackingInfo> trackingInfoProvider;
  public Provider3<Wrapper<ViewEvents>> viewEventsProvider;
  public Provider3<Set<Wrapper<ViewEvents>>> viewEventsSetProvider;
  public Provider3<ReadyObserver> readyObserverProvider;
  public Provider3<Wrapper<Callback6>> callbackProvider;
  public Provider3<Wrapper<Callback6>> lifecycleCallbackProvider;
  public Provider3<Set<Wrapper<Callback6>>> callbacksProvider;
  public Provider3<EventDispatcher5> callbackDispatcherProvider;
  public Provider3<Source> sourceProvider;
  public Provider3<Set<Wrapper<Event>>> sourceEventsProvider;
  public Provider3<Wrapper<Event>> sharedProvider;
  public Provider3<Wrapper<Event>> sharedTaskProvider;
  public Provider3<Set<Wrapper<Event>>> sharedCollector;
  public Provider3<ProvidedValue> providedValueProvider;
  public Provider3<AppStateListener> appStateListenerProvider;
  public Provider3<Wrapper<ViewHelper.OverlayLifecycle>> overlayLifecycleProvider;
  public Provider3<Wrapper<ViewHelper.OverlayLifecycle>> overlayLifecycleTaskProvider;
  public Provider3<Set<Wrapper<ViewHelper.OverlayLifecycle>>> overlayLifecyclesProvider;
  public Provider3<Codec> codecProvider;
  public Provider3<Set<Wrapper<AdsFacade.Callbacks.Callback>>> facadeCallbacksProvider;
  public Provider3<LifecycleListenerSet> lifecycleListenerSetProvider;
  public Provider3<Wrapper<Listener2>> listenerProvider;
  public Provider3<Set<Wrapper<Listener2>>> listenersProvider;
  public Provider3<ListenerNotifier> notifierProvider;
  public Provider3<Wrapper<StateListener>> stateListenerProvider;
  public Provider3<Wrapper<StateListener>> requestStateListenerProvider;
  public Provider3<Set<Wrapper<StateListener>>> stateListenersProvider;
  public Provider3<ObserverSet> observerSetProvider;
  public Provider3<Wrapper<StateHolder>> stateHolderProvider;
  public Provider3<Set<Wrapper<StateHolder>>> stateHoldersProvider;
  public Provider3<Settings2> settingsStateProvider;
  public Provider3<Set<Wrapper<EventDispatcher9>>> sourceDispatchersProvider;
  public Provider3<Set<Wrapper<EventDispatcher9>>> pageDispatchersProvider;
  public Provider3<Set<Wrapper<EventDispatcher9>>> dispatchersProvider;
  public Provider3<ContextProvider5> contextStateProvider;
  public Provider3<Observer> observerProvider;
  public Provider3<AdsRegistry.UrlNavigator> navigatorProvider;
  public Provider3<Set<Wrapper<Interceptor>>> interceptorsProvider;
  public Provider3<WebHandler> webHandlerProvider;
  public Provider3<ResultFactory> resultFactoryProvider;

  /**
   * Each step reads fields set by earlier steps into locals at that moment. A field that is still
   * unassigned is null, so moving a step above the one that builds its input would pass null to a
   * factory.
   */
  public AppComponent2(RendererHost rendererHost, AdapterConfig adapterConfig, Options options, EmptyHolder7 emptyHolder7) {
    this.module = rendererHost;
    this.loader = adapterConfig;
    this.host = options;
    this.pool = new FactoryHolder2();
    this.registry = new Registry();
    // Built first because most later factories take it. It comes straight from adapterConfig and
    // does not go through Providers.create.
    this.settingsProvider = new SessionResultFactory(adapterConfig);
    RendererHost rendererHost1 = this.module;
    Provider3<Context> applicationContextProvider = rendererHost1.applicationContextProvider;
    Provider3<Analytics> settingsProviderLocal = this.settingsProvider;
    Provider3<Store> storeFactory = rendererHost1.dependencies.storeFactory;
    this.rendererProvider = Providers.create(new ModuleFactory2(applicationContextProvider, settingsProviderLocal, storeFactory));
    Provider3 rendererProviderLocal = this.rendererProvider;
    // Reads rendererProvider, so it must follow it. It takes the same sessionHolder as
    // sharedProvider.
    this.lifecycleListenerProvider = Providers.create(new NullCheckedProvider(this.sessionHolder, rendererProviderLocal));
    Provider3<Measurer> measureFactory = this.module.dependencies.measureFactory;
    this.viewProvider = Providers.create(new SharedStateProvider(measureFactory));
    Provider3<Analytics> settingsProviderLocal2 = this.settingsProvider;
    this.jsonProvider = Providers.create(new JsonFactory(settingsProviderLocal2));
    Provider3<Analytics> settingsProviderLocal3 = this.settingsProvider;
    Provider3<SdkVersion> sdkVersionProvider = this.module.dependencies.threadStateProvider;
    Provider3<JSONObject> jsonProviderLocal = this.jsonProvider;
    AppOpenAdTypeProvider appOpenAdType = AppOpenDefaults.DEFAULT;
    this.webClientProvider = Providers.create(new ConfigProvider(settingsProviderLocal3, sdkVersionProvider, jsonProviderLocal, appOpenAdType));
    Provider3<Context> contextProvider = this.module.contextProvider;
    Provider3<TaskSource> webClientProviderLocal = this.webClientProvider;
    this.jsBridgeProvider = Providers.create(new ContextAndConfigProvider(contextProvider, webClientProviderLocal));
    Provider3<TaskSource> webClientProviderLocal2 = this.webClientProvider;
    Provider3<LazyFetcher> viewProviderLocal = this.viewProvider;
    DefaultsFactory defaultsProvider = Defaults.DEFAULT;
    // The raw Provider3 cast lets Defaults.DEFAULT pass as a provider argument with no type
    // argument checked. The same holds for every SingletonHolder2.instance cast below.
    this.scriptProvider = Providers.create(new MatcherFactory(webClientProviderLocal2, viewProviderLocal, (Provider3) defaultsProvider));
    Provider3<LazyFetcher> viewProviderLocal2 = this.viewProvider;
    Provider3<Dispatcher> jsBridgeProviderLocal = this.jsBridgeProvider;
    AdsComponent deps = this.module.dependencies;
    // Needs viewProvider, jsBridgeProvider and scriptProvider, so it sits after all three. It
    // feeds pageSetProvider, pageShutdownHooksProvider, pageDispatchersProvider and
    // resultFactoryProvider.
    this.pageProvider = Providers.create(ServiceFactory4.create(viewProviderLocal2, jsBridgeProviderLocal, deps.executorProvider, this.scriptProvider, deps.configProvider));
    Provider3<PageSource> pageProviderLocal = this.pageProvider;
    Provider3<JSONObject> jsonProviderLocal2 = this.jsonProvider;
    this.pageSetProvider = Providers.create(new ExecutorSetProvider(pageProviderLocal, (Provider3) SingletonHolder2.instance, jsonProviderLocal2));
    // CombinedSetProvider.create takes the count of single providers first and of set providers
    // second. Here that is 1 single (lifecycleListenerProvider) and 3 sets. Every builder below
    // follows this pattern, so keep both counts equal to its adds when a contributor changes.
    BindingBuilder setBuilder = CombinedSetProvider.create(1, 3);
    Provider3<Set<Wrapper<ContextLifecycleListener>>> pageEvents = this.module.pageEvents;
    setBuilder.collectionProviders.add(pageEvents);
    Provider3<Set<Wrapper<ContextLifecycleListener>>> pageEventSet = this.module.pageEventSet;
    setBuilder.collectionProviders.add(pageEventSet);
    Provider3<Wrapper<ContextLifecycleListener>> lifecycleListenerProviderLocal = this.lifecycleListenerProvider;
    setBuilder.singleProviders.add(lifecycleListenerProviderLocal);
    Provider3<Set<Wrapper<ContextLifecycleListener>>> pageSetProviderLocal = this.pageSetProvider;
    setBuilder.collectionProviders.add(pageSetProviderLocal);
    this.lifecycleListenersProvider = setBuilder.build();
    Provider3<Set<Wrapper<ContextLifecycleListener>>> lifecycleListenersProviderLocal = this.lifecycleListenersProvider;
    this.cacheProvider = Providers.create(new SetWrapperProvider(lifecycleListenersProviderLocal));
    // threadProvider is paired with the same executorProvider seven times. The pairings are
    // loadTaskProvider, taskRunnerProvider, shutdownTaskProvider, storageEntryProvider,
    // callbackProvider, overlayLifecycleTaskProvider and stateListenerProvider.
    this.threadProvider = Providers.create(Constants4.instance);
    Provider3<AdEventListener> threadProviderLocal = this.threadProvider;
    Provider3<Executor> executorProvider = this.module.dependencies.executorProvider;
    this.loadTaskProvider = Providers.create(new ProviderPair(threadProviderLocal, executorProvider));
    // networkProvider and interceptorProvider read adapterConfig directly and skip
    // Providers.create, unlike the providers around them.
    this.networkProvider = new SourceValueProvider(adapterConfig);
    this.interceptorProvider = new ModuleClockProvider(adapterConfig);
    AdsComponent deps1 = this.module.dependencies;
    Provider3<ViewSource> viewSourceProvider = deps1.viewProvider;
    Provider3<Renderer> renderProvider = deps1.renderProvider;
    Provider3<Analytics> settingsProviderLocal4 = this.settingsProvider;
    Provider3<Clock> interceptorProviderLocal = this.interceptorProvider;
    this.clientProvider = Providers.create(new EventDispatcherFactory(viewSourceProvider, renderProvider, settingsProviderLocal4, interceptorProviderLocal));
    // Reads options directly and skips Providers.create.
    this.viewHolderProvider = new ViewFactory(options);
    RendererHost rendererHost3 = this.module;
    Provider3<Context> contextProvider2 = rendererHost3.contextProvider;
    AdsComponent deps2 = rendererHost3.dependencies;
    // Needs networkProvider, settingsProvider, clientProvider and viewHolderProvider, all built
    // above. It in turn feeds requestQueueProvider, requestResettableProvider,
    // requestShutdownHookProvider, sharedTaskProvider and requestStateListenerProvider.
    this.requestProvider = Providers.create(ServiceFactory2.create(contextProvider2, (Provider3) SingletonHolder2.instance, deps2.scheduledExecutorProvider, this.networkProvider, this.settingsProvider, rendererHost3.mediaPlayer, this.clientProvider, this.viewHolderProvider, deps2.requestProvider, rendererHost3.loadHandler, deps2.connectionFactory));
    Provider3<ResultSource> requestProviderLocal = this.requestProvider;
    this.requestQueueProvider = new ExecutorFactory(requestProviderLocal, (Provider3) SingletonHolder2.instance);
    // 3 singles (pageEventHooks, loadTaskProvider, requestQueueProvider) and 2 sets
    // (resourceRequests, resourceCache).
    BindingBuilder setBuilder1 = CombinedSetProvider.create(3, 2);
    Provider3<Wrapper<ConfigHolder>> pageEventHooks = this.module.pageEventHooks;
    setBuilder1.singleProviders.add(pageEventHooks);
    Provider3<Set<Wrapper<ConfigHolder>>> resourceRequests = this.module.resourceRequests;
    setBuilder1.collectionProviders.add(resourceRequests);
    Provider3<Set<Wrapper<ConfigHolder>>> resourceCache = this.module.resourceCache;
    setBuilder1.collectionProviders.add(resourceCache);
    Provider3<Wrapper<ConfigHolder>> loadTaskProviderLocal = this.loadTaskProvider;
    setBuilder1.singleProviders.add(loadTaskProviderLocal);
    Provider3<Wrapper<ConfigHolder>> requestQueueProviderLocal = this.requestQueueProvider;
    setBuilder1.singleProviders.add(requestQueueProviderLocal);
    this.configHoldersProvider = setBuilder1.build();
    Provider3<Set<Wrapper<ConfigHolder>>> configHoldersProviderLocal = this.configHoldersProvider;
    // Wraps the combined ConfigHolder set. getUrlConfig, both session getters,
    // appStateListenerProvider and resultFactoryProvider all read it.
    this.urlProvider = Providers.create(new SetWrapperProvider2(configHoldersProviderLocal));
    RendererHost rendererHost4 = this.module;
    Provider3<Context> contextProvider3 = rendererHost4.contextProvider;
    AdsComponent deps3 = rendererHost4.dependencies;
    // Feeds four wrappers below: taskProvider, shutdownHookProvider, listenerProvider and
    // stateHolderProvider.
    this.uriProvider = Providers.create(AdRequestFactoryCreator.create(contextProvider3, deps3.dataProvider, deps3.storageProvider, this.networkProvider, this.settingsProvider, deps3.viewProvider));
    Provider3<AdRequestFactory> uriProviderLocal = this.uriProvider;
    this.taskProvider = Providers.create(new ProviderWrapper(uriProviderLocal, (Provider3) SingletonHolder2.instance));
    Provider3<AdEventListener> threadProviderLocal2 = this.threadProvider;
    Provider3<Executor> executorProvider2 = this.module.dependencies.executorProvider;
    this.taskRunnerProvider = Providers.create(new BackgroundProvider(threadProviderLocal2, executorProvider2));
    Provider3<ResultSource> requestProviderLocal2 = this.requestProvider;
    this.requestResettableProvider = new ExecutorBoundProvider2(requestProviderLocal2, (Provider3) SingletonHolder2.instance);
    // 5 singles (resourceSet, resourceLoaders, taskProvider, taskRunnerProvider,
    // requestResettableProvider) and 2 sets (taskQueue, taskCache).
    BindingBuilder setBuilder2 = CombinedSetProvider.create(5, 2);
    Provider3<Wrapper<Resettable>> resourceSet = this.module.resourceSet;
    setBuilder2.singleProviders.add(resourceSet);
    Provider3<Wrapper<Resettable>> resourceLoaders = this.module.resourceLoaders;
    setBuilder2.singleProviders.add(resourceLoaders);
    Provider3<Set<Wrapper<Resettable>>> taskQueue = this.module.taskQueue;
    setBuilder2.collectionProviders.add(taskQueue);
    Provider3<Set<Wrapper<Resettable>>> taskCache = this.module.taskCache;
    setBuilder2.collectionProviders.add(taskCache);
    Provider3<Wrapper<Resettable>> taskProviderLocal = this.taskProvider;
    setBuilder2.singleProviders.add(taskProviderLocal);
    Provider3<Wrapper<Resettable>> taskRunnerProviderLocal = this.taskRunnerProvider;
    setBuilder2.singleProviders.add(taskRunnerProviderLocal);
    Provider3<Wrapper<Resettable>> requestResettableProviderLocal = this.requestResettableProvider;
    setBuilder2.singleProviders.add(requestResettableProviderLocal);
    this.resettablesProvider = setBuilder2.build();
    Provider3<Set<Wrapper<Resettable>>> resettablesProviderLocal = this.resettablesProvider;
    // Wraps the Resettable set. It is read by getPreferences, both session getters and
    // resultFactoryProvider.
    this.preferencesProvider = Providers.create(new ScriptSetFactory(resettablesProviderLocal));
    Provider3<AdRequestFactory> uriProviderLocal2 = this.uriProvider;
    this.shutdownHookProvider = Providers.create(new ClientProvider(uriProviderLocal2, (Provider3) SingletonHolder2.instance));
    Provider3<AdEventListener> threadProviderLocal3 = this.threadProvider;
    Provider3<Executor> executorProvider3 = this.module.dependencies.executorProvider;
    this.shutdownTaskProvider = Providers.create(new ExecutorBoundProvider3(threadProviderLocal3, executorProvider3));
    Provider3<AdEventListener> threadProviderLocal4 = this.threadProvider;
    Provider3<Executor> executorProvider4 = this.module.dependencies.executorProvider;
    this.storageEntryProvider = Providers.create(new ExecutorBoundProvider4(threadProviderLocal4, executorProvider4));
    // 1 single (storageEntryProvider) and 1 set (trackerCache).
    BindingBuilder setBuilder3 = CombinedSetProvider.create(1, 1);
    Provider3<Set<Wrapper<Storage>>> trackerCache = this.module.trackerCache;
    setBuilder3.collectionProviders.add(trackerCache);
    Provider3<Wrapper<Storage>> storageEntryProviderLocal = this.storageEntryProvider;
    setBuilder3.singleProviders.add(storageEntryProviderLocal);
    this.storageEntriesProvider = setBuilder3.build();
    Provider3<Set<Wrapper<Storage>>> storageEntriesProviderLocal = this.storageEntriesProvider;
    Provider3<Analytics> settingsProviderLocal5 = this.settingsProvider;
    // Must precede both lifecycleShutdownHookProvider and lifecycleCallbackProvider, since each
    // takes it.
    this.lifecycleStarterProvider = Providers.create(new LifecycleProvider(storageEntriesProviderLocal, settingsProviderLocal5));
    Provider3<LifecycleStarter> lifecycleStarterProviderLocal = this.lifecycleStarterProvider;
    this.lifecycleShutdownHookProvider = new LifecycleShutdownHookFactory(lifecycleStarterProviderLocal, (Provider3) SingletonHolder2.instance);
    Provider3<ResultSource> requestProviderLocal3 = this.requestProvider;
    this.requestShutdownHookProvider = new AdsProvider(requestProviderLocal3, (Provider3) SingletonHolder2.instance);
    Provider3<PageSource> pageProviderLocal2 = this.pageProvider;
    Provider3<JSONObject> jsonProviderLocal3 = this.jsonProvider;
    this.pageShutdownHooksProvider = Providers.create(new ExternalProvider(pageProviderLocal2, (Provider3) SingletonHolder2.instance, jsonProviderLocal3));
    // 6 singles (taskSet, taskHandlers, shutdownHookProvider, shutdownTaskProvider,
    // lifecycleShutdownHookProvider, requestShutdownHookProvider). 3 sets (timerSet,
    // timerCallbacks, pageShutdownHooksProvider).
    BindingBuilder setBuilder4 = CombinedSetProvider.create(6, 3);
    Provider3<Wrapper<ShutdownHook>> taskSet = this.module.taskSet;
    setBuilder4.singleProviders.add(taskSet);
    Provider3<Wrapper<ShutdownHook>> taskHandlers = this.module.taskHandlers;
    setBuilder4.singleProviders.add(taskHandlers);
    Provider3<Set<Wrapper<ShutdownHook>>> timerSet = this.module.timerSet;
    setBuilder4.collectionProviders.add(timerSet);
    Provider3<Set<Wrapper<ShutdownHook>>> timerCallbacks = this.module.timerCallbacks;
    setBuilder4.collectionProviders.add(timerCallbacks);
    Provider3<Wrapper<ShutdownHook>> shutdownHookProviderLocal = this.shutdownHookProvider;
    setBuilder4.singleProviders.add(shutdownHookProviderLocal);
    Provider3<Wrapper<ShutdownHook>> shutdownTaskProviderLocal = this.shutdownTaskProvider;
    setBuilder4.singleProviders.add(shutdownTaskProviderLocal);
    Provider3<Wrapper<ShutdownHook>> lifecycleShutdownHookProviderLocal = this.lifecycleShutdownHookProvider;
    setBuilder4.singleProviders.add(lifecycleShutdownHookProviderLocal);
    Provider3<Wrapper<ShutdownHook>> requestShutdownHookProviderLocal = this.requestShutdownHookProvider;
    setBuilder4.singleProviders.add(requestShutdownHookProviderLocal);
    Provider3<Set<Wrapper<ShutdownHook>>> pageShutdownHooksProviderLocal = this.pageShutdownHooksProvider;
    setBuilder4.collectionProviders.add(pageShutdownHooksProviderLocal);
    this.shutdownHooksProvider = setBuilder4.build();
    Provider3<Set<Wrapper<ShutdownHook>>> shutdownHooksProviderLocal = this.shutdownHooksProvider;
    // Built over the ShutdownHook set. sourceProvider takes it, so the whole shutdown chain must
    // be wired before sourceProvider.
    this.settingsProvider2 = Providers.create(new ShutdownHookSetProvider(shutdownHooksProviderLocal));
    Provider3<Analytics> settingsProviderLocal6 = this.settingsProvider;
    Provider3<Renderer> renderProvider2 = this.module.dependencies.renderProvider;
    this.trackingInfoProvider = Providers.create(new SessionProvider3(settingsProviderLocal6, renderProvider2));
    Provider3<TrackingInfo> trackingInfoProviderLocal = this.trackingInfoProvider;
    this.viewEventsProvider = new ExecutorProvidedFactory(trackingInfoProviderLocal, (Provider3) SingletonHolder2.instance);
    // 1 single (viewEventsProvider) and 1 set (timeRegistry).
    BindingBuilder setBuilder5 = CombinedSetProvider.create(1, 1);
    Provider3<Set<Wrapper<ViewEvents>>> timeRegistry = this.module.timeRegistry;
    setBuilder5.collectionProviders.add(timeRegistry);
    Provider3<Wrapper<ViewEvents>> viewEventsProviderLocal = this.viewEventsProvider;
    setBuilder5.singleProviders.add(viewEventsProviderLocal);
    this.viewEventsSetProvider = setBuilder5.build();
    Provider3<Set<Wrapper<ViewEvents>>> viewEventsSetProviderLocal = this.viewEventsSetProvider;
    // getInstanceOf returns this value; no other step in the constructor reads it.
    this.readyObserverProvider = Providers.create(new TrackingProvider(viewEventsSetProviderLocal));
    this.callbackProvider = Providers.create(ApiProvider.create(this.threadProvider, this.module.dependencies.executorProvider));
    this.lifecycleCallbackProvider = SetFactory3.create(this.lifecycleStarterProvider, (Provider3) SingletonHolder2.instance);
    // 2 singles (callbackProvider, lifecycleCallbackProvider) and 1 set (bannerRequests).
    BindingBuilder setBuilder6 = CombinedSetProvider.create(2, 1);
    Provider3<Set<Wrapper<Callback6>>> bannerRequests = this.module.bannerRequests;
    setBuilder6.collectionProviders.add(bannerRequests);
    Provider3<Wrapper<Callback6>> callbackProviderLocal = this.callbackProvider;
    setBuilder6.singleProviders.add(callbackProviderLocal);
    Provider3<Wrapper<Callback6>> lifecycleCallbackProviderLocal = this.lifecycleCallbackProvider;
    setBuilder6.singleProviders.add(lifecycleCallbackProviderLocal);
    this.callbacksProvider = setBuilder6.build();
    this.callbackDispatcherProvider = Providers.create(ProvidedSetProvider.of(this.callbacksProvider));
    // Needs settingsProvider2 and callbackDispatcherProvider, so both chains must be complete
    // first. It feeds sourceEventsProvider and sourceDispatchersProvider.
    this.sourceProvider = Providers.create(SourceFactory.create(this.settingsProvider, this.settingsProvider2, this.callbackDispatcherProvider));
    Provider3<Source> sourceProviderLocal = this.sourceProvider;
    // Reads options directly and skips Providers.create, as sourceDispatchersProvider does.
    this.sourceEventsProvider = new EventSetProvider(options, sourceProviderLocal);
    Provider3 rendererProviderLocal2 = this.rendererProvider;
    this.sharedProvider = Providers.create(new DataProvider(this.sessionHolder, rendererProviderLocal2));
    Provider3<ResultSource> requestProviderLocal4 = this.requestProvider;
    this.sharedTaskProvider = new ExecutorBoundFactory(requestProviderLocal4, (Provider3) SingletonHolder2.instance);
    // 6 singles (nativeCache, nativeSet, nativeDelegates, bannerSet, sharedProvider,
    // sharedTaskProvider). 4 sets (nativeHandlers, adSource, adLoaders, sourceEventsProvider).
    BindingBuilder setBuilder7 = CombinedSetProvider.create(6, 4);
    Provider3<Wrapper<Event>> nativeCache = this.module.nativeCache;
    setBuilder7.singleProviders.add(nativeCache);
    Provider3<Wrapper<Event>> nativeSet = this.module.nativeSet;
    setBuilder7.singleProviders.add(nativeSet);
    Provider3<Wrapper<Event>> nativeDelegates = this.module.nativeDelegates;
    setBuilder7.singleProviders.add(nativeDelegates);
    Provider3<Set<Wrapper<Event>>> nativeHandlers = this.module.nativeHandlers;
    setBuilder7.collectionProviders.add(nativeHandlers);
    Provider3<Set<Wrapper<Event>>> adSource = this.module.adSource;
    setBuilder7.collectionProviders.add(adSource);
    Provider3<Set<Wrapper<Event>>> adLoaders = this.module.adLoaders;
    setBuilder7.collectionProviders.add(adLoaders);
    Provider3<Wrapper<Event>> bannerSet = this.module.bannerSet;
    setBuilder7.singleProviders.add(bannerSet);
    Provider3<Set<Wrapper<Event>>> sourceEventsProviderLocal = this.sourceEventsProvider;
    setBuilder7.collectionProviders.add(sourceEventsProviderLocal);
    Provider3<Wrapper<Event>> sharedProviderLocal = this.sharedProvider;
    setBuilder7.singleProviders.add(sharedProviderLocal);
    Provider3<Wrapper<Event>> sharedTaskProviderLocal = this.sharedTaskProvider;
    setBuilder7.singleProviders.add(sharedTaskProviderLocal);
    this.sharedCollector = setBuilder7.build();
    Provider3<Set<Wrapper<Event>>> sharedCollectorLocal = this.sharedCollector;
    this.providedValueProvider = Providers.create(new SetFactory2(sharedCollectorLocal));
    Provider3<EventDispatcher2> urlProviderLocal = this.urlProvider;
    // Needs urlProvider, and overlayLifecycleProvider then needs this.
    this.appStateListenerProvider = Providers.create(new AppStateListenerProvider(urlProviderLocal));
    Provider3<AppStateListener> appStateListenerProviderLocal = this.appStateListenerProvider;
    this.overlayLifecycleProvider = new AdProvider(this.sessionHolder, appStateListenerProviderLocal);
    Provider3<AdEventListener> threadProviderLocal5 = this.threadProvider;
    Provider3<Executor> executorProvider5 = this.module.dependencies.executorProvider;
    this.overlayLifecycleTaskProvider = Providers.create(new ConfigExecutorProvider(threadProviderLocal5, executorProvider5));
    // 2 singles (overlayLifecycleProvider, overlayLifecycleTaskProvider) and 1 set (nativeAdSet).
    BindingBuilder setBuilder8 = CombinedSetProvider.create(2, 1);
    Provider3<Set<Wrapper<ViewHelper.OverlayLifecycle>>> nativeAdSet = this.module.nativeAdSet;
    setBuilder8.collectionProviders.add(nativeAdSet);
    Provider3<Wrapper<ViewHelper.OverlayLifecycle>> overlayLifecycleProviderLocal = this.overlayLifecycleProvider;
    setBuilder8.singleProviders.add(overlayLifecycleProviderLocal);
    Provider3<Wrapper<ViewHelper.OverlayLifecycle>> overlayLifecycleTaskProviderLocal = this.overlayLifecycleTaskProvider;
    setBuilder8.singleProviders.add(overlayLifecycleTaskProviderLocal);
    this.overlayLifecyclesProvider = setBuilder8.build();
    Provider3<Set<Wrapper<ViewHelper.OverlayLifecycle>>> overlayLifecyclesProviderLocal = this.overlayLifecyclesProvider;
    this.codecProvider = Providers.create(new SetBasedFactory(overlayLifecyclesProviderLocal));
    // 0 singles; the only contributor is the module's appOpenSet.
    BindingBuilder setBuilder9 = CombinedSetProvider.create(0, 1);
    Provider3<Set<Wrapper<AdsFacade.Callbacks.Callback>>> appOpenSet = this.module.appOpenSet;
    setBuilder9.collectionProviders.add(appOpenSet);
    this.facadeCallbacksProvider = setBuilder9.build();
    Provider3<Set<Wrapper<AdsFacade.Callbacks.Callback>>> facadeCallbacksProviderLocal = this.facadeCallbacksProvider;
    this.lifecycleListenerSetProvider = Providers.create(new SetProvider(facadeCallbacksProviderLocal));
    Provider3<AdRequestFactory> uriProviderLocal3 = this.uriProvider;
    this.listenerProvider = Providers.create(new DeferredProvider(uriProviderLocal3, (Provider3) SingletonHolder2.instance));
    // 1 single (listenerProvider) and no sets.
    BindingBuilder setBuilder10 = CombinedSetProvider.create(1, 0);
    Provider3<Wrapper<Listener2>> listenerProviderLocal = this.listenerProvider;
    setBuilder10.singleProviders.add(listenerProviderLocal);
    this.listenersProvider = setBuilder10.build();
    Provider3<Set<Wrapper<Listener2>>> listenersProviderLocal = this.listenersProvider;
    this.notifierProvider = Providers.create(new SetProviderFactory3(listenersProviderLocal));
    Provider3<AdEventListener> threadProviderLocal6 = this.threadProvider;
    Provider3<Executor> executorProvider6 = this.module.dependencies.executorProvider;
    this.stateListenerProvider = Providers.create(new ServiceProvider(threadProviderLocal6, executorProvider6));
    Provider3<ResultSource> requestProviderLocal5 = this.requestProvider;
    this.requestStateListenerProvider = new ExecutorBoundFactory2(requestProviderLocal5, (Provider3) SingletonHolder2.instance);
    // 2 singles (stateListenerProvider, requestStateListenerProvider) and 1 set (appOpenSources).
    BindingBuilder setBuilder11 = CombinedSetProvider.create(2, 1);
    Provider3<Set<Wrapper<StateListener>>> appOpenSources = this.module.appOpenSources;
    setBuilder11.collectionProviders.add(appOpenSources);
    Provider3<Wrapper<StateListener>> stateListenerProviderLocal = this.stateListenerProvider;
    setBuilder11.singleProviders.add(stateListenerProviderLocal);
    Provider3<Wrapper<StateListener>> requestStateListenerProviderLocal = this.requestStateListenerProvider;
    setBuilder11.singleProviders.add(requestStateListenerProviderLocal);
    this.stateListenersProvider = setBuilder11.build();
    Provider3<Set<Wrapper<StateListener>>> stateListenersProviderLocal = this.stateListenersProvider;
    this.observerSetProvider = new ObserverSetFactory(stateListenersProviderLocal);
    Provider3<AdRequestFactory> uriProviderLocal4 = this.uriProvider;
    this.stateHolderProvider = Providers.create(new HandlerSetProvider(uriProviderLocal4, (Provider3) SingletonHolder2.instance));
    // 1 single (stateHolderProvider) and no sets.
    BindingBuilder setBuilder12 = CombinedSetProvider.create(1, 0);
    Provider3<Wrapper<StateHolder>> stateHolderProviderLocal = this.stateHolderProvider;
    setBuilder12.singleProviders.add(stateHolderProviderLocal);
    this.stateHoldersProvider = setBuilder12.build();
    Provider3<ObserverSet> observerSetProviderLocal = this.observerSetProvider;
    Provider3<Set<Wrapper<StateHolder>>> stateHoldersProviderLocal = this.stateHoldersProvider;
    // Needs observerSetProvider and stateHoldersProvider, both built just above.
    this.settingsStateProvider = Providers.create(new SignalProvider(observerSetProviderLocal, stateHoldersProviderLocal, (Provider3) SingletonHolder2.instance));
    Provider3<Source> sourceProviderLocal2 = this.sourceProvider;
    this.sourceDispatchersProvider = new DispatcherSetProvider(options, sourceProviderLocal2);
    Provider3<PageSource> pageProviderLocal3 = this.pageProvider;
    Provider3<JSONObject> jsonProviderLocal4 = this.jsonProvider;
    this.pageDispatchersProvider = Providers.create(new OptionalSetProvider(pageProviderLocal3, (Provider3) SingletonHolder2.instance, jsonProviderLocal4));
    // 0 singles and 3 sets (videoSources, sourceDispatchersProvider, pageDispatchersProvider).
    BindingBuilder setBuilder13 = CombinedSetProvider.create(0, 3);
    Provider3<Set<Wrapper<EventDispatcher9>>> videoSources = this.module.videoSources;
    setBuilder13.collectionProviders.add(videoSources);
    Provider3<Set<Wrapper<EventDispatcher9>>> sourceDispatchersProviderLocal = this.sourceDispatchersProvider;
    setBuilder13.collectionProviders.add(sourceDispatchersProviderLocal);
    Provider3<Set<Wrapper<EventDispatcher9>>> pageDispatchersProviderLocal = this.pageDispatchersProvider;
    setBuilder13.collectionProviders.add(pageDispatchersProviderLocal);
    this.dispatchersProvider = setBuilder13.build();
    Provider3<Context> applicationContextProvider2 = this.module.applicationContextProvider;
    Provider3<Set<Wrapper<EventDispatcher9>>> dispatchersProviderLocal = this.dispatchersProvider;
    Provider3<Analytics> settingsProviderLocal7 = this.settingsProvider;
    // Combines the dispatcher set with settingsProvider. It must follow dispatchersProvider and
    // precede resultFactoryProvider.
    this.contextStateProvider = Providers.create(new ContextProvider5Factory(applicationContextProvider2, dispatchersProviderLocal, settingsProviderLocal7));
    RendererHost rendererHost5 = this.module;
    Provider3<Context> applicationContextProvider3 = rendererHost5.applicationContextProvider;
    AdsComponent deps4 = rendererHost5.dependencies;
    // Takes registry, created at the top of the constructor. navigatorProvider then takes pool and
    // this provider.
    this.observerProvider = Providers.create(AppModuleFactory.create(this.registry, applicationContextProvider3, deps4.threadStateProvider, this.settingsProvider, deps4.sessionFactory));
    Provider3<Context> applicationContextProvider4 = this.module.applicationContextProvider;
    Provider3<Observer> observerProviderLocal = this.observerProvider;
    this.navigatorProvider = Providers.create(new ModuleProvider(this.pool, applicationContextProvider4, observerProviderLocal));
    // 0 singles; audioSet is the only contributor.
    BindingBuilder setBuilder14 = CombinedSetProvider.create(0, 1);
    Provider3<Set<Wrapper<Interceptor>>> audioSet = this.module.audioSet;
    setBuilder14.collectionProviders.add(audioSet);
    this.interceptorsProvider = setBuilder14.build();
    Provider3<Set<Wrapper<Interceptor>>> interceptorsProviderLocal = this.interceptorsProvider;
    this.webHandlerProvider = Providers.create(new SetProviderFactory2(interceptorsProviderLocal));
    Provider3<ListenerSet2> preferencesProviderLocal = this.preferencesProvider;
    Provider3<EventDispatcher2> urlProviderLocal2 = this.urlProvider;
    RendererHost rendererHost6 = this.module;
    Provider3<AudioCache> audioCache = rendererHost6.audioCache;
    Provider3<Codec> codecProviderLocal = this.codecProvider;
    Provider3<RewardedState> rewardedSet = rendererHost6.rewardedSet;
    AdsComponent deps5 = rendererHost6.dependencies;
    // Kept last because it takes sixteen inputs. Among them are preferencesProvider, urlProvider,
    // codecProvider, contextStateProvider, pageProvider, navigatorProvider, cacheProvider,
    // observerProvider and webHandlerProvider. Any of these built after this line would reach the
    // factory as null.
    this.resultFactoryProvider = Providers.create(ResultFactoryCreator.create(preferencesProviderLocal, urlProviderLocal2, audioCache, codecProviderLocal, rewardedSet, deps5.executorProvider, this.contextStateProvider, this.pageProvider, this.navigatorProvider, this.cacheProvider, this.observerProvider, deps5.requestProvider, this.webHandlerProvider, deps5.viewProvider, deps5.renderProvider, deps5.storageProvider));
  }

  @Override // app.ads2.BaseComponent
  public final CloseableSession getSettings() {
    // Builds a new CloseableSession on every call. getSettingsSnapshot passes the same nine
    // values, in the same order, to BaseMessenger.
    return new CloseableSession(this.preferencesProvider.get(), this.settingsProvider2.get(), this.urlProvider.get(), this.providedValueProvider.get(), this.module.rewardedSet.get(), this.codecProvider.get(), this.lifecycleListenerSetProvider.get(), this.notifierProvider.get(), this.settingsStateProvider.get());
  }

  @Override // app.ads2.BaseComponent
  public final ItemViewState getViewState() {
    // These static calls read adapterConfig directly instead of going through settingsProvider or
    // networkProvider. provideSessionResult runs twice here, once for the bundle and once for
    // TapHandler. provideValue runs here and again for ItemTracker.
    ProviderBundle bundle = new ProviderBundle(SourceValueProvider.provideValue(this.loader), SessionResultFactory.provideSessionResult(this.loader), this.cacheProvider.get(), this.providedValueProvider.get(), this.module.deviceInfo.sizeLimit, new TapHandler(SessionResultFactory.provideSessionResult(this.loader), StringProvider.getString(this.loader), this.module.tapCache.get()), this.threadProvider.get());
    View view = this.host.view;
    // view and adSize go through checkNotNull before use. webView gets no such check and is passed
    // on as is.
    AppServices.Checks.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    AdWebView webView = this.host.webView;
    AdSizeSpec adSize = this.host.adSize;
    AppServices.Checks.checkNotNull(adSize, "Cannot return null from a non-@Nullable @Provides method");
    return new ItemViewState(bundle, view, webView, adSize, this.host.flags, this.host.enabled, this.host.visible, new ItemTracker(this.module.dependencies.storageProvider.get(), SourceValueProvider.provideValue(this.loader)));
  }

  @Override // app.ads2.BaseComponent
  public final BaseMessenger getSettingsSnapshot() {
    // Same nine values in the same order as getSettings, wrapped in a new BaseMessenger each call.
    return new BaseMessenger(this.preferencesProvider.get(), this.settingsProvider2.get(), this.urlProvider.get(), this.providedValueProvider.get(), this.module.rewardedSet.get(), this.codecProvider.get(), this.lifecycleListenerSetProvider.get(), this.notifierProvider.get(), this.settingsStateProvider.get());
  }

  @Override // app.ads2.BaseComponent
  public final ResultFactory getHandlerState() {
    return this.resultFactoryProvider.get();
  }

  @Override // app.ads2.BaseComponent
  public final ContextListenerSet getCache() {
    return this.cacheProvider.get();
  }

  @Override // app.ads2.BaseComponent
  public final ListenerSet2 getPreferences() {
    return this.preferencesProvider.get();
  }

  @Override // app.ads2.BaseComponent
  public final EventDispatcher2 getUrlConfig() {
    return this.urlProvider.get();
  }

  @Override // app.ads2.BaseComponent
  public final ShutdownHookSet getInterface() {
    return this.settingsProvider2.get();
  }

  @Override // app.ads2.BaseComponent
  public final ReadyObserver getInstanceOf() {
    return this.readyObserverProvider.get();
  }
}
