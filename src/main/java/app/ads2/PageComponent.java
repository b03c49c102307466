/*
 * Builds and holds the per-page object graph for the ad layer. The constructor turns the parent
 * AdComponent, the AdapterConfig and the ProvidesModule into a chain of Provider3 fields, each
 * factory receiving providers created before it. Many fields are ExecutorBinding contributions
 * that BindingBuilder merges with the parent's bindings into sets, and each set then feeds one
 * consumer such as a dispatcher, listener set or shutdown hook set. The overridden accessors pull
 * objects from these providers on demand, while getSessionManager, getNetworkClient and
 * getVersionStore also assemble objects directly and call createSettings to rebuild the page-event
 * value each time.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

/**
 * Implements the ComponentBase accessors; every field is assigned in the constructor, and
 * pageController's delegate is set there after the providers that depend on it.
 */
public final class PageComponent extends ComponentBase {
    /**
     * Parent component whose core, contextHolder and binding fields supply inputs to most
     * factories below; its own page-event and binding providers are merged into this component's
     * sets.
     */
    public final AdComponent appComponent;
    /**
     * One CacheStore per page component, passed to pageSetProvider, cachePageEventBinding and
     * cacheOverlayBinding, so all three work on the same instance.
     */
    public final CacheStore cacheStore = new CacheStore();
    /**
     * Per-component list handed only to the cookieJarSet binding.
     */
    public final ListenerList listenerList = new ListenerList();
    /**
     * Source of the page's size spec, view, availability value and view container, and of
     * provideValue, which turns a page-event binding set into a ProvidedValue; read both by
     * constructor factories and directly by getVersionStore and createSettings.
     */
    public final ProvidesModule activityModule;
    /**
     * Read by the analytics, page preferences, clock and string factories, and directly through
     * their static provide methods in getVersionStore and createSettings.
     */
    public final AdapterConfig configModule;
    /**
     * Created here and handed only to the URL navigator factory.
     */
    public final FactoryHolder2 requestPool;
    /**
     * Created here and passed only to the observer factory.
     */
    public final Dispatcher dispatcher;
    public Provider3<Analytics> pageRepository;
    public Provider3 httpClient;
    public Provider3<ExecutorBinding<ContextLifecycleListener>> pageSetProvider;
    /**
     * Despite the name, holds an Analytics provider built from the core's shared state; it feeds
     * the request factory and the response parser.
     */
    public Provider3<Analytics> sslSocketFactory;
    public Provider3<JSONObject> jsonProvider;
    public Provider3<NetworkModule> networkModule;
    public Provider3<ContextConfig> contextProvider;
    public Provider3<RequestFactory> requestFactory;
    public Provider3<ResponseParser> responseParser;
    public Provider3<Set<ExecutorBinding<ContextLifecycleListener>>> interceptorSet;
    public Provider3<AppStateProvider> schedulerProvider;
    public Provider3<CookieJar> cookieJarProvider;
    public Provider3<ExecutorBinding<ContextLifecycleListener>> cookieJarSet;
    public Provider3<Set<ExecutorBinding<ContextLifecycleListener>>> authenticatorSet;
    public Provider3<ContextListenerSet> sessionProvider;
    public Provider3<ListenerHub> executorProvider;
    public Provider3<ExecutorBinding<Event>> errorHandlerProvider;
    public Provider3<PagePreferences> pagePreferences;
    public Provider3<Clock> dataStoreProvider;
    public Provider3<EventDispatcher> urlResolverProvider;
    public Provider3<View> viewProvider;
    public Provider3<Router> routerProvider;
    public Provider3<ExecutorBinding<Event>> responseHandlerProvider;
    public Provider3<Set<ExecutorBinding<Event>>> handlerSet;
    public Provider3<EventDispatcher2> navigatorProvider;
    public Provider3<AdRequest> requestProvider;
    public Provider3<ExecutorBinding<Resettable>> loaderProvider;
    public Provider3<ExecutorBinding<Resettable>> fallbackProvider;
    public Provider3<ExecutorBinding<Resettable>> renderProvider;
    public Provider3<Set<ExecutorBinding<Resettable>>> rendererSet;
    public Provider3<ListenerSet2> storageProvider;
    public Provider3<ClientKeys> keyProvider;
    public Provider3<ExecutorBinding<ShutdownHook>> tokenProvider;
    public Provider3<ExecutorBinding<ShutdownHook>> cacheProvider;
    public Provider3<ExecutorBinding<ShutdownHook>> clockProvider;
    public Provider3<ExecutorBinding<StartListener>> timerSet;
    public Provider3<Set<ExecutorBinding<StartListener>>> bundleProvider;
    public Provider3<LifecycleStarter> fileProvider;
    public Provider3<ExecutorBinding<ShutdownHook>> timerProvider;
    public Provider3<ExecutorBinding<ShutdownHook>> lockSet;
    public Provider3<Set<ExecutorBinding<ShutdownHook>>> fileSet;
    public Provider3<Set<ExecutorBinding<ShutdownHook>>> shutdownHookSet;
    public Provider3<ShutdownHookSet> logger;
    public Provider3<TrackingInfo> trackingInfo;
    public Provider3<ExecutorBinding<Marker12>> markerBinding;
    public Provider3<Set<ExecutorBinding<Marker12>>> markerBindings;
    public Provider3<ReadyObserver> readyObserver;
    public Provider3<ExecutorBinding<Callback6>> hubCallbackBinding;
    public Provider3<ExecutorBinding<Callback6>> starterCallbackBinding;
    public Provider3<Set<ExecutorBinding<Callback6>>> callbackBindings;
    public Provider3<EventDispatcher5> callbackDispatcher;
    public Provider3<EventRelay> eventRelay;
    public Provider3<ExecutorBinding<PageEvent>> cachePageEventBinding;
    public Provider3<AppStateListener> appStateListener;
    public Provider3<ExecutorBinding<ViewHelper.OverlayLifecycle>> cacheOverlayBinding;
    public Provider3<ExecutorBinding<ViewHelper.OverlayLifecycle>> hubOverlayBinding;
    public Provider3<Set<ExecutorBinding<ViewHelper.OverlayLifecycle>>> overlayBindings;
    public Provider3<Codec> codec;
    public Provider3<Set<ExecutorBinding<AdsFacade.Callbacks.Callback>>> facadeCallbackBindings;
    public Provider3<LifecycleListenerSet> lifecycleListenerSet;
    public Provider3<ExecutorBinding<Listener2>> requestListenerBinding;
    public Provider3<Set<ExecutorBinding<Listener2>>> listenerBindings;
    public Provider3<ListenerNotifier> listenerNotifier;
    public Provider3<ExecutorBinding<InteractionListener>> hubInteractionBinding;
    public Provider3<ExecutorBinding<InteractionListener>> routerInteractionBinding;
    public Provider3<Set<ExecutorBinding<InteractionListener>>> interactionBindings;
    public Provider3<ListenerRegistry> listenerRegistry;
    public Provider3<ExecutorBinding<SignalSource>> requestSignalBinding;
    public Provider3<Set<ExecutorBinding<SignalSource>>> signalBindings;
    public Provider3<Settings2> settings;
    public Provider3<Set<ExecutorBinding<PageEvent>>> relayPageEventBindings;
    public Provider3<ExecutorBinding<PageEvent>> sessionStorePageEventBinding;
    public Provider3<ExecutorBinding<PageEvent>> initTaskBinding;
    public Provider3<ExecutorBinding<PageEvent>> routerPageEventBinding;
    public Provider3<Set<ExecutorBinding<PageEvent>>> pageEventBindings;
    public Provider3<ProvidedValue> providedValue;
    public Provider3<String> configString;
    public Provider3<SourceProvider> sourceProvider;
    public Provider3<ServiceBundle> serviceBundle;
    public Provider3<AdSizeSpec> adSizeSpec;
    public Provider3<ViewContainer> viewContainer;
    public Provider3<PageController> pageController;
    public Provider3 presenter;
    public Provider3<PageComponents> pageComponents;
    public Provider3<Set<ExecutorBinding<EventDispatcher9>>> relayDispatcherBindings;
    public Provider3<AdExposureTracker> exposureTracker;
    public Provider3<SessionStateSource> sessionStateSource;
    public Provider3<ExecutorBinding<EventDispatcher9>> sessionStateDispatcherBinding;
    public Provider3<Set<ExecutorBinding<EventDispatcher9>>> parserDispatcherBindings;
    public Provider3<Set<ExecutorBinding<EventDispatcher9>>> dispatcherBindings;
    public Provider3<ViewTracker> viewTracker;
    public Provider3<Observer> observer;
    public Provider3<Navigation.UrlNavigator> urlNavigator;
    public Provider3<ExecutorBinding<ContextStoreEntry>> contextStoreEntryBinding;
    public Provider3<Set<ExecutorBinding<ContextStoreEntry>>> contextStoreEntryBindings;
    public Provider3<ConfigFactory> configFactory;
    public Provider3<ResultFactory> resultFactory;

    /**
     * Assigns fields in dependency order: each factory receives the current value of the fields it
     * names, so a provider must be assigned before any line that passes it on, or the factory
     * would capture null. Each BindingBuilder.create(singles, collections) is given exactly the
     * number of single and collection providers added before build, so adding or removing a
     * contribution means updating both counts.
     */
    public PageComponent(AdComponent appComponent, AdapterConfig adapterConfig, ProvidesModule providesModule, EmptyHolder7 emptyHolder7) {
        this.appComponent = appComponent;
        this.activityModule = providesModule;
        this.configModule = adapterConfig;
        this.requestPool = new FactoryHolder2();
        this.dispatcher = new Dispatcher();
        // Not wrapped by Providers.provide; this one Analytics provider is passed to the HTTP
        // client, config, router, request, tracking, key, event relay, source and view tracker
        // factories, among others.
        this.pageRepository = new AnalyticsFactory(adapterConfig);
        this.httpClient = Providers.provide(new ModuleFactory2(appComponent.applicationContext, this.pageRepository, appComponent.core.settingsStore));
        this.pageSetProvider = Providers.provide(new NullCheckedProvider(this.cacheStore, this.httpClient));
        this.sslSocketFactory = Providers.provide(new SharedStateProvider(appComponent.core.sharedState));
        this.jsonProvider = Providers.provide(new WrappedProvider(this.pageRepository));
        this.networkModule = Providers.provide(new ConfigProvider(this.pageRepository, appComponent.core.adSize, this.jsonProvider, DefaultConfigProvider.instance));
        this.contextProvider = Providers.provide(new ContextAndConfigProvider(appComponent.contextHolder, this.networkModule));
        this.requestFactory = Providers.provide(new RequestFactoryProvider(this.networkModule, this.sslSocketFactory, AdsComponentScheduler.provider));
        // The parser's output is later turned into context-listener bindings (interceptorSet),
        // shutdown bindings (fileSet) and dispatcher bindings (parserDispatcherBindings), each
        // time together with jsonProvider.
        this.responseParser = Providers.provide(ServiceFactory4.create(this.sslSocketFactory, this.contextProvider, appComponent.core.executor,
                this.requestFactory, appComponent.core.workQueue));
        this.interceptorSet = Providers.provide(new ExecutorSetProvider(this.responseParser, SingletonHolder2.provider, this.jsonProvider));
        this.schedulerProvider = new AppStateProviderFactory(providesModule);
        this.cookieJarProvider = new ConfigProvider3(this.schedulerProvider);
        this.cookieJarSet = new CookieJarBindingFactory(this.listenerList, this.cookieJarProvider);
        // Context-listener contributions: pageSetProvider and cookieJarSet as singles, two parent
        // collections and interceptorSet as collections, hence create(2, 3); the built set feeds
        // sessionProvider.
        BindingBuilder b2 = BindingBuilder.create(2, 3);
        b2.collectionProviders.add(AdComponent.baseContextListeners(appComponent));
        b2.collectionProviders.add(AdComponent.extraContextListeners(appComponent));
        b2.singleProviders.add(this.pageSetProvider);
        b2.collectionProviders.add(this.interceptorSet);
        b2.singleProviders.add(this.cookieJarSet);
        this.authenticatorSet = b2.build();
        this.sessionProvider = Providers.provide(new SetWrapperProvider(this.authenticatorSet));
        // This ListenerHub is paired with appComponent.core.executor in seven bindings below
        // (error handler, fallback, clock, timer, callback, overlay, interaction), so one hub
        // joins the event, resettable, shutdown, start, callback, overlay and interaction sets.
        this.executorProvider = Providers.provide(EmptyHolder.provider);
        this.errorHandlerProvider = Providers.provide(new ProviderPair(this.executorProvider, appComponent.core.executor));
        this.pagePreferences = new PagePreferencesFactory(adapterConfig);
        this.dataStoreProvider = new ClockFactory(adapterConfig);
        this.urlResolverProvider = Providers.provide(new EventDispatcherFactory(appComponent.core.deviceInfo, appComponent.core.timeSource, this.pageRepository, this.dataStoreProvider));
        this.viewProvider = new ViewProviderFactory(providesModule);
        // The router is bound with SingletonHolder2.provider into five sets below: event handlers,
        // resettables, shutdown hooks, interaction listeners and page events.
        this.routerProvider = Providers.provide(RouterFactory.create(appComponent.contextHolder, SingletonHolder2.provider, appComponent.core.networkStack, this.pagePreferences,
                this.pageRepository, appComponent.routerConfig, this.urlResolverProvider, this.viewProvider, appComponent.core.cookieStore, appComponent.routerCallbacks, appComponent.core.userSettings));
        this.responseHandlerProvider = new RouterEventBinding(this.routerProvider, SingletonHolder2.provider);
        // Event-handler set: the parent's default binding plus the error and response handlers as
        // three singles, the parent's two event collections as two; consumed by navigatorProvider,
        // which also backs appStateListener and the result factory.
        BindingBuilder b3 = BindingBuilder.create(3, 2);
        b3.singleProviders.add(appComponent.defaultEventBinding);
        b3.collectionProviders.add(appComponent.eventBindings);
        b3.collectionProviders.add(appComponent.extraEventBindings);
        b3.singleProviders.add(this.errorHandlerProvider);
        b3.singleProviders.add(this.responseHandlerProvider);
        this.handlerSet = b3.build();
        this.navigatorProvider = Providers.provide(new NavigatorFactory(this.handlerSet));
        // The ad request is bound, each time with SingletonHolder2.provider, into the resettable
        // (loaderProvider), shutdown (cacheProvider), request-listener and signal sets.
        this.requestProvider = Providers.provide(AdRequestFactory.create(appComponent.contextHolder, appComponent.core.adLoader, appComponent.core.requestQueue,
                this.pagePreferences, this.pageRepository, appComponent.core.deviceInfo));
        this.loaderProvider = Providers.provide(new RequestResettableBinding(this.requestProvider, SingletonHolder2.provider));
        this.fallbackProvider = Providers.provide(new HubResettableBinding(this.executorProvider, appComponent.core.executor));
        this.renderProvider = new RouterResettableBinding(this.routerProvider, SingletonHolder2.provider);
        // Resettable set of five singles and two parent collections; it becomes storageProvider,
        // which getListeners, both messengers and the result factory read.
        BindingBuilder b4 = BindingBuilder.create(5, 2);
        b4.singleProviders.add(appComponent.resettableBinding);
        b4.singleProviders.add(appComponent.extraResettableBinding);
        b4.collectionProviders.add(appComponent.resettableBindings);
        b4.collectionProviders.add(appComponent.extraResettableBindings);
        b4.singleProviders.add(this.loaderProvider);
        b4.singleProviders.add(this.fallbackProvider);
        b4.singleProviders.add(this.renderProvider);
        this.rendererSet = b4.build();
        this.storageProvider = Providers.provide(new ScriptSetFactory(this.rendererSet));
        this.keyProvider = Providers.provide(new ServiceFactory8(appComponent.contextHolder, this.schedulerProvider, this.pageRepository, appComponent.core.adSize));
        this.tokenProvider = new SessionStoreShutdownBinding(providesModule, this.keyProvider);
        this.cacheProvider = Providers.provide(new RequestShutdownBinding(this.requestProvider, SingletonHolder2.provider));
        this.clockProvider = Providers.provide(new HubShutdownBinding(this.executorProvider, appComponent.core.executor));
        this.timerSet = Providers.provide(new HubStartBinding(this.executorProvider, appComponent.core.executor));
        // Start-listener set: the parent's collection plus the hub's start binding; the
        // LifecycleStarter built from it is bound again as a shutdown hook (timerProvider) and as
        // a callback (starterCallbackBinding).
        BindingBuilder b5 = BindingBuilder.create(1, 1);
        b5.collectionProviders.add(appComponent.startListenerBindings);
        b5.singleProviders.add(this.timerSet);
        this.bundleProvider = b5.build();
        this.fileProvider = Providers.provide(new LifecycleStarterFactory(this.bundleProvider, this.pageRepository));
        this.timerProvider = new StarterShutdownBinding(this.fileProvider, SingletonHolder2.provider);
        this.lockSet = new RouterShutdownBinding(this.routerProvider, SingletonHolder2.provider);
        this.fileSet = Providers.provide(new ParserShutdownBindings(this.responseParser, SingletonHolder2.provider, this.jsonProvider));
        // Shutdown-hook set of seven singles and three collections, including the parser's
        // fileSet; it must be built before logger, and logger before eventRelay, because each
        // takes the previous one as an argument.
        BindingBuilder b6 = BindingBuilder.create(7, 3);
        b6.singleProviders.add(appComponent.shutdownHookBinding);
        b6.singleProviders.add(appComponent.extraShutdownHookBinding);
        b6.collectionProviders.add(appComponent.shutdownHookBindings);
        b6.collectionProviders.add(appComponent.extraShutdownHookBindings);
        b6.singleProviders.add(this.tokenProvider);
        b6.singleProviders.add(this.cacheProvider);
        b6.singleProviders.add(this.clockProvider);
        b6.singleProviders.add(this.timerProvider);
        b6.singleProviders.add(this.lockSet);
        b6.collectionProviders.add(this.fileSet);
        this.shutdownHookSet = b6.build();
        this.logger = Providers.provide(new LoggerFactory(this.shutdownHookSet));
        this.trackingInfo = Providers.provide(new TrackingInfoFactory(this.pageRepository, appComponent.core.timeSource));
        this.markerBinding = new TrackingMarkerBinding(this.trackingInfo, SingletonHolder2.provider);
        // Marker set: the parent's collection plus the tracking-info binding; the ReadyObserver
        // built from it goes to the presenter and is returned by getReadyObserver.
        BindingBuilder b7 = BindingBuilder.create(1, 1);
        b7.collectionProviders.add(appComponent.markerBindings);
        b7.singleProviders.add(this.markerBinding);
        this.markerBindings = b7.build();
        this.readyObserver = Providers.provide(new ReadyObserverFactory(this.markerBindings));
        this.hubCallbackBinding = Providers.provide(HubCallbackBinding.create(this.executorProvider, appComponent.core.executor));
        this.starterCallbackBinding = StarterCallbackBinding.create(this.fileProvider, SingletonHolder2.provider);
        BindingBuilder b8 = BindingBuilder.create(2, 1);
        b8.collectionProviders.add(appComponent.callbackBindings);
        b8.singleProviders.add(this.hubCallbackBinding);
        b8.singleProviders.add(this.starterCallbackBinding);
        this.callbackBindings = b8.build();
        this.callbackDispatcher = Providers.provide(EventDispatcher5Factory.create(this.callbackBindings));
        // Needs logger and callbackDispatcher, so the shutdown and callback sets must exist first;
        // the relay is then contributed back as page-event and dispatcher bindings.
        this.eventRelay = Providers.provide(EventRelayFactory.create(this.pageRepository, this.logger, this.callbackDispatcher));
        // Takes the same cacheStore and httpClient pair as pageSetProvider, but yields a
        // page-event binding instead of a context-listener one.
        this.cachePageEventBinding = Providers.provide(new CachePageEventBinding(this.cacheStore, this.httpClient));
        this.appStateListener = Providers.provide(new AppStateListenerFactory(this.navigatorProvider));
        this.cacheOverlayBinding = new CacheOverlayBinding(this.cacheStore, this.appStateListener);
        this.hubOverlayBinding = Providers.provide(new HubOverlayBinding(this.executorProvider, appComponent.core.executor));
        BindingBuilder b9 = BindingBuilder.create(2, 1);
        b9.collectionProviders.add(appComponent.overlayBindings);
        b9.singleProviders.add(this.cacheOverlayBinding);
        b9.singleProviders.add(this.hubOverlayBinding);
        this.overlayBindings = b9.build();
        this.codec = Providers.provide(new CodecFactory(this.overlayBindings));
        // create(0, 1): only the parent's facade-callback collection is added, with no single
        // binding from this component.
        BindingBuilder b10 = BindingBuilder.create(0, 1);
        b10.collectionProviders.add(appComponent.facadeCallbackBindings);
        this.facadeCallbackBindings = b10.build();
        this.lifecycleListenerSet = Providers.provide(new LifecycleListenerSetFactory(this.facadeCallbackBindings));
        this.requestListenerBinding = Providers.provide(new RequestListenerBinding(this.requestProvider, SingletonHolder2.provider));
        BindingBuilder b11 = BindingBuilder.create(1, 0);
        b11.singleProviders.add(this.requestListenerBinding);
        this.listenerBindings = b11.build();
        this.listenerNotifier = Providers.provide(new ListenerNotifierFactory(this.listenerBindings));
        this.hubInteractionBinding = Providers.provide(new HubInteractionBinding(this.executorProvider, appComponent.core.executor));
        this.routerInteractionBinding = new RouterInteractionBinding(this.routerProvider, SingletonHolder2.provider);
        BindingBuilder b12 = BindingBuilder.create(2, 1);
        b12.collectionProviders.add(appComponent.interactionBindings);
        b12.singleProviders.add(this.hubInteractionBinding);
        b12.singleProviders.add(this.routerInteractionBinding);
        this.interactionBindings = b12.build();
        // Not wrapped by Providers.provide, unlike most consumers here; Settings2Factory takes it
        // together with the signal set.
        this.listenerRegistry = new ListenerRegistryFactory(this.interactionBindings);
        this.requestSignalBinding = Providers.provide(new RequestSignalBinding(this.requestProvider, SingletonHolder2.provider));
        BindingBuilder b13 = BindingBuilder.create(1, 0);
        b13.singleProviders.add(this.requestSignalBinding);
        this.signalBindings = b13.build();
        this.settings = Providers.provide(new Settings2Factory(this.listenerRegistry, this.signalBindings, SingletonHolder2.provider));
        this.relayPageEventBindings = new RelayPageEventBindings(providesModule, this.eventRelay);
        this.sessionStorePageEventBinding = new SessionStorePageEventBinding(providesModule, this.keyProvider);
        this.initTaskBinding = new InitTaskBinding(providesModule, appComponent.applicationContext, appComponent.core.adSize, this.pageRepository, appComponent.adPreferences);
        this.routerPageEventBinding = new RouterPageEventBinding(this.routerProvider, SingletonHolder2.provider);
        // Page-event set with the most contributions: eight singles (four parent bindings, then
        // session store, init task, cache and router) and four collections (three parent groups
        // and the relay bindings). createSettings builds its set in the same order with the same
        // eight-plus-four shape, so a change here usually needs a matching change there.
        BindingBuilder b14 = BindingBuilder.create(8, 4);
        b14.singleProviders.add(appComponent.firstPageEventBinding);
        b14.singleProviders.add(appComponent.secondPageEventBinding);
        b14.singleProviders.add(appComponent.thirdPageEventBinding);
        b14.collectionProviders.add(AdComponent.basePageEvents(appComponent));
        b14.collectionProviders.add(AdComponent.sessionPageEvents(appComponent));
        b14.collectionProviders.add(AdComponent.extraPageEvents(appComponent));
        b14.singleProviders.add(appComponent.fourthPageEventBinding);
        b14.collectionProviders.add(this.relayPageEventBindings);
        b14.singleProviders.add(this.sessionStorePageEventBinding);
        b14.singleProviders.add(this.initTaskBinding);
        b14.singleProviders.add(this.cachePageEventBinding);
        b14.singleProviders.add(this.routerPageEventBinding);
        this.pageEventBindings = b14.build();
        // Feeds serviceBundle; getVersionStore puts createSettings() in this slot instead when it
        // builds its bundle.
        this.providedValue = new ProvidedValueFactory(providesModule, this.pageEventBindings);
        this.configString = new StringProvider(adapterConfig);
        this.sourceProvider = new SourceProviderFactory(this.pageRepository, this.configString, appComponent.sourceConfig);
        // getVersionStore follows this argument order when it builds a ServiceBundle by hand:
        // preferences, analytics, context listeners, provided value, tracker, source provider,
        // hub.
        this.serviceBundle = ServiceBundleFactory.create(this.pagePreferences, this.pageRepository, this.sessionProvider, this.providedValue,
                AdComponent.trackerProvider(appComponent), this.sourceProvider, this.executorProvider);
        this.adSizeSpec = new AdSizeSpecFactory(providesModule);
        this.viewContainer = new ViewContainerFactory(providesModule);
        // Created empty so the presenter can depend on it; the real provider is set further down.
        this.pageController = new DelegatingProvider<>();
        // Receives pageController before its delegate is set, which works because the provider
        // object already exists; the presenter field stays a raw Provider3.
        this.presenter = new PresenterFactory(this.serviceBundle, appComponent.applicationContext, this.adSizeSpec, this.viewProvider, this.schedulerProvider,
                this.viewContainer, appComponent.viewSettings, this.readyObserver, this.pageController, appComponent.core.executor);
        this.pageComponents = new PageComponentsFactory(providesModule, this.presenter);
        // Closes the cycle: the page controller factory needs pageComponents, which needs the
        // presenter, which needs pageController; setting the delegate last lets all three refer to
        // one another.
        DelegatingProvider.setDelegate(this.pageController, new PageControllerFactory(appComponent.applicationContext, appComponent.pageHandler,
                appComponent.adPreferences, this.pageComponents));
        this.relayDispatcherBindings = new RelayDispatcherBindings(providesModule, this.eventRelay);
        this.exposureTracker = new AdExposureTrackerFactory(providesModule, appComponent.contextHolder, appComponent.adPreferences);
        this.sessionStateSource = Providers.provide(new SessionStateSourceFactory(this.exposureTracker));
        this.sessionStateDispatcherBinding = new SessionStateDispatcherBinding(providesModule, this.sessionStateSource, SingletonHolder2.provider);
        this.parserDispatcherBindings = Providers.provide(new ParserDispatcherBindings(this.responseParser, SingletonHolder2.provider, this.jsonProvider));
        // Dispatcher set: one single (session state) and three collections (parent, relay and
        // parser), added through the add methods rather than the list fields; it feeds
        // viewTracker.
        BindingBuilder b15 = BindingBuilder.create(1, 3);
        b15.addCollectionProvider(AdComponent.dispatcherBindings(appComponent));
        b15.addCollectionProvider(this.relayDispatcherBindings);
        b15.addProvider(this.sessionStateDispatcherBinding);
        b15.addCollectionProvider(this.parserDispatcherBindings);
        this.dispatcherBindings = b15.build();
        this.viewTracker = Providers.provide(ViewTrackerFactory.create(AdComponent.hostProvider(appComponent), this.dispatcherBindings, this.pageRepository));
        // Takes this component's own Dispatcher and the parent's host provider; the resulting
        // Observer is shared by urlNavigator and the result factory.
        this.observer = Providers.provide(ObserverFactory.create(this.dispatcher, AdComponent.hostProvider(appComponent), CoreComponent.observerSettings(appComponent.core),
                this.pageRepository, CoreComponent.observerClock(appComponent.core)));
        this.urlNavigator = Providers.provide(UrlNavigatorFactory.create(this.requestPool, AdComponent.hostProvider(appComponent), this.observer));
        this.contextStoreEntryBinding = new ContextStoreEntryBinding(providesModule, AdComponent.storeEntryProvider(appComponent));
        BindingBuilder b16 = BindingBuilder.create(1, 1);
        b16.addCollectionProvider(AdComponent.storeEntryBindings(appComponent));
        b16.addProvider(this.contextStoreEntryBinding);
        this.contextStoreEntryBindings = b16.build();
        this.configFactory = Providers.provide(ConfigFactoryProvider.create(this.contextStoreEntryBindings));
        // Built last because it takes most consumers above (listener set, navigator, codec, view
        // tracker, response parser, URL navigator, context listeners, observer, config factory)
        // plus several parent and core providers; getRequestConfigurator returns its value.
        this.resultFactory = Providers.provide(ResultFactoryProvider.create(this.storageProvider, this.navigatorProvider, AdComponent.resultHandler(appComponent),
                this.codec, AdComponent.resultRenderer(appComponent), CoreComponent.resultStore(appComponent.core), this.viewTracker, this.responseParser,
                this.urlNavigator, this.sessionProvider, this.observer, CoreComponent.resultScheduler(appComponent.core), this.configFactory,
                CoreComponent.resultTracker(appComponent.core), CoreComponent.resultSettings(appComponent.core), CoreComponent.resultFormatter(appComponent.core)));
    }

    @Override
    public final CloseableSession getSessionManager() {
        // Builds a new CloseableSession on each call from current provider values and a freshly
        // assembled page-event value from createSettings; getNetworkClient passes the same nine
        // arguments in the same order.
        return new CloseableSession(this.storageProvider.get(), this.logger.get(), this.navigatorProvider.get(), createSettings(),
                appComponent.messageBus.get(), this.codec.get(), this.lifecycleListenerSet.get(), this.listenerNotifier.get(), this.settings.get());
    }

    @Override
    public final PageComponents getVersionStore() {
        // Builds a presenter by hand instead of through the presenter field: bundle and presenter
        // take their inputs in the order of the constructor's ServiceBundleFactory and
        // PresenterFactory calls, but values come straight from configModule, the parent and
        // activityModule. The declared return type is PageComponents, so the Presenter is returned
        // as one.
        ServiceBundle bundle = new ServiceBundle(PagePreferencesFactory.provide(this.configModule), AnalyticsFactory.provideAnalytics(this.configModule),
                this.sessionProvider.get(), createSettings(),
                appComponent.eventModule.tracker,
                new SourceProvider(AnalyticsFactory.provideAnalytics(this.configModule), StringProvider.getString(this.configModule), appComponent.sourceConfig.get()),
                this.executorProvider.get());
        Context context = appComponent.applicationContext.get();
        AdSizeSpec sizeSpec = this.activityModule.config;
        Checks.Provision.checkNotNull(sizeSpec, "Cannot return null from a non-@Nullable @Provides method");
        View view = this.activityModule.view;
        Checks.Provision.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        // Unlike the size spec, view and container, this availability value is passed on without a
        // checkNotNull call.
        Availability appState = this.activityModule.value;
        ViewContainer container = this.activityModule.viewContainer;
        Checks.Provision.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
        // Gets pageController wrapped by Providers.lazy rather than resolved here with get, while
        // readyObserver and the executor are resolved at this call.
        Presenter presenter = PresenterFactory.create(
                bundle,
                context,
                sizeSpec,
                view,
                appState,
                container,
                ViewSettingsFactory.provide(appComponent.viewSettingsModule),
                this.readyObserver.get(),
                Providers.lazy(this.pageController),
                appComponent.core.executor.get());
        Checks.Provision.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    /**
     * Assembles the page-event bindings into a set and hands it to activityModule.provideValue.
     * Each call creates new bindings and a new InitTask, while the relay, key provider, cache
     * binding and router values come from their providers. Order: three parent singles, three
     * groups, the fourth parent single, then relay, session store, init task, cache and router.
     */
    public final ProvidedValue createSettings() {
        ProvidesModule settingsModule = this.activityModule;
        // Capacity 12 equals the twelve add and addAll calls below, eight singles and four groups,
        // though a group can hold more than one element.
        CompactSetBuilder b2 = CompactSets.builderWithCapacity(12);
        b2.add(this.appComponent.firstPageEventBinding.get());
        b2.add(this.appComponent.secondPageEventBinding.get());
        b2.add(this.appComponent.thirdPageEventBinding.get());
        // Builds time-based bindings from the parent's TimeSettings with the direct executor and
        // adds the raw Set as is.
        Set timeBindings = TimeProvider.createBindings((TimeSettings) this.appComponent.timeSettings.get(), DirectExecutorFactory.provideExecutor());
        Checks.Provision.checkNotNull(timeBindings, "Cannot return null from a non-@Nullable @Provides method");
        b2.addAll(timeBindings);
        Set<ExecutorBinding<PageEvent>> modulePageEvents = this.appComponent.eventModule.pageEventBindings;
        Checks.Provision.checkNotNull(modulePageEvents, "Cannot return null from a non-@Nullable @Provides method");
        b2.addAll(modulePageEvents);
        // Adds nothing; it only fills the third group slot before the fourth parent binding.
        Set emptyBindings = Collections.emptySet();
        Checks.Provision.checkNotNull(emptyBindings, "Cannot return null from a non-@Nullable @Provides method");
        b2.addAll(emptyBindings);
        b2.add(this.appComponent.fourthPageEventBinding.get());
        // The relay runs on the immediate pool, the key provider below on the background pool, and
        // the router at the end on the direct executor.
        Set relayBindings = Collections.singleton(new ExecutorBinding<>(this.eventRelay.get(), ThreadPools.immediatePool));
        Checks.Provision.checkNotNull(relayBindings, "Cannot return null from a non-@Nullable @Provides method");
        b2.addAll(relayBindings);
        ProvidesModule sessionModule = this.activityModule;
        ExecutorBinding sessionBinding = new ExecutorBinding(this.keyProvider.get(), ThreadPools.backgroundPool);
        Checks.Provision.checkNotNull(sessionBinding, "Cannot return null from a non-@Nullable @Provides method");
        b2.add(sessionBinding);
        ProvidesModule initModule = this.activityModule;
        // A new InitTask per call, built from the application context, an ad size from the core
        // module, analytics from configModule and the preferences module value, and bound to the
        // immediate pool.
        ExecutorBinding initBinding = new ExecutorBinding(new InitTask(this.appComponent.applicationContext.get(), AdSizeFactory.create(this.appComponent.core.adSizeModule),
                AnalyticsFactory.provideAnalytics(this.configModule), ProviderFactory6.provide(this.appComponent.preferencesModule)), ThreadPools.immediatePool);
        Checks.Provision.checkNotNull(initBinding, "Cannot return null from a non-@Nullable @Provides method");
        b2.add(initBinding);
        b2.add(this.cachePageEventBinding.get());
        ExecutorBinding routerBinding = new ExecutorBinding(this.routerProvider.get(), DirectExecutorFactory.provideExecutor());
        Checks.Provision.checkNotNull(routerBinding, "Cannot return null from a non-@Nullable @Provides method");
        b2.add(routerBinding);
        // The finished set goes to activityModule.provideValue, whose result is null-checked and
        // returned; getSessionManager, getVersionStore and getNetworkClient each call this.
        ProvidedValue value = settingsModule.provideValue(b2.build());
        Checks.Provision.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public final BaseMessenger getNetworkClient() {
        // Returns a new BaseMessenger per call; since it calls createSettings each time, every
        // messenger gets its own freshly built page-event value.
        return new BaseMessenger(this.storageProvider.get(),
                this.logger.get(),
                this.navigatorProvider.get(),
                createSettings(),
                appComponent.messageBus.get(),
                this.codec.get(),
                this.lifecycleListenerSet.get(),
                this.listenerNotifier.get(),
                this.settings.get());
    }

    @Override
    public final ResultFactory getRequestConfigurator() {
        // Value of the result factory provider built at the end of the constructor.
        return this.resultFactory.get();
    }

    @Override
    public final EventDispatcher2 getEventDispatcher() {
        // The navigator that consumes the event-handler set and also backs appStateListener.
        return this.navigatorProvider.get();
    }

    @Override
    public final ListenerSet2 getListeners() {
        // The ListenerSet2 built from the resettable set.
        return this.storageProvider.get();
    }

    @Override
    public final ContextListenerSet getContextListeners() {
        // The ContextListenerSet built from the context-listener set held in authenticatorSet.
        return this.sessionProvider.get();
    }

    @Override
    public final ShutdownHookSet getLogger() {
        // Despite the name, returns the ShutdownHookSet built from the shutdown-hook set.
        return this.logger.get();
    }

    @Override
    public final ReadyObserver getReadyObserver() {
        // The observer built from the marker set; the same provider is passed to the presenter.
        return this.readyObserver.get();
    }
}
