/*
 * Builds and holds the graph of value sources behind one ad component, layered on the shared
 * AppComponent and its core AdsComponent. The constructor stores the app component, settings and
 * module info, then calls initialize, which fills every provider field in dependency order. Each
 * factory receives sources built before it or taken from the app component. Many single and
 * collection bindings are merged through CombinedSetProvider builders and then wrapped into
 * listener, dispatcher or registry objects. The create and get overrides of ComponentBase call get
 * on these fields, so they depend on initialize having completed inside the constructor.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Wires the value sources of one ad component on top of the shared app component.
 */
public final class RootComponent extends ComponentBase {

  /**
   * Read throughout initialize for the application context, the listener collections and the core
   * AdsComponent, so it has to be assigned before initialize runs, as the constructor does.
   */
  public final AppComponent appComponent;
  /**
   * One holder instance handed to three factories: the page cache binding, the locale binding and
   * the task binding, so all three receive the same object. Because it is a field initializer, it
   * already exists when the constructor calls initialize.
   */
  public final EmptyHolder9 cacheStore = new EmptyHolder9();
  /**
   * Passed to the header binding and nowhere else. Like cacheStore it is set by a field
   * initializer, so it is in place before initialize reads it.
   */
  public final PendingQueue pendingQueue = new PendingQueue();
  /**
   * Kept so createScope can build its request, its two sessions and its label straight from it
   * through static provide calls.
   */
  public final AdapterConfig settings;
  /**
   * Supplies the callback config and the callback set that createScope reads, and is passed to
   * many of the factories built in initialize.
   */
  public final ResultCallback5 moduleInfo;
  /**
   * Created in the constructor before initialize because the navigator factory takes it as an
   * argument. If initialize ran first, the factory would capture null.
   */
  public final FactoryHolder2 logger;
  /**
   * Passed to the ad observer factory, so it too must be set before initialize runs.
   */
  public final TimerHolder timer;

  /**
   * These fields are public and mutable, and initialize fills each of them once. A field stays
   * null until its assignment there runs, so a source that reads it must be created after it; a
   * factory built earlier would capture null.
   */
  public ValueSource<Analytics> sessionProvider;
  /**
   * Declared without a type argument, so its value reaches the page cache and locale factories
   * unchecked.
   */
  public ValueSource requestProvider;
  public ValueSource<ExecutorBinding<ContextLifecycleListener>> pageCacheProvider;
  public ValueSource<LazyFetcher> measureProvider;
  public ValueSource<JSONObject> jsonProvider;
  public ValueSource<DataSource> dataProvider;
  public ValueSource<Parser> parserProvider;
  public ValueSource<HashCodeMatcher> cookieProvider;
  public ValueSource<HttpClient> httpProvider;
  public ValueSource<Set<ExecutorBinding<ContextLifecycleListener>>> interceptorSetProvider;
  public ValueSource<CallbackConfig> callbackConfigProvider;
  public ValueSource<AuthConfig> authProvider;
  public ValueSource<ExecutorBinding<ContextLifecycleListener>> headerProvider;
  public ValueSource<Set<ExecutorBinding<ContextLifecycleListener>>> clientSetProvider;
  public ValueSource<ContextListenerSet> cacheProvider;
  /**
   * Paired with the core executor from AdsComponent in six bindings (media, shutdown hook, retry,
   * thumbnail, job and password), and each of those factories takes the two sources in that order.
   */
  public ValueSource<AdListeners> executorProvider;
  public ValueSource<ExecutorBinding<ViewListener>> mediaProvider;
  public ValueSource<AdRequest> userProvider;
  public ValueSource<AdWebView> webViewProvider;
  public ValueSource<EventDispatcher> viewProvider;
  public ValueSource<View> viewHolderProvider;
  /**
   * Feeds the request set, scheme, bitmap, theme and key bindings, each together with
   * SingletonHolder2.instance as its second argument.
   */
  public ValueSource<AdResponse> responseProvider;
  public ValueSource<ExecutorBinding<ViewListener>> requestSetProvider;
  public ValueSource<FileStore> fileProvider;
  public ValueSource<ExecutorBinding<ShutdownHook>> dialogProvider;
  public ValueSource<ExecutorBinding<ShutdownHook>> shutdownHookProvider;
  public ValueSource<ExecutorBinding<Route>> retryProvider;
  public ValueSource<Set<ExecutorBinding<Route>>> routeSetProvider;
  public ValueSource<LifecycleStarter> linkProvider;
  public ValueSource<ExecutorBinding<ShutdownHook>> tokenProvider;
  public ValueSource<ExecutorBinding<ShutdownHook>> schemeProvider;
  public ValueSource<Set<ExecutorBinding<ShutdownHook>>> schemeSetProvider;
  public ValueSource<Set<ExecutorBinding<ShutdownHook>>> hostSetProvider;
  public ValueSource<ShutdownHookSet> clockProvider;
  /**
   * Read by the listener, log and key set factories, which also take moduleInfo, and by
   * createScope when it asks moduleInfo for its callback set.
   */
  public ValueSource<TimeoutScheduler> threadProvider;
  public ValueSource<Set<ExecutorBinding<ViewListener>>> listenerSetProvider;
  public ValueSource<AdExposureTracker> streamProvider;
  public ValueSource<View> bufferProvider;
  public ValueSource<Storage> storageProvider;
  public ValueSource<ExecutorBinding<ViewListener>> eventProvider;
  public ValueSource<Set<ExecutorBinding<ViewListener>>> eventSetProvider;
  public ValueSource<EventDispatcher2> lockProvider;
  public ValueSource<ExecutorBinding<Resettable>> imageProvider;
  public ValueSource<ExecutorBinding<Resettable>> thumbnailProvider;
  public ValueSource<ExecutorBinding<Resettable>> bitmapProvider;
  public ValueSource<Set<ExecutorBinding<Resettable>>> bitmapSetProvider;
  public ValueSource<ListenerSet2> sessionStateProvider;
  public ValueSource<TrackingInfo> downloadProvider;
  public ValueSource<ExecutorBinding<Marker12>> uploadProvider;
  public ValueSource<Set<ExecutorBinding<Marker12>>> uploadSetProvider;
  public ValueSource<ReadyObserver> connectionProvider;
  public ValueSource<ExecutorBinding<Event>> localeProvider;
  public ValueSource<ExecutorBinding<Event>> themeProvider;
  public ValueSource<Preferences> preferenceProvider;
  public ValueSource<ExecutorBinding<Event>> accountProvider;
  public ValueSource<ExecutorBinding<Event>> profileProvider;
  public ValueSource<Set<ExecutorBinding<Event>>> profileSetProvider;
  public ValueSource<ProvidedValue> historyProvider;
  public ValueSource<AppStateListener> bookmarkProvider;
  public ValueSource<ExecutorBinding<Overlay.Lifecycle>> taskProvider;
  public ValueSource<ExecutorBinding<Overlay.Lifecycle>> jobProvider;
  public ValueSource<Set<ExecutorBinding<Overlay.Lifecycle>>> jobSetProvider;
  public ValueSource<ExecutorBinding<Overlay.Lifecycle>> alarmProvider;
  public ValueSource<Set<ExecutorBinding<Overlay.Lifecycle>>> alarmSetProvider;
  public ValueSource<Codec> notifierProvider;
  public ValueSource<Set<ExecutorBinding<AdsFacade.Callbacks.Callback>>> notifierSetProvider;
  public ValueSource<LifecycleListenerSet> analyticsProvider;
  public ValueSource<ExecutorBinding<Listener2>> logProvider;
  public ValueSource<Set<ExecutorBinding<Listener2>>> logSetProvider;
  public ValueSource<Set<ExecutorBinding<Listener2>>> logFilterSetProvider;
  public ValueSource<ListenerNotifier> cryptoProvider;
  public ValueSource<ExecutorBinding<SetupListener>> passwordProvider;
  public ValueSource<ExecutorBinding<SetupListener>> keyProvider;
  public ValueSource<Set<ExecutorBinding<SetupListener>>> keySetProvider;
  public ValueSource<Set<ExecutorBinding<SetupListener>>> certificateSetProvider;
  public ValueSource<CertificateStore> certificateStoreProvider;
  public ValueSource<ExecutorBinding<Ssl>> sslProvider;
  public ValueSource<Set<ExecutorBinding<Ssl>>> sslSetProvider;
  public ValueSource<Settings2> networkStateProvider;
  public ValueSource<Battery> batteryProvider;
  public ValueSource<Set<ExecutorBinding<Sensor>>> sensorSetProvider;
  public ValueSource<Set<ExecutorBinding<Sensor>>> sensorFilterSetProvider;
  public ValueSource<Permission> permissionProvider;
  public ValueSource<LifecycleDelegate> clipboardProvider;
  public ValueSource<Set<ExecutorBinding<EventDispatcher9>>> gestureSetProvider;
  public ValueSource<Set<ExecutorBinding<EventDispatcher9>>> gestureFilterSetProvider;
  public ValueSource<ViewTracker> menuProvider;
  public ValueSource<AdObserver> toolbarProvider;
  public ValueSource<Navigator.Factory> searchProvider;
  public ValueSource<ExecutorBinding<Widget>> widgetProvider;
  public ValueSource<Set<ExecutorBinding<Widget>>> widgetSetProvider;
  public ValueSource<WidgetRegistry> widgetRegistryProvider;
  public ValueSource<Layout> layoutProvider;

  public RootComponent(
      AppComponent appComponent,
      AdapterConfig settings,
      ResultCallback5 moduleInfo,
      Environment environment) {
    this.appComponent = appComponent;
    this.settings = settings;
    this.moduleInfo = moduleInfo;
    this.logger = new FactoryHolder2();
    this.timer = new TimerHolder();
    // Called last because initialize reads appComponent, logger and timer. Moving the call above
    // those assignments would hand null to the factories that use them.
    initialize(moduleInfo, settings);
  }

  /**
   * Every step copies a field into a local and passes it to a factory. The local holds the field's
   * value at that moment, so the order of statements is the dependency order: for example, json
   * needs session, data needs json, parser and cookie need data, and http needs parser and cookie.
   * The parameters carry the same values as the fields of the same names.
   */
  private void initialize(ResultCallback5 moduleInfo, AdapterConfig settings) {
    // Created first because the request, json, config and many later bindings read it. Unlike most
    // sources it is stored without being passed through Providers.of.
    this.sessionProvider = new SessionResultFactory(settings);
    AppComponent component = appComponent;
    ValueSource<Context> applicationContextProvider = component.applicationContext;
    ValueSource<Analytics> fpProvider = sessionProvider;
    ValueSource<Marker7> storeProvider = component.coreComponent.storeFactory;
    this.requestProvider = Providers.of(new ModuleFactory2(applicationContextProvider, fpProvider, storeProvider));
    // This local hides the field of the same name for the rest of the method. The page cache
    // binding below reads the local, and the locale binding names this.requestProvider explicitly;
    // both hold the same value because the field is not reassigned.
    ValueSource requestProvider = this.requestProvider;
    this.pageCacheProvider = Providers.of(new NullCheckedProvider(cacheStore, requestProvider));
    ValueSource<ClientFactory2> timerProvider = appComponent.coreComponent.measureFactory;
    this.measureProvider = Providers.of(new SharedStateProvider(timerProvider));
    ValueSource<Analytics> fpProvider8 = sessionProvider;
    this.jsonProvider = Providers.of(new JsonProvider(fpProvider8));
    ValueSource<Analytics> fpProvider2 = sessionProvider;
    ValueSource<AdSize> adStateProvider = appComponent.coreComponent.threadStateProvider;
    ValueSource<JSONObject> config = jsonProvider;
    // Read once here and passed as a plain object rather than a source.
    SharedInstance currentSession = Singletons.sharedInstance;
    this.dataProvider = Providers.of(new ConfigProvider(fpProvider2, adStateProvider, config, currentSession));
    ValueSource<Context> applicationContext = appComponent.contextProvider;
    ValueSource<DataSource> dataSource = dataProvider;
    this.parserProvider = Providers.of(new ContextAndConfigProvider(applicationContext, dataSource));
    ValueSource<DataSource> source = dataProvider;
    ValueSource<LazyFetcher> clientFactory = measureProvider;
    DefaultsFactory entityFactory = Defaults.DEFAULT;
    // The default entity factory goes in through a raw cast, so a type mismatch with what the
    // matcher factory expects would surface only at run time.
    this.cookieProvider = Providers.of(new HashCodeMatcherFactory(source, clientFactory, (ValueSource) entityFactory));
    ValueSource<LazyFetcher> clientFactory1 = measureProvider;
    ValueSource<Parser> parser = parserProvider;
    AdsComponent coreComponent = appComponent.coreComponent;
    // The HTTP client combines the measure fetcher, the parser, the core executor, the cookie
    // matcher and the ad config. The cookie and parser providers just above must therefore already
    // be set.
    this.httpProvider = Providers.of(ServiceFactory4.create(clientFactory1, parser, coreComponent.executorProvider,
        cookieProvider, coreComponent.adConfigProvider));
    ValueSource<HttpClient> httpClient = httpProvider;
    // SingletonHolder2.instance is a SchedulerProvider, passed through a raw ValueSource cast here
    // and in many bindings below. The cast is unchecked, so a mismatch with what a factory expects
    // is not caught at compile time.
    SchedulerProvider moduleHolder = SingletonHolder2.instance;
    ValueSource<JSONObject> supplier = jsonProvider;
    // The same three-argument shape (HTTP client, scheduler, json) is reused for the scheme set,
    // job set and gesture set factories further down.
    this.interceptorSetProvider =
        Providers.of(new ExecutorSetProvider(httpClient, (ValueSource) moduleHolder, supplier));
    // Starts a chain that is not passed through Providers.of: moduleInfo gives the callback
    // config, the config gives the auth config, and the auth config plus pendingQueue give the
    // header binding.
    this.callbackConfigProvider = new CallbackConfigFactory(moduleInfo);
    ValueSource<CallbackConfig> callbackConfig = callbackConfigProvider;
    this.authProvider = new ConfigProvider3(callbackConfig);
    ValueSource<AuthConfig> authConfig = authProvider;
    this.headerProvider = new BindingHelper(pendingQueue, authConfig);
    // In every builder in this method, the first argument equals the number of individualProviders
    // added after it and the second equals the number of collectionProviders. Here that is 2 (page
    // cache, header) and 3 (application listeners, activity listeners, interceptor set). Keep the
    // matching number in step when a binding is added or removed.
    BindingBuilder clientSetBuilder = CombinedSetProvider.create(2, 3);
    clientSetBuilder.collectionProviders.add(appComponent.applicationListeners);
    clientSetBuilder.collectionProviders.add(appComponent.activityListeners);
    clientSetBuilder.individualProviders.add(pageCacheProvider);
    clientSetBuilder.collectionProviders.add(interceptorSetProvider);
    clientSetBuilder.individualProviders.add(headerProvider);
    this.clientSetProvider = clientSetBuilder.build();
    ValueSource<Set<ExecutorBinding<ContextLifecycleListener>>> listeners = clientSetProvider;
    // The merged client set is wrapped into the context listener set that the battery binding, the
    // layout, createScope and getContextListeners read.
    this.cacheProvider = Providers.of(new SetWrapperProvider(listeners));
    this.executorProvider = Providers.of(Constants4.instance);
    ValueSource<AdListeners> executorService = executorProvider;
    ValueSource<Executor> executor1 = appComponent.coreComponent.executorProvider;
    this.mediaProvider = Providers.of(new ProviderPair(executorService, executor1));
    // The request and web view sources are built directly from settings, with no other
    // dependencies.
    this.userProvider = new AdRequestProvider2(settings);
    this.webViewProvider = new ModuleClockProvider(settings);
    AdsComponent coreComponent1 = appComponent.coreComponent;
    ValueSource<Marker9> markerProvider = coreComponent1.viewProvider;
    ValueSource<UrlOpener> urlOpenerProvider = coreComponent1.renderProvider;
    ValueSource<Analytics> adSessionProvider = sessionProvider;
    ValueSource<AdWebView> webView = webViewProvider;
    // The event dispatcher needs the web view source, so webViewProvider must be assigned before
    // this line.
    this.viewProvider = Providers.of(new EventDispatcherFactory(markerProvider, urlOpenerProvider, adSessionProvider, webView));
    this.viewHolderProvider = new ViewHolderFactory(moduleInfo);
    AppComponent responseComponent = appComponent;
    AdsComponent coreComponent2 = responseComponent.coreComponent;
    // The response factory reads the user, session, view and view holder providers assigned above,
    // together with seven sources from the app and core components.
    this.responseProvider = Providers.of(ResponseFactory.create(responseComponent.contextProvider,
        (ValueSource) SingletonHolder2.instance, coreComponent2.scheduledExecutorProvider, userProvider,
        sessionProvider, responseComponent.adsProvider, viewProvider, viewHolderProvider,
        coreComponent2.responseConfigProvider, responseComponent.adSetProvider, coreComponent2.eventProvider));
    ValueSource<AdResponse> scriptFactory = this.responseProvider;
    SchedulerProvider moduleContext = SingletonHolder2.instance;
    this.requestSetProvider = new RequestSetFactory(scriptFactory, (ValueSource) moduleContext);
    AppComponent fileComponent = appComponent;
    ValueSource<Context> ctx = fileComponent.contextProvider;
    AdsComponent coreComponent3 = fileComponent.coreComponent;
    // The file store built here feeds the dialog, image, log and ssl bindings.
    this.fileProvider = Providers.of(AdRequestFactory.create(ctx, coreComponent3.dataProvider,
        coreComponent3.storageProvider, userProvider, sessionProvider, coreComponent3.viewProvider));
    ValueSource<FileStore> supplier1 = fileProvider;
    SchedulerProvider bridge = SingletonHolder2.instance;
    this.dialogProvider = Providers.of(new DialogFactory(supplier1, (ValueSource) bridge));
    ValueSource<AdListeners> event = executorProvider;
    ValueSource<Executor> dispatcher = appComponent.coreComponent.executorProvider;
    this.shutdownHookProvider = Providers.of(new ExecutorBoundProvider3(event, dispatcher));
    ValueSource<AdListeners> sessionState = executorProvider;
    ValueSource<Executor> executorService2 = appComponent.coreComponent.executorProvider;
    this.retryProvider = Providers.of(new ExecutorBoundProvider4(sessionState, executorService2));
    // One single binding (retry) and one collection (the app's route listeners).
    BindingBuilder routeSetBuilder = CombinedSetProvider.create(1, 1);
    routeSetBuilder.collectionProviders.add(appComponent.routeListeners);
    routeSetBuilder.individualProviders.add(retryProvider);
    this.routeSetProvider = routeSetBuilder.build();
    ValueSource<Set<ExecutorBinding<Route>>> supplier2 = routeSetProvider;
    ValueSource<Analytics> lifecycleListener = sessionProvider;
    this.linkProvider = Providers.of(new LinkFactory(supplier2, lifecycleListener));
    ValueSource<LifecycleStarter> supplier3 = linkProvider;
    // The bridge local is reloaded from SingletonHolder2.instance before each use, reading the
    // static field again each time.
    bridge = SingletonHolder2.instance;
    this.tokenProvider = new StarterBindingFactory(supplier3, (ValueSource) bridge);
    ValueSource<AdResponse> supplier4 = responseProvider;
    bridge = SingletonHolder2.instance;
    this.schemeProvider = new SchemeFactory(supplier4, (ValueSource) bridge);
    ValueSource<HttpClient> supplier5 = httpProvider;
    bridge = SingletonHolder2.instance;
    ValueSource<JSONObject> supplier6 = jsonProvider;
    this.schemeSetProvider = Providers.of(new SchemeSetFactory(supplier5, (ValueSource) bridge, supplier6));
    // Six single bindings and three collections. The merged set becomes clockProvider, which the
    // timeout scheduler below depends on, so this block has to come first.
    BindingBuilder hostSetBuilder = CombinedSetProvider.create(6, 3);
    hostSetBuilder.individualProviders.add(appComponent.shutdownHookA);
    hostSetBuilder.individualProviders.add(appComponent.shutdownHookB);
    hostSetBuilder.collectionProviders.add(appComponent.shutdownHookSetA);
    hostSetBuilder.collectionProviders.add(appComponent.shutdownHookSetB);
    hostSetBuilder.individualProviders.add(dialogProvider);
    hostSetBuilder.individualProviders.add(shutdownHookProvider);
    hostSetBuilder.individualProviders.add(tokenProvider);
    hostSetBuilder.individualProviders.add(schemeProvider);
    hostSetBuilder.collectionProviders.add(schemeSetProvider);
    this.hostSetProvider = hostSetBuilder.build();
    ValueSource<Set<ExecutorBinding<ShutdownHook>>> supplier7 = this.hostSetProvider;
    this.clockProvider = Providers.of(new ClockFactory(supplier7));
    ValueSource<ShutdownHookSet> clock = clockProvider;
    ValueSource<Analytics> info = sessionProvider;
    ValueSource<ScheduledExecutorService> scheduler = appComponent.coreComponent.scheduledExecutorProvider;
    bridge = SingletonHolder2.instance;
    // The timeout scheduler combines the shutdown-hook set, the session, the core scheduled
    // executor and the scheduler singleton.
    this.threadProvider = Providers.of(new TimeoutSchedulerFactory(clock, info, scheduler, (ValueSource) bridge));
    ValueSource<TimeoutScheduler> dispatcherFactory = threadProvider;
    this.listenerSetProvider = new SetProvider4(moduleInfo, dispatcherFactory);
    AppComponent streamComponent = appComponent;
    ValueSource<Context> applicationContext2 = streamComponent.contextProvider;
    // This static helper is called again for the profile binding, once per use rather than kept in
    // a field.
    ValueSource exposureSource = AppComponent.streamSourceProvider(streamComponent);
    this.streamProvider = new DatabaseProvider(moduleInfo, applicationContext2, exposureSource);
    this.bufferProvider = new ViewBufferFactory(moduleInfo);
    ValueSource<AdExposureTracker> streamName = streamProvider;
    AppComponent storageComponent = appComponent;
    // Constants5.INSTANCE is passed here and again to the preferences factory.
    this.storageProvider = Providers.of(AdProviderFactory.create(streamName, storageComponent.contextProvider,
        storageComponent.coreComponent.clockProvider, bufferProvider, Constants5.INSTANCE));
    ValueSource<Storage> subscriptionKey = storageProvider;
    SchedulerProvider subscription = SingletonHolder2.instance;
    // Wraps the storage source as a view listener binding, which then joins the event set below.
    this.eventProvider = new EventFactory(moduleInfo, subscriptionKey, (ValueSource) subscription);
    // Five single bindings and three collections. The merged set is wrapped into lockProvider,
    // which the bookmark binding, the layout, getLock and both messenger builders read.
    BindingBuilder eventSetBuilder = CombinedSetProvider.create(5, 3);
    eventSetBuilder.individualProviders.add(appComponent.eventListeners);
    eventSetBuilder.collectionProviders.add(appComponent.eventSetListenersA);
    eventSetBuilder.collectionProviders.add(appComponent.eventSetListenersB);
    eventSetBuilder.individualProviders.add(appComponent.eventListenerB);
    eventSetBuilder.individualProviders.add(mediaProvider);
    eventSetBuilder.individualProviders.add(requestSetProvider);
    eventSetBuilder.collectionProviders.add(listenerSetProvider);
    eventSetBuilder.individualProviders.add(eventProvider);
    this.eventSetProvider = eventSetBuilder.build();
    ValueSource<Set<ExecutorBinding<ViewListener>>> listeners2 = eventSetProvider;
    this.lockProvider = Providers.of(new SetWrapperProvider2(listeners2));
    ValueSource<FileStore> fileStore = fileProvider;
    SchedulerProvider moduleRouter = SingletonHolder2.instance;
    this.imageProvider = Providers.of(new ImageFactory(fileStore, (ValueSource) moduleRouter));
    ValueSource<AdListeners> service2 = executorProvider;
    ValueSource<Executor> container = appComponent.coreComponent.executorProvider;
    this.thumbnailProvider = Providers.of(new ThumbnailFactory(service2, container));
    // This local hides the responseProvider field, so the bitmap binding on the next lines reads
    // the local, which holds the same value.
    ValueSource<AdResponse> responseProvider = this.responseProvider;
    moduleRouter = SingletonHolder2.instance;
    this.bitmapProvider = new ExecutorBoundProvider2(responseProvider, (ValueSource) moduleRouter);
    // Five single resettable bindings and two collections. The result backs sessionStateProvider,
    // returned by getListenerSet.
    BindingBuilder bitmapSetBuilder = CombinedSetProvider.create(5, 2);
    bitmapSetBuilder.individualProviders.add(appComponent.resettableA);
    bitmapSetBuilder.individualProviders.add(appComponent.resettableB);
    bitmapSetBuilder.collectionProviders.add(appComponent.resettableSetA);
    bitmapSetBuilder.collectionProviders.add(appComponent.resettableSetB);
    bitmapSetBuilder.individualProviders.add(imageProvider);
    bitmapSetBuilder.individualProviders.add(thumbnailProvider);
    bitmapSetBuilder.individualProviders.add(bitmapProvider);
    this.bitmapSetProvider = bitmapSetBuilder.build();
    ValueSource<Set<ExecutorBinding<Resettable>>> factory = this.bitmapSetProvider;
    this.sessionStateProvider = Providers.of(new ScriptSetFactory(factory));
    ValueSource<Analytics> consumer2 = sessionProvider;
    ValueSource<UrlOpener> urlOpener = appComponent.coreComponent.renderProvider;
    this.downloadProvider = Providers.of(new SessionProvider3(consumer2, urlOpener));
    ValueSource<TrackingInfo> userInfo = downloadProvider;
    moduleRouter = SingletonHolder2.instance;
    this.uploadProvider = new ExecutorBoundFactory(userInfo, (ValueSource) moduleRouter);
    // One single and one collection merged into the set behind connectionProvider, which
    // getRegistry returns.
    BindingBuilder uploadSetBuilder = CombinedSetProvider.create(1, 1);
    uploadSetBuilder.collectionProviders.add(appComponent.markerSet);
    uploadSetBuilder.individualProviders.add(uploadProvider);
    this.uploadSetProvider = uploadSetBuilder.build();
    ValueSource<Set<ExecutorBinding<Marker12>>> supplier10 = uploadSetProvider;
    this.connectionProvider = Providers.of(new ReadyObserverFactory(supplier10));
    ValueSource localeRequests = this.requestProvider;
    // Shares cacheStore with the page cache binding and takes the raw request source through an
    // unchecked type.
    this.localeProvider = Providers.of(new LocaleFactory(cacheStore, localeRequests));
    ValueSource<AdResponse> responseProvider1 = this.responseProvider;
    moduleRouter = SingletonHolder2.instance;
    this.themeProvider = new ThemeFactory(responseProvider1, (ValueSource) moduleRouter);
    AppComponent preferenceComponent = appComponent;
    // The preferences built here are reused by the account and alarm bindings.
    this.preferenceProvider = Providers.of(PreferencesProviderFactory.create(preferenceComponent.contextProvider,
        callbackConfigProvider, sessionProvider, preferenceComponent.coreComponent.threadStateProvider,
        Constants5.INSTANCE));
    ValueSource<Preferences> prefs = preferenceProvider;
    this.accountProvider = new PreferenceEventFactory(moduleInfo, prefs);
    AppComponent profileComponent = appComponent;
    this.profileProvider = ProfileEventFactory.create(moduleInfo, profileComponent.applicationContext,
        profileComponent.coreComponent.threadStateProvider, sessionProvider,
        AppComponent.streamSourceProvider(profileComponent));
    // Eight single event bindings and three collections, merged and wrapped into historyProvider,
    // which createScope and the messenger builders read.
    BindingBuilder profileSetBuilder = CombinedSetProvider.create(8, 3);
    profileSetBuilder.individualProviders.add(appComponent.eventSourceA);
    profileSetBuilder.individualProviders.add(appComponent.eventSourceB);
    profileSetBuilder.individualProviders.add(appComponent.eventSourceC);
    profileSetBuilder.collectionProviders.add(appComponent.eventSourceSetA);
    profileSetBuilder.collectionProviders.add(appComponent.eventSourceSetB);
    profileSetBuilder.collectionProviders.add(appComponent.eventSourceSetC);
    profileSetBuilder.individualProviders.add(appComponent.eventSourceD);
    profileSetBuilder.individualProviders.add(localeProvider);
    profileSetBuilder.individualProviders.add(themeProvider);
    profileSetBuilder.individualProviders.add(accountProvider);
    profileSetBuilder.individualProviders.add(profileProvider);
    this.profileSetProvider = profileSetBuilder.build();
    ValueSource<Set<ExecutorBinding<Event>>> store = profileSetProvider;
    this.historyProvider = Providers.of(new SetFactory2(store));
    ValueSource<EventDispatcher2> lock = lockProvider;
    // Wraps the dispatcher from lockProvider. The result feeds the task binding and the presenter
    // built in createScope.
    this.bookmarkProvider = Providers.of(new DispatcherWrapperFactory(lock));
    ValueSource<AppStateListener> bookmarkProvider1 = bookmarkProvider;
    this.taskProvider = new AdProvider(cacheStore, bookmarkProvider1);
    ValueSource<AdListeners> listenersSource = executorProvider;
    ValueSource<Executor> executor3 = appComponent.coreComponent.executorProvider;
    this.jobProvider = Providers.of(new LogFactory2(listenersSource, executor3));
    // Built inline from the HTTP client, the scheduler singleton and the json source, with the
    // same shape as the interceptor set.
    this.jobSetProvider = Providers.of(
        SingletonSetFactory.create(httpProvider, (ValueSource) SingletonHolder2.instance, jsonProvider)
    );
    ValueSource<Preferences> preferenceProvider1 = preferenceProvider;
    this.alarmProvider = new PreferenceFactory(moduleInfo, preferenceProvider1);
    // Three single bindings and two collections, forming the set behind notifierProvider.
    BindingBuilder alarmSetBuilder = CombinedSetProvider.create(3, 2);
    alarmSetBuilder.collectionProviders.add(appComponent.overlayLifecycleSet);
    alarmSetBuilder.individualProviders.add(taskProvider);
    alarmSetBuilder.individualProviders.add(jobProvider);
    alarmSetBuilder.collectionProviders.add(jobSetProvider);
    alarmSetBuilder.individualProviders.add(alarmProvider);
    this.alarmSetProvider = alarmSetBuilder.build();
    ValueSource<Set<ExecutorBinding<Overlay.Lifecycle>>> factorySet = alarmSetProvider;
    this.notifierProvider = Providers.of(new NotifierFactory(factorySet));
    // No single bindings, just the app's callback set, wrapped into analyticsProvider.
    BindingBuilder notifierSetBuilder = CombinedSetProvider.create(0, 1);
    notifierSetBuilder.collectionProviders.add(appComponent.callbackSet);
    this.notifierSetProvider = notifierSetBuilder.build();
    ValueSource<Set<ExecutorBinding<AdsFacade.Callbacks.Callback>>> factory2 = notifierSetProvider;
    this.analyticsProvider = Providers.of(new ListenerSetFactory(factory2));
    ValueSource<FileStore> logFileStore = fileProvider;
    SchedulerProvider logExecutor = SingletonHolder2.instance;
    this.logProvider = Providers.of(new LogProviderFactory(logFileStore, (ValueSource) logExecutor));
    ValueSource<TimeoutScheduler> logScheduler = threadProvider;
    this.logSetProvider = new LogSetFactory(moduleInfo, logScheduler);
    // One single and one collection, wrapped into the notifier that cryptoProvider returns.
    BindingBuilder logFilterSetBuilder = CombinedSetProvider.create(1, 1);
    logFilterSetBuilder.individualProviders.add(logProvider);
    logFilterSetBuilder.collectionProviders.add(logSetProvider);
    this.logFilterSetProvider = logFilterSetBuilder.build();
    ValueSource<Set<ExecutorBinding<Listener2>>> factorySet2 = logFilterSetProvider;
    this.cryptoProvider = Providers.of(new ListenerNotifierFactory(factorySet2));
    ValueSource<AdListeners> m2 = executorProvider;
    ValueSource<Executor> executorProvider2 = appComponent.coreComponent.executorProvider;
    this.passwordProvider = Providers.of(new ExecutorBoundProvider(m2, executorProvider2));
    ValueSource<AdResponse> keyResponses = this.responseProvider;
    SchedulerProvider keyExecutor = SingletonHolder2.instance;
    this.keyProvider = new KeyFactory(keyResponses, (ValueSource) keyExecutor);
    ValueSource<TimeoutScheduler> keyScheduler = threadProvider;
    this.keySetProvider = new SingletonSetProvider3(moduleInfo, keyScheduler);
    // Two single and two collection setup listener bindings, wrapped into the certificate store
    // that the network state factory reads.
    BindingBuilder certificateSetBuilder = CombinedSetProvider.create(2, 2);
    certificateSetBuilder.collectionProviders.add(appComponent.setupListenerSet);
    certificateSetBuilder.individualProviders.add(passwordProvider);
    certificateSetBuilder.individualProviders.add(keyProvider);
    certificateSetBuilder.collectionProviders.add(keySetProvider);
    this.certificateSetProvider = certificateSetBuilder.build();
    ValueSource<Set<ExecutorBinding<SetupListener>>> factorySet3 = certificateSetProvider;
    this.certificateStoreProvider = new CertificateStoreFactory(factorySet3);
    ValueSource<FileStore> sslFileStore = fileProvider;
    SchedulerProvider sslExecutor = SingletonHolder2.instance;
    this.sslProvider = Providers.of(new SslFactory(sslFileStore, (ValueSource) sslExecutor));
    // One single binding and no collections.
    BindingBuilder sslSetBuilder = CombinedSetProvider.create(1, 0);
    ValueSource<ExecutorBinding<Ssl>> ssl = sslProvider;
    sslSetBuilder.individualProviders.add(ssl);
    this.sslSetProvider = sslSetBuilder.build();
    // SchedulerProvider.getInstance() is used here and for gestureSetProvider. The other bindings pass
    // SingletonHolder2.instance.
    this.networkStateProvider = Providers.of(NetworkStateFactory.create(certificateStoreProvider, sslSetProvider,
        (ValueSource) SchedulerProvider.getInstance()));
    // The chain runs cache listeners, then battery, then sensor set, then permission. Each step
    // must follow the one it reads.
    this.batteryProvider = Providers.of(BatteryFactory.create(cacheProvider));
    this.sensorSetProvider = SensorSetFactory.create(batteryProvider);
    BindingBuilder sensorSetBuilder = CombinedSetProvider.create(0, 1);
    sensorSetBuilder.addCollectionProvider(sensorSetProvider);
    this.sensorFilterSetProvider = sensorSetBuilder.build();
    this.permissionProvider = Providers.of(PermissionFactory.create(sensorFilterSetProvider));
    this.clipboardProvider = Providers.of(LifecycleDelegateFactory.create(notifierProvider, permissionProvider));
    this.gestureSetProvider = Providers.of(
        GestureSetFactory.create(httpProvider, (ValueSource) SchedulerProvider.getInstance(), jsonProvider));
    // Collections only: the app's gesture sources plus the gesture set built just above. The
    // result feeds the view tracker factory.
    BindingBuilder gestureSetBuilder = CombinedSetProvider.create(0, 2);
    gestureSetBuilder.addCollectionProvider(AppComponent.gestureSources(appComponent));
    gestureSetBuilder.addCollectionProvider(gestureSetProvider);
    this.gestureFilterSetProvider = gestureSetBuilder.build();
    this.menuProvider = Providers.of(
        ViewTrackerFactory.create(AppComponent.contextOwner(appComponent), gestureFilterSetProvider, sessionProvider));
    // Uses the timer field, and the navigator factory below reads this observer source together
    // with the logger field.
    this.toolbarProvider = Providers.of(AdObserverFactory.create(timer, AppComponent.contextOwner(appComponent),
        AdsComponent.observerDependency(appComponent.coreComponent), sessionProvider,
        AdsComponent.observerSettings(appComponent.coreComponent)));
    this.searchProvider = Providers.of(
        NavigatorFactoryProvider.create(logger, AppComponent.contextOwner(appComponent), toolbarProvider));
    // The widget binding and the app's widget sources are merged and wrapped into the registry
    // source that the layout reads.
    this.widgetProvider = WidgetBindingFactory.create(moduleInfo, AdsComponent.widgetDependency(appComponent.coreComponent));
    BindingBuilder widgetSetBuilder = CombinedSetProvider.create(1, 1);
    widgetSetBuilder.addCollectionProvider(AppComponent.widgetSources(appComponent));
    widgetSetBuilder.addSingleProvider(widgetProvider);
    this.widgetSetProvider = widgetSetBuilder.build();
    this.widgetRegistryProvider = Providers.of(WidgetRegistryFactory.create(widgetSetProvider));
    // Built last because its factory reads sixteen sources, among them the session state, lock,
    // notifier, menu, HTTP, search, cache, toolbar and widget registry providers assigned above.
    this.layoutProvider = Providers.of(LayoutFactory.create(sessionStateProvider, lockProvider,
        AppComponent.layoutDispatcher(appComponent), notifierProvider, AppComponent.layoutStore(appComponent),
        AdsComponent.widgetDependency(appComponent.coreComponent), menuProvider, httpProvider, searchProvider,
        cacheProvider, toolbarProvider, AdsComponent.layoutHandler(appComponent.coreComponent),
        widgetRegistryProvider, AdsComponent.layoutScheduler(appComponent.coreComponent),
        AdsComponent.layoutTracker(appComponent.coreComponent), AdsComponent.layoutConfig(appComponent.coreComponent)));
  }

  @Override
  public final CloseableSession createSnapshot() {
    // Reads nine values with get, in the order the CloseableSession constructor takes them. The
    // same list, in the same order, is used by createState.
    return new CloseableSession(
        sessionStateProvider.get(),
        clockProvider.get(),
        lockProvider.get(),
        historyProvider.get(),
        appComponent.appBus.get(),
        notifierProvider.get(),
        analyticsProvider.get(),
        cryptoProvider.get(),
        networkStateProvider.get()
    );
  }

  @Override
  public final InterstitialPresenter createScope() {
    // The request and both sessions come from static provide calls on settings rather than from
    // the userProvider and sessionProvider fields. The two session calls are separate, one for the
    // bundle and one for SessionInfo.
    AdRequest request = AdRequestProvider2.provide(settings);
    Analytics session = SessionResultFactory.provide(settings);
    ContextListenerSet contextListeners = cacheProvider.get();
    ProvidedValue providedValue = historyProvider.get();
    // The dispatcher is read from a plain field of the app component, not through a source.
    AdDispatcher dispatcher = appComponent.dispatchHolder.dispatcher;
    Analytics infoSession = SessionResultFactory.provide(settings);
    String sessionLabel = StringProvider.provide(settings);
    SessionTracker sessionTracker = appComponent.sessionTracker.get();
    SessionInfo sessionInfo = new SessionInfo(infoSession, sessionLabel, sessionTracker);
    AdListeners adListeners = executorProvider.get();
    ServiceBundle bundle =
        new ServiceBundle(request, session, contextListeners, providedValue, dispatcher, sessionInfo, adListeners);

    Context context = appComponent.applicationContext.get();
    CallbackConfig callbackConfig = moduleInfo.config;
    // The 2 matches the two additions below: the set from moduleInfo is added as a whole, and the
    // storage binding is added singly.
    CompactSetBuilder callbacks = CompactSet.builder(2);
    // If moduleInfo returns null here, checkNotNull throws with the given message before anything
    // is added to the builder.
    Set<ExecutorBinding<Callback5>> callbackSet = moduleInfo.callbacksFor(threadProvider.get());
    Support.Checks.checkNotNull(callbackSet, "Cannot return null from a non-@Nullable @Provides method");
    callbacks.addAll(callbackSet);
    Storage storage = storageProvider.get();
    BindingExecutor bindingExecutor = BindingExecutors.DEFAULT;
    // Pairs storage with the default executor, so it joins the callback set as one binding.
    ExecutorBinding storageBinding = new ExecutorBinding<>(storage, bindingExecutor);
    Support.Checks.checkNotNull(storageBinding, "Cannot return null from a non-@Nullable @Provides method");
    callbacks.add(storageBinding);
    CompactSet callbackBindings = callbacks.build();
    ListenerNotifier3 listenerNotifier = new ListenerNotifier3(callbackBindings);
    CallbackTracker callbackTracker = Support.Checks.trackerFor(moduleInfo);
    AppStateListener appStateListener = bookmarkProvider.get();
    EventLogger eventLogger = appComponent.coreComponent.eventLogger.get();
    Settings2 networkState = networkStateProvider.get();
    return new InterstitialPresenter(bundle, context, callbackConfig, listenerNotifier, callbackTracker,
        appStateListener, eventLogger, networkState);
  }

  @Override
  public final BaseMessenger createState() {
    // Same nine values in the same order as createSnapshot; only the returned type differs.
    return new BaseMessenger(
        sessionStateProvider.get(),
        clockProvider.get(),
        lockProvider.get(),
        historyProvider.get(),
        appComponent.appBus.get(),
        notifierProvider.get(),
        analyticsProvider.get(),
        cryptoProvider.get(),
        networkStateProvider.get()
    );
  }

  @Override
  public final Layout createContent() {
    // Returns whatever the layout source gives; that source is the last one initialize builds.
    return layoutProvider.get();
  }

  @Override
  public final ContextListenerSet getContextListeners() {
    // The four getters below, like this one, each return a single source's value with no other
    // work.
    return cacheProvider.get();
  }

  @Override
  public final ListenerSet2 getListenerSet() {
    return sessionStateProvider.get();
  }

  @Override
  public final EventDispatcher2 getLock() {
    return lockProvider.get();
  }

  @Override
  public final ShutdownHookSet getContinuation() {
    return clockProvider.get();
  }

  @Override
  public final ReadyObserver getRegistry() {
    // Backed by the upload set merged in initialize.
    return connectionProvider.get();
  }
}
