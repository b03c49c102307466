package app.ads2;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Wires the providers of one ad request graph and exposes the objects built from them.
 */
public final class ServiceGraph extends BaseComponent2 {
   public final AdRendererComponent adRendererComponent;
   /**
    * Initialized at its declaration, so it already exists when the constructor body runs. The same
    * instance is handed to the router, event and overlay bindings.
    */
   public final SetterButton2 requestBuffer = new SetterButton2();
   public final AdapterConfig storeProvider;
   public final ResultCallback5 coreProvider;
   public final Dispatcher dispatcher;
   public final FactoryHolder2 clock;
   public final SettingsHolder settingsStore;
   public Provider3<Analytics> sessionProvider;
   public Provider3 requestFactoryProvider;
   public Provider3<ExecutorBinding<ContextLifecycleListener>> routerProvider;
   public Provider3<LazyFetcher> parserProvider;
   public Provider3<JSONObject> jsonProvider;
   public Provider3<NetworkClient> networkProvider;
   public Provider3<Client> clientProvider;
   public Provider3<HashCodeMatcher> responseProvider;
   public Provider3<DataSource> dataProvider;
   public Provider3<Set<ExecutorBinding<ContextLifecycleListener>>> executorSetProvider;
   public Provider3<Set<ExecutorBinding<ContextLifecycleListener>>> contextListenerSet;
   public Provider3<ContextListenerSet> contextListenerSetProvider;
   public Provider3<AdEventListener> adEventListenerProvider;
   public Provider3<ExecutorBinding<ReadySignal>> readySignalProvider;
   public Provider3<AdRequest> adRequestProvider;
   public Provider3<Clock> clockProvider;
   public Provider3<EventDispatcher> dispatcherProvider;
   public Provider3<View> viewProvider;
   public Provider3<Store> cacheProvider;
   public Provider3<ExecutorBinding<ReadySignal>> signalsProvider;
   public Provider3<WebSettings> webSettingsProvider;
   public Provider3<ExecutorBinding<ShutdownHook>> shutdownHookProvider;
   public Provider3<ExecutorBinding<ShutdownHook>> closeShutdownProvider;
   public Provider3<ExecutorBinding<StartListener>> executorBoundProvider;
   public Provider3<Set<ExecutorBinding<StartListener>>> executorBoundSet;
   public Provider3<LifecycleStarter> lifecycleStarterProvider;
   public Provider3<ExecutorBinding<ShutdownHook>> flagShutdownProvider;
   public Provider3<ExecutorBinding<ShutdownHook>> defaultShutdownProvider;
   public Provider3<Set<ExecutorBinding<ShutdownHook>>> shutdownSetProvider;
   public Provider3<Set<ExecutorBinding<ShutdownHook>>> shutdownSet;
   public Provider3<ShutdownHookSet> loggerProvider;
   public Provider3<TimeoutScheduler> timeoutSchedulerProvider;
   public Provider3<Set<ExecutorBinding<ReadySignal>>> readySignalSetProvider;
   public Provider3<AdExposureTracker> exposureTrackerProvider;
   public Provider3<View> viewHolderProvider;
   public Provider3<TrackingSource> trackingProvider;
   public Provider3<ExecutorBinding<ReadySignal>> readySignalBinding;
   public Provider3<Set<ExecutorBinding<ReadySignal>>> readySignalSetB;
   public Provider3<EventDispatcher2> eventDispatcherProvider;
   public Provider3<ExecutorBinding<Resettable>> resettableProvider;
   public Provider3<ExecutorBinding<Resettable>> resettableProviderB;
   public Provider3<ExecutorBinding<Resettable>> resettableBinding;
   public Provider3<Set<ExecutorBinding<Resettable>>> cacheSetA;
   public Provider3<ListenerSet2> localeProvider;
   public Provider3<TrackingInfo> headerProvider;
   public Provider3<ExecutorBinding<TrackingListener>> trackingInfoBinding;
   public Provider3<Set<ExecutorBinding<TrackingListener>>> trackingInfoSet;
   public Provider3<ReadyObserver> timeProvider;
   public Provider3<ExecutorBinding<Event>> eventBindingA;
   public Provider3<ExecutorBinding<Event>> eventBindingB;
   public Provider3<AdWebView> idProvider;
   public Provider3<ConfigHolder> tokenProvider;
   public Provider3<ExecutorBinding<Event>> eventBindingC;
   public Provider3<ExecutorBinding<Event>> eventBindingD;
   public Provider3<Set<ExecutorBinding<Event>>> eventSet;
   public Provider3<ProvidedValue> fileProvider;
   public Provider3<AppStateListener> mimeProvider;
   public Provider3<ExecutorBinding<ViewHelper.OverlayLifecycle>> overlayBindingA;
   public Provider3<ExecutorBinding<ViewHelper.OverlayLifecycle>> overlayBindingB;
   public Provider3<ExecutorBinding<ViewHelper.OverlayLifecycle>> overlayBindingC;
   public Provider3<Set<ExecutorBinding<ViewHelper.OverlayLifecycle>>> overlaySet;
   public Provider3<Codec> scheduleProvider;
   public Provider3<Set<ExecutorBinding<AdsFacade.Callbacks.Callback>>> callbackSet;
   public Provider3<LifecycleListenerSet> lifecycleProvider;
   public Provider3<ExecutorBinding<Listener2>> listenerBinding;
   public Provider3<Set<ExecutorBinding<Listener2>>> listenerSet;
   public Provider3<Set<ExecutorBinding<Listener2>>> listenerSetB;
   public Provider3<ListenerNotifier> policyProvider;
   public Provider3<ExecutorBinding<StateListener>> stateBinding;
   public Provider3<ExecutorBinding<StateListener>> stateBindingB;
   public Provider3<Set<ExecutorBinding<StateListener>>> stateSet;
   public Provider3<Set<ExecutorBinding<StateListener>>> stateSetB;
   public Provider3<StateListenerSet> providedValueProvider;
   public Provider3<ExecutorBinding<ConfigItem>> configItemBinding;
   public Provider3<Set<ExecutorBinding<ConfigItem>>> configItemSet;
   public Provider3<Settings2> settings2Provider;
   public Provider3<Set<ExecutorBinding<EventDispatcher9>>> dispatcherSet;
   public Provider3<Set<ExecutorBinding<EventDispatcher9>>> dispatcherSetB;
   public Provider3<ViewTracker> authProvider;
   public Provider3<Observer> keyProvider;
   public Provider3<UrlNavigation.UrlNavigator> urlNavigatorProvider;
   public Provider3<ExecutorBinding<ViewHolder>> viewBinding;
   public Provider3<Set<ExecutorBinding<ViewHolder>>> viewSet;
   public Provider3<Plugin> pluginProvider;
   public Provider3<ResultFactory> sessionRouter;
   public Provider3<SingletonFactory> singletonProvider;
   public Provider3<Set<ExecutorBinding<Hook>>> hookSet;
   public Provider3<Set<ExecutorBinding<Hook>>> hookSetB;
   public Provider3<SetProvider> urlProvider;
   public Provider3<LifecycleDelegate> uriProvider;

   /**
    * Each provider receives the current value of the fields passed to it. A field must therefore
    * be assigned before the first statement that passes it on, or that user gets null. The
    * statements run in dependency order, and the router and hook providers come last because they
    * draw on almost everything above.
    */
   public ServiceGraph(AdRendererComponent adRendererComponent, AdapterConfig storeProvider, ResultCallback5 coreProvider, Dispatcher dispatcher, EmptyHolder7 emptyHolder) {
      super();
      this.adRendererComponent = adRendererComponent;
      this.storeProvider = storeProvider;
      this.coreProvider = coreProvider;
      this.dispatcher = dispatcher;
      this.clock = new FactoryHolder2();
      this.settingsStore = new SettingsHolder();
      // Read by the request factory, JSON, network, cache, web settings, token, auth and key
      // providers below, so it must be assigned before any of them.
      this.sessionProvider = new SessionResultFactory(storeProvider);
      this.requestFactoryProvider = Providers.of(
         new ModuleFactory2(this.adRendererComponent.webContext, this.sessionProvider, this.adRendererComponent.appComponent.storeFactory)
      );
      this.routerProvider = Providers.of(new NullCheckedProvider(this.requestBuffer, this.requestFactoryProvider));
      this.parserProvider = Providers.of(new SharedStateProvider(this.adRendererComponent.appComponent.measureFactory));
      this.jsonProvider = Providers.of(new SessionStoreProvider(this.sessionProvider));
      this.networkProvider = Providers.of(
         new ConfigProvider(this.sessionProvider, this.adRendererComponent.appComponent.threadStateProvider, this.jsonProvider, Defaults3.INSTANCE)
      );
      this.clientProvider = Providers.of(new ContextAndConfigProvider(this.adRendererComponent.appContext, this.networkProvider));
      this.responseProvider = Providers.of(new HashCodeMatcherFactory(this.networkProvider, this.parserProvider, (Provider3)Defaults.DEFAULT));
      this.dataProvider = Providers.of(
         ServiceFactory4.create(
            this.parserProvider,
            this.clientProvider,
            this.adRendererComponent.appComponent.executorProvider,
            this.responseProvider,
            this.adRendererComponent.appComponent.adConfigProvider
         )
      );
      // The raw cast lets the shared SingletonHolder2 instance fill a typed Provider3 slot. Its
      // element type is not checked when compiled, here or at the later casts.
      this.executorSetProvider = Providers.of(new ExecutorSetProvider(this.dataProvider, (Provider3)SingletonHolder2.instance, this.jsonProvider));
      // create(single provider count, collection provider count)
      BindingBuilder contextListenerSetBuilder = CombinedSetProvider.create(1, 3);
      // One single provider (routerProvider) and three collection providers (the two component
      // sets plus executorSetProvider) match create(1, 3). Keep the counts equal to the adds when
      // contributing here.
      contextListenerSetBuilder.collectionProviders.add(this.adRendererComponent.contextListenerSetA);
      contextListenerSetBuilder.collectionProviders.add(this.adRendererComponent.contextListenerSetB);
      contextListenerSetBuilder.singleProviders.add(this.routerProvider);
      contextListenerSetBuilder.collectionProviders.add(this.executorSetProvider);
      // build comes after every add, so the set provider covers all four contributions.
      this.contextListenerSet = contextListenerSetBuilder.build();
      this.contextListenerSetProvider = Providers.of(new SetWrapperProvider(this.contextListenerSet));
      this.adEventListenerProvider = Providers.of(Constants4.INSTANCE);
      this.readySignalProvider = Providers.of(new ProviderPair(this.adEventListenerProvider, this.adRendererComponent.appComponent.executorProvider));
      this.adRequestProvider = new SourceValueProvider(storeProvider);
      this.clockProvider = new ValueProvider(storeProvider);
      // This is the app component's viewProvider, not this graph's viewProvider field, which is
      // assigned further down.
      this.dispatcherProvider = Providers.of(
         new EventDispatcherFactory(
            this.adRendererComponent.appComponent.viewProvider,
            this.adRendererComponent.appComponent.renderProvider,
            this.sessionProvider,
            this.clockProvider
         )
      );
      // This graph's own view provider, built from coreProvider. The app component has a different
      // field with the same name.
      this.viewProvider = new AdViewFactory(coreProvider);
      // Receives this graph's viewProvider, assigned just above, and the app component's
      // requestProvider.
      this.cacheProvider = Providers.of(
         SourceFactory.create(
            this.adRendererComponent.appContext,
            (Provider3)SingletonHolder2.instance,
            this.adRendererComponent.appComponent.scheduledExecutorProvider,
            this.adRequestProvider,
            this.sessionProvider,
            this.adRendererComponent.cacheConfigSource,
            this.dispatcherProvider,
            this.viewProvider,
            this.adRendererComponent.appComponent.requestProvider,
            this.adRendererComponent.cacheOptionsSource,
            this.adRendererComponent.appComponent.connectionFactory
         )
      );
      this.signalsProvider = new ExecutorProvider(this.cacheProvider, (Provider3)SingletonHolder2.instance);
      // The dataProvider passed here is the app component's, not this graph's dataProvider field.
      this.webSettingsProvider = Providers.of(
         WebViewFactory.create(
            this.adRendererComponent.appContext,
            this.adRendererComponent.appComponent.dataProvider,
            this.adRendererComponent.appComponent.storageProvider,
            this.adRequestProvider,
            this.sessionProvider,
            this.adRendererComponent.appComponent.viewProvider
         )
      );
      this.shutdownHookProvider = Providers.of(new WebSettingsProvider(this.webSettingsProvider, (Provider3)SingletonHolder2.instance));
      this.closeShutdownProvider = Providers.of(new BrowserProvider(this.adEventListenerProvider, this.adRendererComponent.appComponent.executorProvider));
      this.executorBoundProvider = Providers.of(
         new ExecutorBoundProvider3(this.adEventListenerProvider, this.adRendererComponent.appComponent.executorProvider)
      );
      BindingBuilder executorBoundSetBuilder = CombinedSetProvider.create(1, 1);
      executorBoundSetBuilder.collectionProviders.add(this.adRendererComponent.executorBoundSetSource);
      executorBoundSetBuilder.singleProviders.add(this.executorBoundProvider);
      this.executorBoundSet = executorBoundSetBuilder.build();
      this.lifecycleStarterProvider = Providers.of(new LifecycleProvider(this.executorBoundSet, this.sessionProvider));
      this.flagShutdownProvider = new LifecycleBindingFactory(this.lifecycleStarterProvider, (Provider3)SingletonHolder2.instance);
      this.defaultShutdownProvider = new BoundProvider(this.cacheProvider, (Provider3)SingletonHolder2.instance);
      this.shutdownSetProvider = Providers.of(new ShutdownSetProvider(this.dataProvider, (Provider3)SingletonHolder2.instance, this.jsonProvider));
      // Six single providers (the two component sources and the four hooks built just above) and
      // three collection providers (two component sets plus shutdownSetProvider).
      BindingBuilder shutdownSetBuilder = CombinedSetProvider.create(6, 3);
      shutdownSetBuilder.singleProviders.add(this.adRendererComponent.shutdownSourceA);
      shutdownSetBuilder.singleProviders.add(this.adRendererComponent.shutdownSourceB);
      shutdownSetBuilder.collectionProviders.add(this.adRendererComponent.shutdownSetSourceA);
      shutdownSetBuilder.collectionProviders.add(this.adRendererComponent.shutdownSetSourceB);
      shutdownSetBuilder.singleProviders.add(this.shutdownHookProvider);
      shutdownSetBuilder.singleProviders.add(this.closeShutdownProvider);
      shutdownSetBuilder.singleProviders.add(this.flagShutdownProvider);
      shutdownSetBuilder.singleProviders.add(this.defaultShutdownProvider);
      shutdownSetBuilder.collectionProviders.add(this.shutdownSetProvider);
      this.shutdownSet = shutdownSetBuilder.build();
      // The logger is built from the whole shutdown set, so every shutdown contribution has to be
      // added before the build above.
      this.loggerProvider = Providers.of(new ShutdownLoggerFactory(this.shutdownSet));
      // Depends on loggerProvider and so on the shutdown set. The ready-signal, listener and state
      // contributions built later all take this scheduler.
      this.timeoutSchedulerProvider = Providers.of(
         new ExecutorBundleProvider(
            this.loggerProvider,
            this.sessionProvider,
            this.adRendererComponent.appComponent.scheduledExecutorProvider,
            (Provider3)SingletonHolder2.instance
         )
      );
      // Holds only this graph's collection contribution. The combined ready-signal set is
      // readySignalSetB.
      this.readySignalSetProvider = new SetProvider4(coreProvider, this.timeoutSchedulerProvider);
      this.exposureTrackerProvider = new AdExposureTrackerFactory(
         coreProvider, this.adRendererComponent.appContext, AdRendererComponent.getAdBreakHandler(this.adRendererComponent)
      );
      this.viewHolderProvider = new ViewProvider(coreProvider);
      this.trackingProvider = Providers.of(
         TrackingFactory.create(
            this.exposureTrackerProvider,
            this.adRendererComponent.appContext,
            this.adRendererComponent.appComponent.superProvider,
            this.viewHolderProvider,
            PairFactory.INSTANCE
         )
      );
      this.readySignalBinding = new TrackingBindingFactory(coreProvider, this.trackingProvider, (Provider3)SingletonHolder2.instance);
      // Four singles (component source, readySignalProvider, signalsProvider, readySignalBinding)
      // and three collections (two component sets plus readySignalSetProvider).
      BindingBuilder readySignalSetBuilder = CombinedSetProvider.create(4, 3);
      readySignalSetBuilder.singleProviders.add(this.adRendererComponent.readySignalSource);
      readySignalSetBuilder.collectionProviders.add(this.adRendererComponent.readySignalSetA);
      readySignalSetBuilder.collectionProviders.add(this.adRendererComponent.readySignalSetB);
      readySignalSetBuilder.singleProviders.add(this.readySignalProvider);
      readySignalSetBuilder.singleProviders.add(this.signalsProvider);
      readySignalSetBuilder.collectionProviders.add(this.readySignalSetProvider);
      readySignalSetBuilder.singleProviders.add(this.readySignalBinding);
      this.readySignalSetB = readySignalSetBuilder.build();
      // Built from the combined set, not from readySignalSetProvider, so every ready-signal
      // contribution reaches the dispatcher.
      this.eventDispatcherProvider = Providers.of(new ListenerSetProvider(this.readySignalSetB));
      this.resettableProvider = Providers.of(new WebResettableFactory(this.webSettingsProvider, (Provider3)SingletonHolder2.instance));
      this.resettableProviderB = Providers.of(
         new EventDispatcherProvider(this.adEventListenerProvider, this.adRendererComponent.appComponent.executorProvider)
      );
      this.resettableBinding = new StoreResettableFactory(this.cacheProvider, (Provider3)SingletonHolder2.instance);
      // Five singles (component sources A and B, then the web, event and store resettables) and
      // two component collections.
      BindingBuilder resettableSetBuilder = CombinedSetProvider.create(5, 2);
      resettableSetBuilder.singleProviders.add(this.adRendererComponent.resettableSourceA);
      resettableSetBuilder.singleProviders.add(this.adRendererComponent.resettableSourceB);
      resettableSetBuilder.collectionProviders.add(this.adRendererComponent.resettableSetSourceA);
      resettableSetBuilder.collectionProviders.add(this.adRendererComponent.resettableSetSourceB);
      resettableSetBuilder.singleProviders.add(this.resettableProvider);
      resettableSetBuilder.singleProviders.add(this.resettableProviderB);
      resettableSetBuilder.singleProviders.add(this.resettableBinding);
      // Holds the combined resettable set. localeProvider wraps it below.
      this.cacheSetA = resettableSetBuilder.build();
      this.localeProvider = Providers.of(new ListenerSetFactory(this.cacheSetA));
      this.headerProvider = Providers.of(new TrackingInfoFactory(this.sessionProvider, this.adRendererComponent.appComponent.renderProvider));
      this.trackingInfoBinding = new ExecutorBoundFactory(this.headerProvider, (Provider3)SingletonHolder2.instance);
      BindingBuilder trackingInfoSetBuilder = CombinedSetProvider.create(1, 1);
      trackingInfoSetBuilder.collectionProviders.add(this.adRendererComponent.trackingInfoSetSource);
      trackingInfoSetBuilder.singleProviders.add(this.trackingInfoBinding);
      this.trackingInfoSet = trackingInfoSetBuilder.build();
      // Wraps the combined tracking-info set, one component collection plus trackingInfoBinding.
      this.timeProvider = Providers.of(new SetWrapperProvider2(this.trackingInfoSet));
      this.eventBindingA = Providers.of(new RequestEventFactory(this.requestBuffer, this.requestFactoryProvider));
      this.eventBindingB = new StoreEventFactory(this.cacheProvider, (Provider3)SingletonHolder2.instance);
      this.idProvider = new AdWebViewFactory(coreProvider);
      this.tokenProvider = Providers.of(
         TokenFactory.create(
            this.adRendererComponent.appContext,
            this.idProvider,
            this.sessionProvider,
            this.adRendererComponent.appComponent.threadStateProvider,
            PairFactory.INSTANCE
         )
      );
      this.eventBindingC = new ConfigEventFactory(coreProvider, this.tokenProvider);
      this.eventBindingD = EventBinding.create(
         coreProvider,
         this.adRendererComponent.webContext,
         this.adRendererComponent.appComponent.threadStateProvider,
         this.sessionProvider,
         AdRendererComponent.getAdBreakHandler(this.adRendererComponent)
      );
      // Eight singles (four component sources and eventBindingA to eventBindingD) and three
      // component collections. The interleaved order of the adds does not change these counts.
      BindingBuilder eventSetBuilder = CombinedSetProvider.create(8, 3);
      eventSetBuilder.singleProviders.add(this.adRendererComponent.eventSourceA);
      eventSetBuilder.singleProviders.add(this.adRendererComponent.eventSourceB);
      eventSetBuilder.singleProviders.add(this.adRendererComponent.eventSourceC);
      eventSetBuilder.collectionProviders.add(this.adRendererComponent.eventSetSourceA);
      eventSetBuilder.collectionProviders.add(this.adRendererComponent.eventSetSourceB);
      eventSetBuilder.collectionProviders.add(this.adRendererComponent.eventSetSourceC);
      eventSetBuilder.singleProviders.add(this.adRendererComponent.eventSourceD);
      eventSetBuilder.singleProviders.add(this.eventBindingA);
      eventSetBuilder.singleProviders.add(this.eventBindingB);
      eventSetBuilder.singleProviders.add(this.eventBindingC);
      eventSetBuilder.singleProviders.add(this.eventBindingD);
      this.eventSet = eventSetBuilder.build();
      this.fileProvider = Providers.of(new EventSetProvider(this.eventSet));
      this.mimeProvider = Providers.of(new ConfigProviderB(this.eventDispatcherProvider));
      this.overlayBindingA = new OverlayBindingFactory(this.requestBuffer, this.mimeProvider);
      this.overlayBindingB = Providers.of(
         new OverlayBindingProvider(this.adEventListenerProvider, this.adRendererComponent.appComponent.executorProvider)
      );
      this.overlayBindingC = new OverlayBindingFactory2(coreProvider, this.tokenProvider);
      // Three singles (overlayBindingA to overlayBindingC) and one component collection.
      BindingBuilder overlaySetBuilder = CombinedSetProvider.create(3, 1);
      overlaySetBuilder.collectionProviders.add(this.adRendererComponent.overlaySetSource);
      overlaySetBuilder.singleProviders.add(this.overlayBindingA);
      overlaySetBuilder.singleProviders.add(this.overlayBindingB);
      overlaySetBuilder.singleProviders.add(this.overlayBindingC);
      this.overlaySet = overlaySetBuilder.build();
      this.scheduleProvider = Providers.of(new OverlaySetProvider(this.overlaySet));
      // Zero singles: the callback set comes only from the component's collection.
      BindingBuilder callbackSetBuilder = CombinedSetProvider.create(0, 1);
      callbackSetBuilder.collectionProviders.add(this.adRendererComponent.callbackSetSource);
      this.callbackSet = callbackSetBuilder.build();
      this.lifecycleProvider = Providers.of(new CallbackSetProvider(this.callbackSet));
      this.listenerBinding = Providers.of(new ListenerBinding(this.webSettingsProvider, (Provider3)SingletonHolder2.instance));
      this.listenerSet = new ListenerSetFactory2(coreProvider, this.timeoutSchedulerProvider);
      BindingBuilder listenerSetBuilder = CombinedSetProvider.create(1, 1);
      listenerSetBuilder.singleProviders.add(this.listenerBinding);
      listenerSetBuilder.collectionProviders.add(this.listenerSet);
      this.listenerSetB = listenerSetBuilder.build();
      this.policyProvider = Providers.of(new ListenerNotifierFactory(this.listenerSetB));
      this.stateBinding = Providers.of(new StateBindingFactory(this.adEventListenerProvider, this.adRendererComponent.appComponent.executorProvider));
      this.stateBindingB = new StoreStateFactory(this.cacheProvider, (Provider3)SingletonHolder2.instance);
      this.stateSet = new StateSetFactory(coreProvider, this.timeoutSchedulerProvider);
      // Two singles (stateBinding, stateBindingB) and two collections (the component's
      // stateSetSource and stateSet).
      BindingBuilder stateSetBuilder = CombinedSetProvider.create(2, 2);
      stateSetBuilder.collectionProviders.add(this.adRendererComponent.stateSetSource);
      stateSetBuilder.singleProviders.add(this.stateBinding);
      stateSetBuilder.singleProviders.add(this.stateBindingB);
      stateSetBuilder.collectionProviders.add(this.stateSet);
      this.stateSetB = stateSetBuilder.build();
      this.providedValueProvider = new StateListenerSetFactory(this.stateSetB);
      this.configItemBinding = Providers.of(new ConfigItemFactory(this.webSettingsProvider, (Provider3)SingletonHolder2.instance));
      // One single and no collection, so configItemSet draws only on configItemBinding.
      BindingBuilder configItemSetBuilder = CombinedSetProvider.create(1, 0);
      configItemSetBuilder.singleProviders.add(this.configItemBinding);
      this.configItemSet = configItemSetBuilder.build();
      this.settings2Provider = Providers.of(
         new ListenerBinder(this.providedValueProvider, this.configItemSet, (Provider3)SingletonHolder2.instance)
      );
      this.dispatcherSet = Providers.of(new DispatcherSetFactory(this.dataProvider, (Provider3)SingletonHolder2.instance, this.jsonProvider));
      // No singles: the component's dispatcher set and this graph's dispatcherSet are merged.
      BindingBuilder dispatcherSetBuilder = CombinedSetProvider.create(0, 2);
      dispatcherSetBuilder.collectionProviders.add(this.adRendererComponent.dispatcherSetSource);
      dispatcherSetBuilder.collectionProviders.add(this.dispatcherSet);
      this.dispatcherSetB = dispatcherSetBuilder.build();
      this.authProvider = Providers.of(new SessionSetupFactory(this.adRendererComponent.webContext, this.dispatcherSetB, this.sessionProvider));
      this.keyProvider = Providers.of(
         AdsUtil.create(
            this.settingsStore,
            this.adRendererComponent.webContext,
            this.adRendererComponent.appComponent.threadStateProvider,
            this.sessionProvider,
            this.adRendererComponent.appComponent.observerSourceProvider
         )
      );
      this.urlNavigatorProvider = Providers.of(UrlNavigatorFactory.create(this.clock, this.adRendererComponent.webContext, this.keyProvider));
      this.viewBinding = ViewBindingFactory.create(coreProvider, AdsComponent.getViewSource(this.adRendererComponent.appComponent));
      // Uses the add methods instead of the public lists. The counts are still one single
      // (viewBinding) and one collection.
      BindingBuilder viewSetBuilder = CombinedSetProvider.create(1, 1);
      viewSetBuilder.addCollectionProvider(AdRendererComponent.getViewBindingSet(this.adRendererComponent));
      viewSetBuilder.addProvider(this.viewBinding);
      this.viewSet = viewSetBuilder.build();
      this.pluginProvider = Providers.of(PluginFactory.create(this.viewSet));
      // Takes most of the providers built above, so it has to stay after all of them. Any new
      // input must be assigned before this statement.
      this.sessionRouter = Providers.of(
         RouterFactory.create(
            this.localeProvider,
            this.eventDispatcherProvider,
            AdRendererComponent.getRouterInputs(this.adRendererComponent),
            this.scheduleProvider,
            AdRendererComponent.getRouterSignals(this.adRendererComponent),
            AdsComponent.getViewSource(this.adRendererComponent.appComponent),
            this.authProvider,
            this.dataProvider,
            this.urlNavigatorProvider,
            this.contextListenerSetProvider,
            this.keyProvider,
            AdsComponent.getRouterSettings(this.adRendererComponent.appComponent),
            this.pluginProvider,
            AdsComponent.getRouterState(this.adRendererComponent.appComponent),
            AdsComponent.getRouterOptions(this.adRendererComponent.appComponent),
            AdsComponent.getRouterSource(this.adRendererComponent.appComponent)
         )
      );
      this.singletonProvider = Providers.of(SingletonProviderFactory.create(this.contextListenerSetProvider));
      this.hookSet = HookSetFactory.create(this.singletonProvider);
      // Zero singles: hookSet is the only contribution.
      BindingBuilder hookSetBuilder = CombinedSetProvider.create(0, 1);
      hookSetBuilder.addCollectionProvider(this.hookSet);
      this.hookSetB = hookSetBuilder.build();
      this.urlProvider = Providers.of(SetProviderFactory.create(this.hookSetB));
      this.uriProvider = Providers.of(LifecycleDelegateFactory.create(this.scheduleProvider, this.urlProvider));
   }

   /**
    * Every call asks each provider again. Whether a call gets fresh objects depends on the
    * provider.
    */
   @Override
   public final CloseableSession buildConfig() {
      // Same nine values, in the same order, as buildSettings.
      return new CloseableSession(
         this.localeProvider.get(),
         this.loggerProvider.get(),
         this.eventDispatcherProvider.get(),
         this.fileProvider.get(),
         this.adRendererComponent.appSessionStore.get(),
         this.scheduleProvider.get(),
         this.lifecycleProvider.get(),
         this.policyProvider.get(),
         this.settings2Provider.get()
      );
   }

   @Override
   public final RequestBundle createRequest() {
      // The request value and session result come from storeProvider through the static helpers,
      // not through adRequestProvider or sessionProvider.
      ServiceBundle serviceBundle = new ServiceBundle(
         SourceValueProvider.provideValue(this.storeProvider),
         SessionResultFactory.provideSessionResult(this.storeProvider),
         this.contextListenerSetProvider.get(),
         this.fileProvider.get(),
         this.adRendererComponent.packageSource.appVersionProvider,
         new ServiceLocator(
            SessionResultFactory.provideSessionResult(this.storeProvider),
            ConfigValueProvider.provideConfigValue(this.storeProvider),
            this.adRendererComponent.deviceSource.get()
         ),
         this.adEventListenerProvider.get()
      );
      // Read at call time, so the bundle gets whichever web view coreProvider holds at that
      // moment.
      AdWebView webView = this.coreProvider.webView;
      // The int is copied into the bundle. Later changes to dispatcher.dispatcherValue do not
      // reach a bundle already built.
      int dispatcherValue = this.dispatcher.dispatcherValue;
      StorageBinder storageBinder = new StorageBinder(
         this.adRendererComponent.appComponent.storageProvider.get(), SourceValueProvider.provideValue(this.storeProvider)
      );
      TrackerConfig trackerConfig = Services.Trackers.create(this.coreProvider);
      return new RequestBundle(serviceBundle, webView, dispatcherValue, storageBinder, trackerConfig);
   }

   @Override
   public final BaseMessenger buildSettings() {
      // Same nine values, in the same order, as buildConfig.
      return new BaseMessenger(
         this.localeProvider.get(),
         this.loggerProvider.get(),
         this.eventDispatcherProvider.get(),
         this.fileProvider.get(),
         this.adRendererComponent.appSessionStore.get(),
         this.scheduleProvider.get(),
         this.lifecycleProvider.get(),
         this.policyProvider.get(),
         this.settings2Provider.get()
      );
   }

   @Override
   public final ResultFactory getRouter() {
      return this.sessionRouter.get();
   }

   @Override
   public final ContextListenerSet getPreferences() {
      return this.contextListenerSetProvider.get();
   }

   @Override
   public final ListenerSet2 getLocale() {
      return this.localeProvider.get();
   }

   @Override
   public final EventDispatcher2 getStorage() {
      return this.eventDispatcherProvider.get();
   }

   @Override
   public final ShutdownHookSet getDirectory() {
      return this.loggerProvider.get();
   }

   @Override
   public final ReadyObserver getClock() {
      // Returns the ReadyObserver wrapped around trackingInfoSet.
      return this.timeProvider.get();
   }
}
