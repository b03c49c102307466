/*
 * Builds the object graph for one rewarded-ad component on top of the shared pipeline (app), the
 * adapter config (userSession) and the router (moduleBinding). The constructor creates a chain of
 * providers in dependency order. Single providers are combined with app-level sets by
 * BindingBuilder instances into merged set providers, and those sets are wrapped into holders such
 * as ContextListenerSet, ShutdownHookSet and ListenerSet2. getSession and getMessenger build a new
 * object per call from the same nine dependencies, and createRuntime assembles a RewardedAd from
 * bundles and an initializer set. The other overrides return one provider's get() result, so every
 * method relies on the constructor having assigned the fields.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Wires the providers of one ad component on top of the shared pipeline.
 */
public final class ServiceComponent extends BaseSessionComponents {
  /**
   * Shared pipeline that supplies app-level contexts, listener sets, hooks and the ads module
   * (app.ads) read throughout the constructor and by createRuntime.
   */
  public final DefaultPipeline app;

  /**
   * Created at field initialization, so it already exists when the constructor passes it to
   * ResponseCacheProvider, ListenerProvider and AdProvider2; all three receive this same instance.
   */
  public final RequestQueue requestQueue = new RequestQueue();

  /**
   * createRuntime reads this directly through static helpers (SourceValueProvider,
   * AnalyticsFactory, AdapterConfigHelper), besides handing it to several factories in the
   * constructor.
   */
  public final AdapterConfig userSession;

  /**
   * Also read by createRuntime as a BaseRouter for its settings, container and
   * provideInitializers, and passed to many providers built below.
   */
  public final ExtendedRouter moduleBinding;

  /**
   * Initialized before the constructor runs; its only use here is SettingsCacheProvider.
   */
  public final EventBus eventBus = new EventBus();

  /**
   * Passed only to DispatcherFactory when sessionSink is built.
   */
  public final FactoryHolder2 sessionStore = new FactoryHolder2();

  /**
   * Assigned in the constructor before contextSourceProvider, its only consumer, is created.
   */
  public final ClockHolder clock;

  /**
   * Left unwrapped and assigned first, because most later providers take it as an input.
   */
  public Provider3<Analytics> sessionProvider;

  /**
   * Raw type; shared by responseCache and pageLoaderProvider, both of which pair it with the same
   * requestQueue.
   */
  public Provider3 requestFactory;

  public Provider3<Bound<ContextListener>> responseCache;

  public Provider3<LazyFetcher> keyStore;

  public Provider3<JSONObject> jsonProvider;

  public Provider3<NetworkClient> networkProvider;

  public Provider3<Token> tokenProvider;

  public Provider3<AuthHandler> authProvider;

  public Provider3<Account> accountProvider;

  public Provider3<Set<Bound<ContextListener>>> pageSetProvider;

  public Provider3<Settings> settingsProvider;

  public Provider3<SettingsStore> settingsStore;

  public Provider3<Bound<ContextListener>> settingsCache;

  /**
   * Merged set of context-listener bindings from two app-level sets, pageSetProvider,
   * responseCache and settingsCache.
   */
  public Provider3<Set<Bound<ContextListener>>> eventSetProvider;

  public Provider3<ContextListenerSet> configProvider;

  /**
   * Source of the AdEventsHost that pageProvider, dialogProvider, toastProvider, parserProvider,
   * cleanupSetProvider and readerProvider each pair with app.ads.executor; createRuntime reads it
   * as well.
   */
  public Provider3<AdEventsHost> executorProvider;

  public Provider3<Bound<ShutdownHook>> pageProvider;

  public Provider3<AdRequest> scheduler;

  public Provider3<Clock> cacheStore;

  public Provider3<EventDispatcher> uploadProvider;

  public Provider3<View> viewProvider;

  public Provider3<Router> routerProvider;

  public Provider3<Bound<ShutdownHook>> linkProvider;

  public Provider3<Theme> themeProvider;

  public Provider3<Bound<LogHook>> menuProvider;

  public Provider3<Bound<LogHook>> dialogProvider;

  public Provider3<Bound<Toast>> toastProvider;

  public Provider3<Set<Bound<Toast>>> listenerSetProvider;

  public Provider3<Form> formProvider;

  public Provider3<Bound<LogHook>> bannerProvider;

  public Provider3<Bound<LogHook>> tabProvider;

  public Provider3<Set<Bound<LogHook>>> linkSetProvider;

  public Provider3<Set<Bound<LogHook>>> tagSetProvider;

  /**
   * Despite its name, holds the ShutdownHookSet built from the merged log-hook set; getLogger
   * returns it.
   */
  public Provider3<ShutdownHookSet> loggerProvider;

  public Provider3<TimeoutScheduler> limiterProvider;

  public Provider3<Set<Bound<ShutdownHook>>> handlerSetProvider;

  public Provider3<AdExposureTracker> sessionStoreProvider;

  public Provider3<View> viewModelProvider;

  public Provider3<Navigator> navigatorProvider;

  public Provider3<Bound<ShutdownHook>> dispatcherProvider;

  public Provider3<Set<Bound<ShutdownHook>>> observerSetProvider;

  /**
   * Wraps the merged shutdown-hook set; lockProvider, clockSourceProvider, both services,
   * getSession, getMessenger and getEventDispatcher depend on it.
   */
  public Provider3<EventDispatcher2> prefsProvider;

  public Provider3<Bound<Resettable>> loaderProvider;

  public Provider3<Bound<Resettable>> parserProvider;

  public Provider3<Bound<Resettable>> writerProvider;

  public Provider3<Set<Bound<Resettable>>> parserSetProvider;

  public Provider3<ListenerSet2> storeProvider;

  public Provider3<ViewTracker> mapperProvider;

  public Provider3<Bound<VisibilityListener>> filterProvider;

  public Provider3<Set<Bound<VisibilityListener>>> filterSetProvider;

  public Provider3<ReadyObserver> imageProvider;

  public Provider3<Bound<Event>> pageLoaderProvider;

  public Provider3<Bound<Event>> pageSaverProvider;

  public Provider3<Tracker> tracker;

  public Provider3<Bound<Event>> trackerProvider;

  public Provider3<Bound<Event>> syncProvider;

  public Provider3<Set<Bound<Event>>> syncSetProvider;

  public Provider3<ProvidedValue> stateProvider;

  public Provider3<AppStateListener> lockProvider;

  public Provider3<Bound<AdOverlay.Lifecycle>> pollProvider;

  public Provider3<Bound<AdOverlay.Lifecycle>> cleanupSetProvider;

  public Provider3<Set<Bound<AdOverlay.Lifecycle>>> flushProvider;

  public Provider3<Bound<AdOverlay.Lifecycle>> releaseProvider;

  public Provider3<Set<Bound<AdOverlay.Lifecycle>>> flushSetProvider;

  public Provider3<Codec> encoderProvider;

  public Provider3<Set<Bound<AdCallbacks.Registry.Callback>>> decoderSetProvider;

  public Provider3<LifecycleListenerSet> cursorProvider;

  public Provider3<Bound<Listener2>> sinkProvider;

  public Provider3<Set<Bound<Listener2>>> sinkSetProvider;

  public Provider3<Set<Bound<Listener2>>> sourceSetProvider;

  public Provider3<ListenerNotifier> fileProvider;

  public Provider3<Bound<ItemListener>> readerProvider;

  public Provider3<Bound<ItemListener>> chunkProvider;

  public Provider3<Set<Bound<ItemListener>>> chunkSetProvider;

  public Provider3<Set<Bound<ItemListener>>> bufferSetProvider;

  public Provider3<ItemListenerSet> bufferProvider;

  public Provider3<Bound<SettingsListener>> pathProvider;

  public Provider3<Set<Bound<SettingsListener>>> pathSetProvider;

  public Provider3<Settings2> hashProvider;

  public Provider3<ConfigHolder> keyProvider;

  public Provider3<Set<Bound<Callback2>>> keySetProvider;

  public Provider3<Set<Bound<Callback2>>> tagFilterSetProvider;

  public Provider3<SetHolder> tagProvider;

  public Provider3<Factory2> tagMapProvider;

  public Provider3<Tracker2> clockSourceProvider;

  public Provider3<Bound<Callback3>> timerProvider;

  public Provider3<Set<Bound<Callback3>>> flowProvider;

  public Provider3<CallbackRegistry> callbackSetProvider;

  public Provider3<Set<Bound<RouteListener>>> routeSetProvider;

  public Provider3<Set<Bound<RouteListener>>> allRoutesProvider;

  public Provider3<RouteListenerSet> routeListenerSetProvider;

  public Provider3<ContextSource> contextSourceProvider;

  public Provider3<Messaging.Target> sessionSink;

  public Provider3<Bound<ModuleHook>> moduleHookProvider;

  public Provider3<Set<Bound<ModuleHook>>> moduleHookSetProvider;

  public Provider3<ModuleHookSet> moduleHooksProvider;

  public Provider3<AdService> adServiceProvider;

  public Provider3<DebugService> debugServiceProvider;

  /**
   * Each constructor call below receives the current value of the fields it is given, so a
   * provider must be assigned before any line that passes it on; moving a line above its
   * dependency would build the later provider holding null. The constructor never calls get() on
   * any provider; objects are produced only when the public methods call get().
   */
  public ServiceComponent(DefaultPipeline app, AdapterConfig userSession, ExtendedRouter moduleBinding, ComponentOptions options) {
    this.app = app;
    this.userSession = userSession;
    this.moduleBinding = moduleBinding;
    this.clock = new ClockHolder();
    this.sessionProvider = new AnalyticsFactory(userSession);
    // Draws on the app context and the mediation config as well as sessionProvider.
    this.requestFactory = Providers.wrap(new RequestFactoryProvider(app.context, sessionProvider, app.ads.mediationConfig));
    this.responseCache = Providers.wrap(new ResponseCacheProvider(requestQueue, requestFactory));
    this.keyStore = Providers.wrap(new LazyFetcherProvider(app.ads.fetchSource));
    this.jsonProvider = Providers.wrap(new JsonConfigProvider(sessionProvider));
    // networkProvider feeds tokenProvider and authProvider, and those, with keyStore, feed
    // accountProvider on the next lines.
    this.networkProvider = Providers.wrap(new ConfigProvider(sessionProvider, app.ads.requestSettings, jsonProvider, NetworkDefaults.INSTANCE));
    this.tokenProvider = Providers.wrap(new ContextAndConfigProvider(app.appContext, networkProvider));
    this.authProvider = Providers.wrap(new AuthHandlerProvider(networkProvider, keyStore, (Provider3) Defaults.INSTANCE));
    // accountProvider is the shared root of pageSetProvider, linkSetProvider, flushProvider and
    // routeSetProvider, each of which also takes jsonProvider, so four different merged sets grow
    // from this one account chain.
    this.accountProvider = Providers.wrap(ServiceFactory4.create(keyStore, tokenProvider, app.ads.executor, authProvider, app.ads.accountStore));
    this.pageSetProvider = Providers.wrap(new ExecutorSetProvider(accountProvider, (Provider3) RewardedNames.INSTANCE, jsonProvider));
    // The settings chain (settingsProvider to settingsStore to settingsCache) is left unwrapped
    // and feeds one individual entry of the context-listener set.
    this.settingsProvider = new SettingsFactory(moduleBinding);
    this.settingsStore = new ConfigProvider3(settingsProvider);
    this.settingsCache = new SettingsCacheProvider(eventBus, settingsStore);
    // The arguments 2 and 3 equal the individual providers (responseCache, settingsCache) and the
    // collection providers (two app-level sets plus pageSetProvider) added below; the same pattern
    // holds for every BindingBuilder in this constructor.
    BindingBuilder contextListenersBuilder = CombinedSetProvider.create(2, 3);
    contextListenersBuilder.collectionProviders.add(app.baseContextListeners);
    contextListenersBuilder.collectionProviders.add(app.extraContextListeners);
    contextListenersBuilder.individualProviders.add(responseCache);
    contextListenersBuilder.collectionProviders.add(pageSetProvider);
    contextListenersBuilder.individualProviders.add(settingsCache);
    this.eventSetProvider = contextListenersBuilder.build();
    // configProvider is read by keyProvider, the AdService factory, createRuntime and
    // getContextListenerSet.
    this.configProvider = Providers.wrap(new SetWrapperProvider(eventSetProvider));
    this.executorProvider = Providers.wrap(AdEventsHostFactory.INSTANCE);
    this.pageProvider = Providers.wrap(new ProviderPair(executorProvider, app.ads.executor));
    // scheduler and cacheStore both read from userSession; scheduler feeds routerProvider and
    // themeProvider, while cacheStore feeds only uploadProvider.
    this.scheduler = new SourceValueProvider(userSession);
    this.cacheStore = new ValueProvider(userSession);
    this.uploadProvider = Providers.wrap(new EventDispatcherFactory(app.ads.viewRenderer, app.ads.renderer, sessionProvider, cacheStore));
    this.viewProvider = new ViewFactory(moduleBinding);
    // routerProvider combines eleven inputs and is the source for linkProvider, tabProvider,
    // writerProvider, pageSaverProvider and chunkProvider.
    this.routerProvider = Providers.wrap(ProviderSetFactory.create(app.appContext, (Provider3) RewardedNames.INSTANCE, app.ads.scheduledExecutor, scheduler, sessionProvider, app.routerConfig, uploadProvider, viewProvider, app.ads.viewCache, app.routerExtras, app.ads.logSink));
    this.linkProvider = new LinkFactory(routerProvider, (Provider3) RewardedNames.INSTANCE);
    // themeProvider is the source for menuProvider, loaderProvider, sinkProvider and pathProvider.
    this.themeProvider = Providers.wrap(AdRequestFactory.create(app.appContext, app.ads.themeConfig, app.ads.themeStore, scheduler, sessionProvider, app.ads.viewRenderer));
    this.menuProvider = Providers.wrap(new ClientProvider(themeProvider, (Provider3) RewardedNames.INSTANCE));
    this.dialogProvider = Providers.wrap(new ExecutorBoundProvider3(executorProvider, app.ads.executor));
    this.toastProvider = Providers.wrap(new ExecutorBoundProvider4(executorProvider, app.ads.executor));
    // One app-level toast set plus toastProvider; the merged set is the input of formProvider.
    BindingBuilder toastBuilder = CombinedSetProvider.create(1, 1);
    toastBuilder.collectionProviders.add(app.toastListeners);
    toastBuilder.individualProviders.add(toastProvider);
    this.listenerSetProvider = toastBuilder.build();
    this.formProvider = Providers.wrap(new ScriptEventSink(listenerSetProvider, sessionProvider));
    this.bannerProvider = new ViewHelperBridge(formProvider, (Provider3) RewardedNames.INSTANCE);
    this.tabProvider = new ViewEventProvider(routerProvider, (Provider3) RewardedNames.INSTANCE);
    this.linkSetProvider = Providers.wrap(new LinkSetProvider(accountProvider, (Provider3) RewardedNames.INSTANCE, jsonProvider));
    // Six individual providers (two app hooks plus menuProvider, dialogProvider, bannerProvider
    // and tabProvider) and three collections (two app sets plus linkSetProvider), matching the
    // counts 6 and 3.
    BindingBuilder logHookBuilder = CombinedSetProvider.create(6, 3);
    logHookBuilder.individualProviders.add(app.primaryLogHook);
    logHookBuilder.individualProviders.add(app.secondaryLogHook);
    logHookBuilder.collectionProviders.add(app.logHooks);
    logHookBuilder.collectionProviders.add(app.extraLogHooks);
    logHookBuilder.individualProviders.add(menuProvider);
    logHookBuilder.individualProviders.add(dialogProvider);
    logHookBuilder.individualProviders.add(bannerProvider);
    logHookBuilder.individualProviders.add(tabProvider);
    logHookBuilder.collectionProviders.add(linkSetProvider);
    this.tagSetProvider = logHookBuilder.build();
    this.loggerProvider = Providers.wrap(new DispatchProvider(tagSetProvider));
    // limiterProvider feeds handlerSetProvider, sinkSetProvider and chunkSetProvider through
    // moduleBinding, and createRuntime passes its value to provideInitializers.
    this.limiterProvider = Providers.wrap(new LimiterProvider(loggerProvider, sessionProvider, app.ads.scheduledExecutor, (Provider3) RewardedNames.INSTANCE));
    this.handlerSetProvider = new BindingFactory(moduleBinding, limiterProvider);
    // sessionStoreProvider and viewModelProvider are inputs to navigatorProvider, whose value
    // createRuntime also adds to the initializer set.
    this.sessionStoreProvider = new DatabaseProvider(moduleBinding, app.appContext, DefaultPipeline.loggerSource(app));
    this.viewModelProvider = new ProtocolProvider(moduleBinding);
    this.navigatorProvider = Providers.wrap(AdViewFactory.create(sessionStoreProvider, app.appContext, app.ads.uiHandler, viewModelProvider, AdDefaults.INSTANCE));
    this.dispatcherProvider = new ViewEventProvider2(moduleBinding, navigatorProvider, (Provider3) RewardedNames.INSTANCE);
    // Five individual providers (two app hooks, pageProvider, linkProvider, dispatcherProvider)
    // and three collections (two app sets plus handlerSetProvider).
    BindingBuilder shutdownHookBuilder = CombinedSetProvider.create(5, 3);
    shutdownHookBuilder.individualProviders.add(app.primaryShutdownHook);
    shutdownHookBuilder.collectionProviders.add(app.shutdownHooks);
    shutdownHookBuilder.collectionProviders.add(app.extraShutdownHooks);
    shutdownHookBuilder.individualProviders.add(app.secondaryShutdownHook);
    shutdownHookBuilder.individualProviders.add(pageProvider);
    shutdownHookBuilder.individualProviders.add(linkProvider);
    shutdownHookBuilder.collectionProviders.add(handlerSetProvider);
    shutdownHookBuilder.individualProviders.add(dispatcherProvider);
    this.observerSetProvider = shutdownHookBuilder.build();
    this.prefsProvider = Providers.wrap(new ObserverSetProvider(observerSetProvider));
    this.loaderProvider = Providers.wrap(new BoundProvider(themeProvider, (Provider3) RewardedNames.INSTANCE));
    this.parserProvider = Providers.wrap(new ExecutorBoundProvider(executorProvider, app.ads.executor));
    this.writerProvider = new ExecutorBoundProvider2(routerProvider, (Provider3) RewardedNames.INSTANCE);
    // Five individual providers (two app entries plus loaderProvider, parserProvider,
    // writerProvider) and the two app-level collections; storeProvider wraps the result.
    BindingBuilder resettableBuilder = CombinedSetProvider.create(5, 2);
    resettableBuilder.individualProviders.add(app.primaryResettable);
    resettableBuilder.individualProviders.add(app.secondaryResettable);
    resettableBuilder.collectionProviders.add(app.resettables);
    resettableBuilder.collectionProviders.add(app.extraResettables);
    resettableBuilder.individualProviders.add(loaderProvider);
    resettableBuilder.individualProviders.add(parserProvider);
    resettableBuilder.individualProviders.add(writerProvider);
    this.parserSetProvider = resettableBuilder.build();
    this.storeProvider = Providers.wrap(new ScriptSetFactory(parserSetProvider));
    this.mapperProvider = Providers.wrap(new SessionProvider3(sessionProvider, app.ads.renderer));
    this.filterProvider = new ExecutorBoundProvider5(mapperProvider, (Provider3) RewardedNames.INSTANCE);
    // The merged visibility set reaches callers only through imageProvider and getReadyObserver.
    BindingBuilder visibilityBuilder = CombinedSetProvider.create(1, 1);
    visibilityBuilder.collectionProviders.add(app.visibilityListeners);
    visibilityBuilder.individualProviders.add(filterProvider);
    this.filterSetProvider = visibilityBuilder.build();
    this.imageProvider = Providers.wrap(new SingletonSetProvider3(filterSetProvider));
    this.pageLoaderProvider = Providers.wrap(new ListenerProvider(requestQueue, requestFactory));
    this.pageSaverProvider = new ExecutorBoundProvider6(routerProvider, (Provider3) RewardedNames.INSTANCE);
    this.tracker = Providers.wrap(TrackerFactory.create(app.appContext, settingsProvider, sessionProvider, app.ads.requestSettings, AdDefaults.INSTANCE));
    this.trackerProvider = new TrackerEventProvider(moduleBinding, tracker);
    this.syncProvider = SyncEventProvider.create(moduleBinding, app.context, app.ads.requestSettings, sessionProvider, DefaultPipeline.loggerSource(app));
    // Eight individual providers (four app bindings plus pageLoaderProvider, pageSaverProvider,
    // trackerProvider, syncProvider) and three app-level collections; stateProvider wraps the
    // result.
    BindingBuilder eventBuilder = CombinedSetProvider.create(8, 3);
    eventBuilder.individualProviders.add(app.primaryEventBinding);
    eventBuilder.individualProviders.add(app.secondaryEventBinding);
    eventBuilder.individualProviders.add(app.tertiaryEventBinding);
    eventBuilder.collectionProviders.add(app.eventBindings);
    eventBuilder.collectionProviders.add(app.extraEventBindings);
    eventBuilder.collectionProviders.add(app.moreEventBindings);
    eventBuilder.individualProviders.add(app.fallbackEventBinding);
    eventBuilder.individualProviders.add(pageLoaderProvider);
    eventBuilder.individualProviders.add(pageSaverProvider);
    eventBuilder.individualProviders.add(trackerProvider);
    eventBuilder.individualProviders.add(syncProvider);
    this.syncSetProvider = eventBuilder.build();
    this.stateProvider = Providers.wrap(new SetWrapperProvider2(syncSetProvider));
    this.lockProvider = Providers.wrap(new AppStateListenerProvider(prefsProvider));
    // Pairs the shared requestQueue with lockProvider, which comes from prefsProvider, so the
    // overlay set depends on the shutdown-hook set being built first.
    this.pollProvider = new AdProvider2(requestQueue, lockProvider);
    this.cleanupSetProvider = Providers.wrap(new ConfigExecutorProvider(executorProvider, app.ads.executor));
    this.flushProvider = Providers.wrap(SetBuilder.create(accountProvider, (Provider3) RewardedNames.INSTANCE, jsonProvider));
    // tracker is shared with trackerProvider above, so the event set and the overlay set draw on
    // one Tracker provider.
    this.releaseProvider = new OverlayReleaseProvider(moduleBinding, tracker);
    // Three individual providers (pollProvider, cleanupSetProvider, releaseProvider) and two
    // collections (app.overlayLifecycles, flushProvider); encoderProvider wraps the result.
    BindingBuilder overlayBuilder = CombinedSetProvider.create(3, 2);
    overlayBuilder.collectionProviders.add(app.overlayLifecycles);
    overlayBuilder.individualProviders.add(pollProvider);
    overlayBuilder.individualProviders.add(cleanupSetProvider);
    overlayBuilder.collectionProviders.add(flushProvider);
    overlayBuilder.individualProviders.add(releaseProvider);
    this.flushSetProvider = overlayBuilder.build();
    this.encoderProvider = Providers.wrap(new CodecProvider(flushSetProvider));
    // No individual entries; the set is made up of app.registryCallbacks alone and feeds
    // cursorProvider.
    BindingBuilder callbackBuilder = CombinedSetProvider.create(0, 1);
    callbackBuilder.collectionProviders.add(app.registryCallbacks);
    this.decoderSetProvider = callbackBuilder.build();
    this.cursorProvider = Providers.wrap(new LifecycleListenerSetProvider(decoderSetProvider));
    this.sinkProvider = Providers.wrap(new ThreadPoolProvider(themeProvider, (Provider3) RewardedNames.INSTANCE));
    this.sinkSetProvider = new ListenerBindingProvider(moduleBinding, limiterProvider);
    // One individual provider (sinkProvider) and one collection (sinkSetProvider); fileProvider
    // wraps the result.
    BindingBuilder listenerBuilder = CombinedSetProvider.create(1, 1);
    listenerBuilder.individualProviders.add(sinkProvider);
    listenerBuilder.collectionProviders.add(sinkSetProvider);
    this.sourceSetProvider = listenerBuilder.build();
    this.fileProvider = Providers.wrap(new BindingSetProvider(sourceSetProvider));
    this.readerProvider = Providers.wrap(new ExecutorProvider(executorProvider, app.ads.executor));
    this.chunkProvider = new ExecutorProvider2(routerProvider, (Provider3) RewardedNames.INSTANCE);
    this.chunkSetProvider = new ItemBindingProvider(moduleBinding, limiterProvider);
    // Two individual providers (readerProvider, chunkProvider) and two collections
    // (app.itemListeners, chunkSetProvider), added through addProvider and addCollectionProvider.
    BindingBuilder itemBuilder = CombinedSetProvider.create(2, 2);
    itemBuilder.addCollectionProvider(app.itemListeners);
    itemBuilder.addProvider(readerProvider);
    itemBuilder.addProvider(chunkProvider);
    itemBuilder.addCollectionProvider(chunkSetProvider);
    this.bufferSetProvider = itemBuilder.build();
    // Left unwrapped; its only consumer is hashProvider.
    this.bufferProvider = BufferFactory.create(bufferSetProvider);
    this.pathProvider = Providers.wrap(ServiceBundleSource.create(themeProvider, (Provider3) RewardedNameProvider.create()));
    // A set with one individual entry (pathProvider) and no collections.
    BindingBuilder settingsListenerBuilder = CombinedSetProvider.create(1, 0);
    settingsListenerBuilder.addProvider(pathProvider);
    this.pathSetProvider = settingsListenerBuilder.build();
    // hashProvider combines the item-listener chain (bufferProvider) with the settings-listener
    // set; its value goes into getSession, getMessenger, createRuntime and the debug service.
    this.hashProvider = Providers.wrap(AdSourceFactory.create(bufferProvider, pathSetProvider, (Provider3) RewardedNameProvider.create()));
    // Chain from the context-listener holder: configProvider to keyProvider to keySetProvider,
    // merged into a one-collection set that tagProvider wraps.
    this.keyProvider = Providers.wrap(ConfigBundleSource.create(configProvider));
    this.keySetProvider = ConfigCallbackProvider.create(keyProvider);
    BindingBuilder configCallbackBuilder = CombinedSetProvider.create(0, 1);
    configCallbackBuilder.addCollectionProvider(keySetProvider);
    this.tagFilterSetProvider = configCallbackBuilder.build();
    this.tagProvider = Providers.wrap(SetHolderFactory.create(tagFilterSetProvider));
    this.tagMapProvider = Providers.wrap(CombinedFactoryProvider.create(encoderProvider, tagProvider));
    // Starts the chain clockSourceProvider to timerProvider to flowProvider to
    // callbackSetProvider, which getFlow returns.
    this.clockSourceProvider = Providers.wrap(new Tracker2Factory(prefsProvider, sessionProvider));
    this.timerProvider = new HandlerFactory(moduleBinding, clockSourceProvider);
    BindingBuilder timerBuilder = CombinedSetProvider.create(1, 0);
    timerBuilder.addProvider(timerProvider);
    this.flowProvider = timerBuilder.build();
    this.callbackSetProvider = Providers.wrap(new CallbackSetProvider(flowProvider));
    this.routeSetProvider = Providers.wrap(RouteListenerProvider.create(accountProvider, (Provider3) RewardedNameProvider.create(), jsonProvider));
    // Two collections and no individual entries: the pipeline's context source and
    // routeSetProvider.
    BindingBuilder routeBuilder = CombinedSetProvider.create(0, 2);
    routeBuilder.addCollectionProvider(DefaultPipeline.ctxSource(app));
    routeBuilder.addCollectionProvider(routeSetProvider);
    this.allRoutesProvider = routeBuilder.build();
    // DefaultPipeline.newContext(app) is called separately here and in the next two statements, so
    // each factory receives the result of its own call.
    this.routeListenerSetProvider = Providers.wrap(RouteListenerSetFactory.create(DefaultPipeline.newContext(app), allRoutesProvider, sessionProvider));
    this.contextSourceProvider = Providers.wrap(ContextSourceFactory.create(clock, DefaultPipeline.newContext(app), AdsModule.rendererSource(app.ads), sessionProvider, AdsModule.settingsSource(app.ads)));
    // sessionSink depends on contextSourceProvider from the line above; both then go into the
    // AdService factory.
    this.sessionSink = Providers.wrap(DispatcherFactory.create(sessionStore, DefaultPipeline.newContext(app), contextSourceProvider));
    this.moduleHookProvider = ModuleHookProvider.create(moduleBinding, AdsModule.handlerSource(app.ads));
    BindingBuilder moduleHookBuilder = CombinedSetProvider.create(1, 1);
    moduleHookBuilder.addCollectionProvider(DefaultPipeline.moduleHooks(app));
    moduleHookBuilder.addProvider(moduleHookProvider);
    this.moduleHookSetProvider = moduleHookBuilder.build();
    this.moduleHooksProvider = Providers.wrap(ModuleHookSetProvider.create(moduleHookSetProvider));
    // Takes sixteen inputs drawn from this component and from the pipeline and ads module; its
    // value is what getRouter returns.
    this.adServiceProvider = Providers.wrap(AdServiceFactory.create(storeProvider, prefsProvider, DefaultPipeline.serviceSource(app), encoderProvider, DefaultPipeline.sharedStateSource(app), AdsModule.handlerSource(app.ads), routeListenerSetProvider, accountProvider, sessionSink, configProvider, contextSourceProvider, AdsModule.networkSource(app.ads), moduleHooksProvider, AdsModule.storageSource(app.ads), AdsModule.clockSource(app.ads), AdsModule.dispatchSource(app.ads)));
    // Built last because it takes ten of the providers assigned above, including storeProvider,
    // loggerProvider, prefsProvider, hashProvider and fileProvider.
    this.debugServiceProvider = Providers.wrap(new DebugServiceProvider(storeProvider, loggerProvider, prefsProvider, stateProvider, hashProvider, DefaultPipeline.sharedStateSource(app), cursorProvider, encoderProvider, callbackSetProvider, fileProvider));
  }

  /**
   * Builds a new CloseableSession on every call from nine values, eight from this component's
   * providers plus app.timer, in the same order getMessenger uses.
   */
  @Override public final CloseableSession getSession() {
    return new CloseableSession(storeProvider.get(), loggerProvider.get(), prefsProvider.get(), stateProvider.get(), app.timer.get(), encoderProvider.get(), cursorProvider.get(), fileProvider.get(), hashProvider.get());
  }

  /**
   * Assembles a RewardedAd in steps: it gathers the request, analytics and listener state into a
   * ServiceBundle, reads settings and the container from the router, builds an initializer set
   * from the module's initializers plus a navigator binding, and adds the remaining providers'
   * values.
   */
  @Override public final RewardedAd createRuntime() {
    // Request and analytics are read straight from userSession through static helpers rather than
    // through the scheduler or sessionProvider fields.
    AdRequest adRequest = SourceValueProvider.provideAdRequest(userSession);
    Analytics analytics = AnalyticsFactory.provideAnalytics(userSession);
    ContextListenerSet contextListeners = configProvider.get();
    ProvidedValue state = stateProvider.get();
    BiDeliverer callback = app.signals.callback;
    // provideAnalytics is called three times in this method, so ServiceBundle, ConfigBundle and
    // RewardedAd each receive the result of a separate call.
    Analytics bundleAnalytics = AnalyticsFactory.provideAnalytics(userSession);
    String name = AdapterConfigHelper.getString(userSession);
    BundleStore bundleStore = app.bundleStore.get();
    // Combines the second analytics value, the string read from userSession and the pipeline's
    // bundle store.
    ConfigBundle configBundle = new ConfigBundle(bundleAnalytics, name, bundleStore);
    AdEventsHost eventsHost = executorProvider.get();
    ServiceBundle serviceBundle = new ServiceBundle(adRequest, analytics, contextListeners, state, callback, configBundle, eventsHost);
    Context context = app.context.get();
    // moduleBinding is read as a BaseRouter so that its settings and container fields can be taken
    // directly.
    BaseRouter router = this.moduleBinding;
    Settings settings = router.settings;
    Container container = router.container;
    // A null container throws here, before any initializer work is done.
    Checks.Strict.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
    // Builder created with size 2; it receives every element of the module's initializer set and
    // then the navigator binding.
    FrozenSetBuilder initializers = FrozenSet.builderWithSize(2);
    // The module builds its initializers from the limiter's current TimeoutScheduler; a null set
    // throws at the next check.
    Set<Bound<Initializer>> initializerSet = this.moduleBinding.provideInitializers(limiterProvider.get());
    Checks.Strict.checkNotNull(initializerSet, "Cannot return null from a non-@Nullable @Provides method");
    initializers.addAll(initializerSet);
    Navigator navigator = navigatorProvider.get();
    // The navigator is bound to ThreadPools.immediatePool rather than app.ads.executor, which the
    // other executor bindings in this class use.
    TaskExecutor executor = ThreadPools.immediatePool;
    Bound navigatorBinding = new ExecutorBinding<>(navigator, executor);
    Checks.Strict.checkNotNull(navigatorBinding, "Cannot return null from a non-@Nullable @Provides method");
    initializers.add(navigatorBinding);
    FrozenSet builtInitializers = initializers.build();
    // The frozen set is wrapped in an InitializerSet so it can be passed to the RewardedAd
    // constructor as a single argument.
    InitializerSet initializerHolder = new InitializerSet(builtInitializers);
    Settings2 settings2 = hashProvider.get();
    SignalBundle signalBundle = app.signalBundle.get();
    AppStateListener appState = lockProvider.get();
    Analytics runtimeAnalytics = AnalyticsFactory.provideAnalytics(userSession);
    ListenerWrapper ticket = app.ads.ticket.get();
    // Ten arguments: the service bundle, context, router settings and container, initializers, the
    // Settings2 from hashProvider, the signal bundle, the app-state listener, the third analytics
    // value and the ticket.
    return new RewardedAd(serviceBundle, context, settings, container, initializerHolder, settings2, signalBundle, appState, runtimeAnalytics, ticket);
  }

  /**
   * Same nine values in the same order as getSession, but each call builds a new BaseMessenger.
   */
  @Override public final BaseMessenger getMessenger() {
    return new BaseMessenger(storeProvider.get(), loggerProvider.get(), prefsProvider.get(), stateProvider.get(), app.timer.get(), encoderProvider.get(), cursorProvider.get(), fileProvider.get(), hashProvider.get());
  }

  @Override
  public final AdService getRouter() {
    // Returns the AdService built from the sixteen inputs at the end of the constructor.
    return adServiceProvider.get();
  }

  @Override
  public final ContextListenerSet getContextListenerSet() {
    return configProvider.get();
  }

  @Override
  public final CallbackRegistry getFlow() {
    return callbackSetProvider.get();
  }

  @Override
  public final ListenerSet2 getListenerSet2() {
    return storeProvider.get();
  }

  @Override
  public final EventDispatcher2 getEventDispatcher() {
    // Value derived from the merged shutdown-hook set through prefsProvider.
    return prefsProvider.get();
  }

  @Override
  public final ShutdownHookSet getLogger() {
    // Returns the ShutdownHookSet built from the merged log-hook set.
    return loggerProvider.get();
  }

  @Override
  public final ReadyObserver getReadyObserver() {
    // Value derived from the merged visibility-listener set; imageProvider is read nowhere else in
    // this class.
    return imageProvider.get();
  }
}
