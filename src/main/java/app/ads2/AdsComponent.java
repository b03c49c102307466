/*
 * Builds the ads dependency graph once, in the constructor: each Provider3 field is wired from the
 * modules passed in and from providers created on earlier lines. The rest of the package reaches
 * these bindings through the static access methods or through the overridden getters. The executor
 * getters resolve a provider on each call, while the other getters construct a fresh object bound
 * to this component. Every field is assigned in the constructor, so it must finish before any
 * getter or accessor is used.
 */
package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Overrides the abstract getters of AdsInitializer, and componentProvider hands this same instance
 * to providers that need it as an AdsInitializer.
 */
public final class AdsComponent extends AdsInitializer {
    public Provider3<Executor> executorProvider;
    public Provider3<ThreadFactory> threadFactoryProvider;
    public Provider3<ScheduledExecutorService> scheduledExecutorProvider;
    public Provider3<Scheduler> backgroundExecutorProvider;
    /**
     * Built from emptyHelper and shared by adapterProvider, queueProvider, cacheProvider,
     * uriProvider and handlerFactory, so a change to what it supplies reaches all five of them.
     */
    public Provider3<AppServices.Cache> adConfigProvider;
    public Provider3<AdCacheRegistry> contextHelperProvider;
    public Provider3<StoreWrapper> contextHelperWrapperProvider;
    public Provider3<Context> contextProvider;
    public Provider3<SdkVersion> threadStateProvider;
    public Provider3<AdapterFactory<AdWrapper, ForwardingAdListener>> adRequestProvider;
    public Provider3<AdResponse> adResponseProvider;
    public Provider3<WeakReference<Context>> weakContextProvider;
    public Provider3<String> packageNameProvider;
    public Provider3<String> versionNameProvider;
    public Provider3<Cache> jsonProvider;
    public Provider3<Config> settingsProvider;
    public Provider3<SettingsHolder> settingsHolderProvider;
    public Provider3<Network> networkProvider;
    public Provider3<SignalTarget> clockProvider;
    public Provider3<Signal> signalProvider;
    public Provider3<BundleSource> bundleProvider;
    public Provider3<AdsInitializer> componentProvider;
    public Provider3<AppSettingsResult> requestProvider;
    public Provider3<AdsRegistry.Options> listenerProvider;
    public Provider3<ContextInfo2> viewProvider;
    public Provider3<UrlOpener> renderProvider;
    public Provider3<MapConfig> storageProvider;
    public Provider3<BackgroundInitTask> loaderProvider;
    public Provider3<FuturePool<AppConfig>> taskProvider;
    public Provider3<Lookups> flagProvider;
    public Provider3<AnalyticsLogger> headerProvider;
    public Provider3<AdsConfig> cookieProvider;
    /**
     * Declared without a type argument, like tokenProvider, so get() on it yields Object and
     * callers must cast.
     */
    public Provider3 logProvider;
    public Provider3<Timer> timerProvider;
    public Provider3<ComponentCache> eventProvider;
    public Provider3<EventLogger2> adapterProvider;
    public Provider3<Scheduler> idProvider;
    public Provider3 tokenProvider;
    public Provider3<TimedCache<QueuedItem>> queueProvider;
    public Provider3<Session> sessionProvider;
    public Provider3<TimedCache<CachedItem>> cacheProvider;
    public Provider3<Uri> uriProvider;
    public Provider3<Prefs> prefsProvider;
    public Provider3<Scope> scopeProvider;
    public Provider3<HashMap<String, PayloadContext>> mapProvider;
    public Provider3<Contributor> dataProvider;
    public Provider3<AdapterFactory<AdWrapper, AdapterOptions>> settingsFactory;
    public Provider3<Marker7> storeFactory;
    public Provider3<ClientFactory2> measureFactory;
    public Provider3<Connection> connectionFactory;
    public Provider3<Marker6> sessionFactory;
    public Provider3<TimeoutScheduler2> handlerFactory;
    public Provider3<ParserConfig> parserFactory;
    public Provider3<AdapterCache> encoderFactory;
    public Provider3<EventLogger3> ticketProvider;
    /**
     * Kept as final fields as well as being passed into providers; injector backs
     * listenerProvider, timerProvider, storeFactory, connectionFactory and sessionFactory.
     */
    public final ClientFactoryModule injector;
    public final AppContextModule appModule;

    /**
     * Assignment order is dependency order: each provider constructor receives fields set on
     * earlier lines, and moving a line above its inputs would hand it a null field. For example,
     * jsonProvider is built from versionNameProvider, settingsProvider from jsonProvider,
     * settingsHolderProvider from settingsProvider, and networkProvider from
     * settingsHolderProvider.
     */
    public AdsComponent(AppContextModule appModule, ClientFactoryModule injector, EmptyHolder12 emptyHolder12, DelegateModule serviceGraph, EmptyHelper emptyHelper, EmptyHolder7 emptyHolder7) {
        this.injector = injector;
        this.appModule = appModule;
        executorProvider = Providers.of(SharedInstances.instance);
        threadFactoryProvider = Providers.of(ThreadFactoryHolder.instance);
        // Needs threadFactoryProvider from the line above; the resulting provider is later
        // combined with adConfigProvider in handlerFactory.
        scheduledExecutorProvider = Providers.of(new ScheduledExecutorFactory(threadFactoryProvider));
        backgroundExecutorProvider = Providers.of(SchedulerHolder.instance);
        adConfigProvider = Providers.of(new ProvidedConstantFactory(emptyHelper));
        contextHelperProvider = Providers.of(ExecutorHolder.executor);
        contextHelperWrapperProvider = Providers.of(new ProviderWrapper(contextHelperProvider));
        // Assigned directly, not through Providers.of, as are weakContextProvider,
        // listenerProvider, timerProvider, tokenProvider, sessionProvider, prefsProvider,
        // scopeProvider, storeFactory, connectionFactory, sessionFactory and handlerFactory.
        contextProvider = new ContextProvider2(appModule);
        threadStateProvider = new ThreadStateProvider(appModule);
        adRequestProvider = Providers.of(new ProvidedValueFactory2(appModule, contextHelperWrapperProvider));
        adResponseProvider = Providers.of(new ExecutorProvider2(SingletonHolder2.instance));
        weakContextProvider = new WeakContextProvider(appModule);
        packageNameProvider = Providers.of(new StringProvider2(appModule));
        versionNameProvider = Providers.of(new VersionNameProvider(appModule));
        // Goes through Providers2.of rather than Providers.of, unlike its neighbours;
        // settingsProvider, renderProvider and headerProvider all depend on it.
        jsonProvider = Providers2.of(new StringProvider3(versionNameProvider));
        settingsProvider = Providers.of(new SettingsConfigFactory(SingletonHolder2.instance, jsonProvider, contextProvider, threadStateProvider));
        settingsHolderProvider = Providers.of(new SettingsHolderFactory(packageNameProvider, settingsProvider));
        networkProvider = Providers.of(new ServiceFactory9(executorProvider, contextProvider, weakContextProvider, SingletonHolder2.instance, contextHelperWrapperProvider, scheduledExecutorProvider, settingsHolderProvider, threadStateProvider));
        clockProvider = Providers.of(new ProvidedValueFactory3(serviceGraph));
        signalProvider = Providers.of(new SignalFactory(SingletonHolder2.instance));
        // Takes eight providers, including networkProvider, clockProvider and signalProvider, so
        // it has to come after all of them.
        bundleProvider = Providers.of(new ServiceFactory7(contextProvider, threadStateProvider, contextHelperWrapperProvider, adRequestProvider, adResponseProvider, networkProvider, clockProvider, signalProvider));
        // Wraps this component while its constructor is still running; it is passed to
        // flagProvider and prefsProvider, and a get() on it before the constructor returns would
        // see the fields below still null.
        componentProvider = Providers3.of(this);
        requestProvider = Providers.of(new AppSettingsResultFactory(appModule));
        listenerProvider = new SessionProvider(injector);
        viewProvider = Providers.of(new ConfigFactory(contextProvider, SingletonHolder2.instance));
        renderProvider = Providers.of(new ExecutorProvider(SingletonHolder2.instance, jsonProvider));
        storageProvider = Providers.of(new ThreadPoolFactory(settingsProvider, SingletonHolder2.instance));
        // Starts a chain: taskProvider is built from loaderProvider, and flagProvider from
        // taskProvider together with componentProvider and scheduledExecutorProvider.
        loaderProvider = Providers.of(new AdRequestBuilderProvider(contextProvider, executorProvider, requestProvider, threadStateProvider, listenerProvider, SimpleProviders.instance, viewProvider, renderProvider, storageProvider));
        taskProvider = Providers.of(new TaskProviderFactory(loaderProvider, SingletonHolder2.instance));
        flagProvider = Providers.of(new AdLoaderFactory(componentProvider, contextProvider, requestProvider, threadStateProvider, taskProvider, SingletonHolder2.instance, scheduledExecutorProvider));
        headerProvider = Providers.of(new ServiceFactory5(contextProvider, viewProvider, jsonProvider, storageProvider));
        cookieProvider = Providers.of(new AdsConfigFactory(appModule));
        logProvider = Providers.of(new BundleHolderFactory(contextProvider));
        timerProvider = new InstanceProvider(injector);
        eventProvider = Providers.of(new EventFactory(contextProvider, threadStateProvider, cookieProvider));
        adapterProvider = Providers.of(new EventLoggerFactory(adConfigProvider));
        idProvider = Providers.of(SchedulerHolder2.instance);
        // tokenProvider must precede queueProvider, and sessionProvider must precede
        // cacheProvider, since each pair is built in that order.
        tokenProvider = new TokenProvider(SingletonHolder2.instance, contextProvider);
        queueProvider = Providers.of(new ProvidesFactory(tokenProvider, adConfigProvider));
        sessionProvider = new SessionProviderFactory(SingletonHolder2.instance, contextProvider);
        cacheProvider = Providers.of(new TimeoutProvider(sessionProvider, adConfigProvider));
        uriProvider = Providers.of(new UriProvider(adConfigProvider));
        prefsProvider = new PrefsProvider(appModule, componentProvider);
        scopeProvider = new AdsContextProvider(contextProvider);
        mapProvider = Providers.of(HashMapHolder.instance);
        dataProvider = Providers.of(Holder.instance);
        settingsFactory = Providers.of(new ProviderFactory4(appModule, contextHelperWrapperProvider));
        storeFactory = new StoreFactory(injector);
        measureFactory = Providers.of(new MeasureProvider(emptyHolder12, contextProvider, threadStateProvider));
        connectionFactory = new ConnectionFactory(injector);
        sessionFactory = new SessionMarkerFactory(injector);
        handlerFactory = new ScheduledExecutorProvider(scheduledExecutorProvider, adConfigProvider);
        parserFactory = Providers.of(InstanceHolder.instance);
        encoderFactory = Providers.of(EncoderHolder.instance);
        ticketProvider = Providers.of(new TicketProvider(contextProvider));
    }

    /**
     * Static accessors return the raw field with its type argument erased, so a class holding an
     * AdsComponent can read a binding; only some fields have one, for example jsonProvider has
     * none.
     */
    public static Provider3 accessNetworkProvider(AdsComponent component) {
        return component.networkProvider;
    }

    public static Provider3 accessAdRequestProvider(AdsComponent component) {
        return component.adRequestProvider;
    }

    public static Provider3 accessContextHelperProvider(AdsComponent component) {
        return component.contextHelperProvider;
    }

    public static Provider3 accessStorageProvider(AdsComponent component) {
        return component.storageProvider;
    }

    public static Provider3 accessContextProvider(AdsComponent component) {
        return component.contextProvider;
    }

    public static Provider3 accessListenerProvider(AdsComponent component) {
        return component.listenerProvider;
    }

    public static Provider3 accessTimerProvider(AdsComponent component) {
        return component.timerProvider;
    }

    public static Provider3 accessUriProvider(AdsComponent component) {
        return component.uriProvider;
    }

    public static Provider3 accessScheduledExecutorProvider(AdsComponent component) {
        return component.scheduledExecutorProvider;
    }

    public static Provider3 accessAdResponseProvider(AdsComponent component) {
        return component.adResponseProvider;
    }

    public static Provider3 accessSettingsFactory(AdsComponent component) {
        return component.settingsFactory;
    }

    public static Provider3 accessRenderProvider(AdsComponent component) {
        return component.renderProvider;
    }

    public static Provider3 accessIdProvider(AdsComponent component) {
        return component.idProvider;
    }

    public static Provider3 accessPrefsProvider(AdsComponent component) {
        return component.prefsProvider;
    }

    public static Provider3 accessViewProvider(AdsComponent component) {
        return component.viewProvider;
    }

    public static Provider3 accessExecutorProvider(AdsComponent component) {
        return component.executorProvider;
    }

    public static Provider3 accessSignalProvider(AdsComponent component) {
        return component.signalProvider;
    }

    public static Provider3 accessScopeProvider(AdsComponent component) {
        return component.scopeProvider;
    }

    public static Provider3 accessSessionFactory(AdsComponent component) {
        return component.sessionFactory;
    }

    public static Provider3 accessCacheProvider(AdsComponent component) {
        return component.cacheProvider;
    }

    public static Provider3 accessMapProvider(AdsComponent component) {
        return component.mapProvider;
    }

    public static Provider3 accessThreadStateProvider(AdsComponent component) {
        return component.threadStateProvider;
    }

    public static Provider3 accessComponentProvider(AdsComponent component) {
        return component.componentProvider;
    }

    public static Provider3 accessPackageNameProvider(AdsComponent component) {
        return component.packageNameProvider;
    }

    public static Provider3 accessAdConfigProvider(AdsComponent component) {
        return component.adConfigProvider;
    }

    public static Provider3 accessQueueProvider(AdsComponent component) {
        return component.queueProvider;
    }

    public static Provider3 accessRequestProvider(AdsComponent component) {
        return component.requestProvider;
    }

    public static Provider3 accessHandlerFactory(AdsComponent component) {
        return component.handlerFactory;
    }

    public static Provider3 accessContextHelperWrapperProvider(AdsComponent component) {
        return component.contextHelperWrapperProvider;
    }

    public static Provider3 accessBackgroundExecutorProvider(AdsComponent component) {
        return component.backgroundExecutorProvider;
    }

    public static Provider3 accessDataProvider(AdsComponent component) {
        return component.dataProvider;
    }

    public static Provider3 accessTaskProvider(AdsComponent component) {
        return component.taskProvider;
    }

    public static Provider3 accessClockProvider(AdsComponent component) {
        return component.clockProvider;
    }

    /**
     * Resolves executorProvider, built from SharedInstances.instance, rather than
     * backgroundExecutorProvider, which is typed Provider3<Scheduler>.
     */
    @Override
    public final Executor getBackgroundExecutor() {
        return executorProvider.get();
    }

    /**
     * Each call returns a new ContextConfig holding this component, and the builder getters below
     * likewise create a new object per call, passing null as their second argument.
     */
    @Override
    public final ContextConfig getVersionStore() {
        return new ContextConfig(this);
    }

    @Override
    public final Executor getUiExecutor() {
        // Skips the graph and asks UiExecutorFactory directly.
        return UiExecutorFactory.provideExecutor();
    }

    @Override
    public final RequestBuilder3 getEventBus() {
        return new RequestBuilder3(this, null);
    }

    @Override
    public final RequestConfig getSignalCollector() {
        return new RequestConfig(this, null);
    }

    @Override
    public final RequestBuilder2 getSettingsStore() {
        return new RequestBuilder2(this, null);
    }

    @Override
    public final MediationConfigBuilder getLoggerFactory() {
        return new MediationConfigBuilder(this, null);
    }

    @Override
    public final ComponentBuilder getNetworkClient() {
        return new ComponentBuilder(this, null);
    }

    @Override
    public final ProviderHolder getSessionManager() {
        return new ProviderHolder(this, null);
    }

    @Override
    public final RequestConfigurator getRequestConfigurator() {
        return new RequestConfigurator(this, null);
    }

    @Override
    public final TaskProcessor getTaskProcessor() {
        return new TaskProcessor(this, null);
    }

    @Override
    public final PipelineBuilder getStorageProvider() {
        return new PipelineBuilder(this, null);
    }

    /**
     * Resolves the same scheduledExecutorProvider that is injected into networkProvider,
     * flagProvider and handlerFactory.
     */
    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutorProvider.get();
    }
}
