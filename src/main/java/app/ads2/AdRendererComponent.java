/*
 * Wires a graph of providers for one request scope from an AdsComponent and the request's own
 * objects, then builds ad request pipelines and response components from that graph. The
 * constructor assigns each provider field in dependency order, so every field is set before a
 * later provider is handed it. The fields stay public and are also reached through four static
 * accessors. createRequestPipeline does not read the signal, collector and requester provider
 * fields; on each call it builds fresh equivalents, calls buildSignals twice, and passes
 * everything to AdModules.Factory.requestPipeline. createResponse and the small getters answer the
 * AbstractFactory methods from the same fields.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Obfuscated names of this file, mended to the tree's classes. This component is RendererHost
 * under its obfuscated names: the constructors take the same twelve arguments and wire the same
 * providers in the same order, so each name below is the class that RendererHost builds at the
 * same place (types read off the fields it is stored in). Zba=Provider3, Qba=Providers (do__5 of,
 * if__4 lazy), Lba=LazyValue, Sba=Instances, Wba/Yba=CombinedSetProvider.builder/BindingBuilder,
 * Rba/Tba=ProviderMap.builderWithExpectedSize/ProviderMapBuilder, ov=ExecutorBinding, RQ.do__5=
 * SingletonHolder2.instance, SQ=SchedulerProvider, cn=AdsComponent (its fields and accessors by
 * RendererHost's names), jp=AbstractFactory (do__6 createResponse, for__4 getMediationState, if__4
 * createRequestPipeline, do__5 getDeviceId, int__5 getSettings). kp (the third argument of
 * createResponse) has no counterpart: RendererHost's createResponse takes two. Names marked * are
 * in no file of the tree under that name; RendererHost names them too.
 * _A=AdEventRecorder _B=ShutdownHookSetFactory* _D=PendingSlotCallbackFactory* _i=NetworkInfo*
 * _J=HolderSignals* _K=AdSignalsFactory* _q=ResettableFactory* _r=ApplicationContextBuilder*
 * _s=Event _u=FacadeCallbackSets* AB=SessionEventFactory* aB=ConditionalSetFactory
 * aC=ResettableSetFactory* aE=AdapterHolder* AK=AdIdSupplierFactory* aM=ContextualFactory
 * an=ComponentSource* aQ=PackageInfoProvider AR=AdSetProvider ar=EventFactory as=ContextHolders*
 * at=SignalBundleFactory* av=SessionProvider2 BB=HostErrorProviders* BC=UserProfileProvider*
 * bC=BundleHolder* bD=ClientStateCollector* bE=ExecutorProvider4 BJ=HostSignals*
 * bK=HolderSignalsFactory* BL=InterstitialCacheFactory* bQ=UnwrapProvider BR=AdRegistry*
 * br=ShutdownHookFactory* bs=StringProvider4 BU=Scheduler CC=TokenFactory*
 * cC=TimedRequestCallbackSetFactory* cE=WritableDatabaseExecutor Cia=ClientSession*
 * CJ=CookieSignals* CK=ClientSignals* cn=AdsComponent cQ=NetworkInfoProvider* cr=RequestProvider
 * Cu=AdEventCallback DB=SessionFactory DC=ApplicationInfoProvider dE=AdapterProvider
 * DJ=ServiceFactory DL=RemoteModuleLoader dL=AppInfoProvider dQ=PrefsContextProvider*
 * Dr=ServiceFactory2 dr=CombinedProvider Ds=ShutdownHook ds=ProviderFactory6 e_2=EngineHolder*
 * EB=SessionData* EC=ProvidesAdapterFactory eC=BundleProvider EH=HistoryStore* Eja=Resettable
 * EK=ClientSignalsFactory* EL=SignalsSupplier eL=PackageBundleFiller Er=Initializer*
 * er=SignalCollector2* FC=LoggerHolder FD=RemoteAdRequestClient fD=ContextClient*
 * FL=RemoteModuleLoaderFactory fn=EmptyHolder7 FR=AdRegistryFactory*
 * Fr=InitializerCallbackFactory* gA=AdLoaderFactory3 gB=AdapterProvider2 GC=HostList*
 * gE=PendingSlotGate gJ=SignalProvider3 gK=JsonSignalProvider gL=BundleSignalProvider
 * Gr=MediationNoOp Gs=ContextLifecycleListener Gu=MediationConfig h_2=EngineProvider2
 * HC=PackageNameProvider HE=AdLoader2 hE=PairProvider2 HJ=QualitySignalsProvider
 * HL=EventLoggerProvider hO=MediationState* Hu=SetBindingFactory IC=PackageInfoFactory
 * iE=LocalValue* IH=HistoryStoreFactory* IJ=CookieSignalsFactory* iJ=StringSignals*
 * iK=SignalsProviderFactory* iL=BannerTrackerFactory* ip=BaseComponent* Iu=AdditionalEventSets*
 * iu=ItemHolder* Jb.class__2.do__2=AdsFacade.Callbacks.Callback* jc=AdModules*
 * jE=PendingSlotFactory* JJ=RequestHandlerFactory* jJ=SessionIdProvider* jp=AbstractFactory
 * Ju=LifecycleListenerSets* KB=TaskTimingListener Kb.do__2=AdEvents.Listener KC=ContextProvider
 * kD=ContextProbe* kE=LocalHolder KL=PreferencesBundleLoader kL=CallableProvider2 ko=OptOutSetting*
 * Kq=AdapterConfig* ks=ContentListener* Ku=ItemHolderSets* Lba=LazyValue LJ=AvailabilitySignals*
 * LK=FutureSupplier lK=TimerSignals* Lm=ModuleContexts* Ln=Timers* lo=SettingHandlers*
 * Lu=OverlayLifecycleSets* MB=ConfigBundleProvider MC=DefaultHolder mE=WrappingProvider
 * mj=ThreadState* mL=UuleBundleProvider mo=ProviderFactory8 mp=AppOpenTypeFactory
 * Mu=CallbackSlotSets* Mv=LoaderDefaults* NE=TapCacheFactory* nE=WrappedValue
 * nJ=StringSignalsFactory* NK=MediaPolicyFactory* NL=TapTrackerFactory* nL=ErrorSinkProvider*
 * nn=AppComponent2 no=ContentUrlOptOutListener np=Defaults2 ns=EventDispatcher6 Nu=ResettableSets*
 * OA=ClientFactory OE=EventBundleStore oL=ContextStringFactory oo=RenderInBrowserSetter*
 * op=ItemViewState Or=ProviderFactory2 Ou=ShutdownHookSets* ou=ConfigStore ov=ExecutorBinding
 * Pb.class__2=ViewHelper.OverlayLifecycle* pE=ComponentHolder* PJ=ArCoreAvailabilityProviderFactory
 * pJ=SignalSource* PK=ModuleSignals* pK=TimerSignalsFactory* PL=SignalTask*
 * po=ContentVerticalOptOut* pp=AppOpenTypes* Pr=SignalsRequester pR=ResultData ps=Callback9
 * Pu=AdListenerSets* QA=CallbackSlotFactory* Qb=CompositeListener qB=FilteredAdEventListener
 * Qb.d_2=GmsCore.AdSettings* Qba=Providers qD=NetworkRouter* qE=ComponentFactory2 qJ=ListSignal*
 * QL=SignalResult* qL=SignalsGenerator Qu=EventSets* RA=ResettableCallbackFactory*
 * rB=TriggerMapProvider* Rba=ProviderMap rD=WindowStackFactory* Ri=TimingListener*
 * RJ=ContextSignals* rJ=SessionFactory2 RK=SignalModuleFactory rO=FlagHolder ro=CookieSetter*
 * RP=NoOpHolder RQ=SingletonHolder2 Rq=RequestPipeline rt=TimeoutScheduler2 Ru=ContentListenerSets*
 * ru=ConfigStoreFactory* SA=AdEventCallbackFactory* sB=TriggerConfig Sba=Instances*
 * sC=ContentFetcher SE=AdRequestLoader2 sJ=StringSetSignalFactory* sK=SignalProvider5
 * SL=SignalCollector SQ=SchedulerProvider Sr=PageRouterFactory* sR=KeyExtractor sT=KeyedMap*
 * st=SettingsTracker* TA=ShutdownHookCallbackFactory* TB=TimeProvider Tba=ProviderMapBuilder
 * TC=RequestTask TJ=ScreenshotFactory* TL=BundleStoreFactory* Tm=ThreadStates* TP=UrlBuilder
 * tP=StringPair Tu=ViewEventsListenerSets* UA=AsyncResultProvider UP=CheckedProvider uP=AdRequest*
 * uT=ValueListBuilder* Uu=AdEventsListenerSets* uu=CompositeListener Uv=Options*
 * VA=EventCallbackFactory* vA=ComponentFactory4 VB=TimedSetFactory* vB=PairProvider3*
 * VE=AdRequestLoaderFactory vG=DebugLogger VN=StringHolder vT=ValueList* Vu=SettingsTrackerSets*
 * WA=Constants2 WB=ContentListenerSetFactory* wB=EventHandler3 Wb.do__2=ViewEvents.Listener*
 * Wba=CombinedSetProvider WC=HttpErrorFetcher wC=ProviderFactory7 WD=ComponentProvider
 * wG=ProviderFactory9 wha=EventDispatcher9 wK=ContextProvider7 WP=UrlBuilderProvider*
 * WQ=DefaultSignals* Wu=DispatcherSets* wv=Marker XB=EventSetFactory* xB=WebConfigExecutorProvider
 * xD=ProbeRunner* xG=ProviderBag* xJ=AdapterVersionTask xL=ProvisionFactory XP=RawSettings*
 * xq=AdLoaderMapFactory* Xr=RequestState xR=TaskFactory3 YA=Constants3
 * YB=LifecycleListenerSetFactory* yB=ResponseParserFactory* Yba=BindingBuilder yG=RendererConfig*
 * YK=AdSignalsTask yK=AdIdSupplier* Yn=ContextTypes* yP=ParamsHolder Yq=EventDispatcher4*
 * yq=AdLoaderMap Yr=RequestSessionId* yR=RequestCallback yt=ResponseCallbacks* yU=FutureValue
 * ZB=AdEventsListenerSetFactory* zB=DefaultedProvider* Zba=Provider3 ZC=ProviderFactory5
 * ZD=PendingEventFactory* zJ=StringProvider5 ZL=ContextSupplier zL=LoaderProvider ZP=Placeholder7
 * Zq=ContentListenerFactory* Zr=FieldProvider2 Zs=SignalBundle zs=AdListener zt=ResponseCallback2
 * Zu=MarkerSets* zu=SetProvider5
 */
// Provider graph for one ad rendering scope; every provider is wired once in the constructor.
public final class AdRendererComponent extends AbstractFactory {

    /**
     * The nine final fields keep constructor arguments for use after construction. Every other
     * field is a provider that the constructor assigns once, and no method in this class reassigns
     * it.
     */
    public final AdsComponent appComponent;
    /**
     * The device id, through ProviderFactory6.provideNonNull, comes from requestState, and so do
     * the savedState and name values that createRequestPipeline reads. Several providers in the
     * constructor also take it directly.
     */
    public final RequestState requestState;
    public final EventDispatcher4 eventDispatcher;
    public final TimeProvider timeProvider;
    public final Placeholder7 placeholder;
    public final AdRequest adRequest;
    public final FlagHolder flagHolder;
    public final StringHolder stringHolder;
    public final MediationConfig mediationConfig;
    /**
     * Built from requestState alone. It feeds requestContextProvider and urlDelegate, so it has to
     * be assigned before either of them.
     */
    public Provider3<String> stringProvider;
    /**
     * Root of the context chain. appContext, settingsProvider and cookieSetProvider are built from
     * it, and getCookieSet and getAppContext read it again on each call, so changing its wiring
     * changes all of these.
     */
    public Provider3<RawSettings> requestContextProvider;
    public Provider3<Context> appContext;
    /**
     * Yields NetworkInfo built from placeholder and requestContextProvider. deviceInfo,
     * responseParser and browserProvider all take it.
     */
    public Provider3<NetworkInfo> settingsProvider;
    public Provider3<UrlBuilder> deviceInfo;
    public Provider3<ExecutorBinding<Callback9>> networkInfo;
    public Provider3<String> packageName;
    public Provider3<String> adUnitId;
    public Provider3<ClientSession> adRequestBuilder;
    public Provider3<FlagHolder> adRequestSource;
    /**
     * This one AdEventRecorder source is shared by cacheSet, adRequestHandler, adEventCallback,
     * shutdownHook2, resettable2 and eventProvider3, so all of them report through the same
     * provider.
     */
    public Provider3<AdEventRecorder> requestFactory;
    public Provider3<ExecutorBinding<Callback9>> cacheSet;
    public Provider3<SessionData> responseParser;
    public Provider3<EventHandler3> responseHandler;
    public Provider3<ExecutorBinding<Callback9>> signalSet;
    /**
     * Every timed set factory takes this BundleHolder source together with timeProvider, eight in
     * all. buildSignals also reads its value for the bundle callbacks.
     */
    public Provider3<BundleHolder> webViewConfig;
    public Provider3<Set<ExecutorBinding<Callback9>>> webViewSet;
    public Provider3<Set<ExecutorBinding<Callback9>>> jsBridge;
    public Provider3<TriggerConfig> signalsProvider;
    public Provider3<TriggerConfig> rendererProvider;
    public Provider3<Map<ResultData, TriggerConfig>> rendererMap;
    public Provider3<FilteredAdEventListener> rendererSelector;
    public Provider3<Set<ExecutorBinding<RequestCallback>>> rendererSets;
    /**
     * Raw-typed set whose single element is HostErrorProviders.INSTANCE. Its only consumer here is
     * viewabilityProvider.
     */
    public Provider3 prefSet;
    public Provider3<TaskTimingListener> viewabilityProvider;
    public Provider3<ExecutorBinding<RequestCallback>> viewabilitySet;
    public Provider3<Set<ExecutorBinding<RequestCallback>>> clickTracker;
    public Provider3<LocalValue> urlProvider;
    public Provider3<WrappedValue> urlBuilder;
    public Provider3<ExecutorBinding<RequestCallback>> urlSet;
    public Provider3<Set<ExecutorBinding<RequestCallback>>> trackingSet;
    /**
     * Raw-typed AdSetProvider over trackingSet. Its only consumer here is renderSource.
     */
    public Provider3 tracker;
    /**
     * This KeyExtractor source is taken by cookieProvider and signalsRequester.
     * createRequestPipeline also reads its value three times, once for the pipeline, once for the
     * renderer config and once for the signals requester.
     */
    public Provider3<KeyExtractor> renderSource;
    public Provider3<Context> webContext;
    public Provider3<ApplicationInfo> appInfoProvider;
    public Provider3<PackageInfo> packageInfoProvider;
    public Provider3<FutureValue<String>> cookieProvider;
    public Provider3<GmsCore.AdSettings> cookieSetProvider;
    /**
     * ParamsHolder source built from requestState. getDeviceId and createRequestPipeline get the
     * device id through ProviderFactory6.provideNonNull instead of this field, and
     * getDeviceIdProvider returns the field itself.
     */
    public Provider3<ParamsHolder> deviceIdProvider;
    public Provider3<TimingListener> browserProvider;
    public Provider3<SignalCollector2> sessionProvider;
    public Provider3<String> userAgentProvider;
    public Provider3<QualitySignalsProvider> adRequestFactory;
    public Provider3<SignalSource> adLoaderProvider;
    public Provider3<SignalProvider3> pingProvider;
    /**
     * Set holding the single AppOpenTypes.instance element. Both cacheProvider and clockProvider
     * take it.
     */
    public Provider3<Set<String>> schemeSet;
    public Provider3<AdSignalsTask> cacheProvider;
    public Provider3<AdapterVersionTask> mraidProvider;
    public Provider3<AdIdSupplier> viewProvider;
    public Provider3 clockProvider;
    public Provider3<Bundle> extrasProvider;
    public Provider3<BundleSignalProvider> gpsProvider;
    public Provider3<SignalProvider5> locationSource;
    public Provider3<PackageBundleFiller> appStateProvider;
    public Provider3<UuleBundleProvider> urlDelegate;
    public Provider3<SignalsSupplier> errorProvider;
    public Provider3<HostSignals> sessionTracker;
    public Provider3<ContextSignals> lifecycleProvider;
    public Provider3<FutureValue<String>> keywordProvider;
    public Provider3<StringSignals> hostProvider;
    public Provider3<RemoteModuleLoader> scrollProvider;
    public Provider3<ContextSupplier> reporterProvider;
    public Provider3<FutureSupplier> frameProvider;
    public Provider3<LoaderProvider> eventProvider;
    public Provider3<ClientSignals> layoutProvider;
    public Provider3<ModuleSignals> fontProvider;
    public Provider3<CookieSignals> signalsCollector;
    public Provider3<TimerSignals> signalsStore;
    public Provider3<HistoryStore> adapterRegistry;
    public Provider3<SignalsGenerator> signalsGenerator;
    public Provider3<AvailabilitySignals> arCoreProvider;
    public Provider3<PreferencesBundleLoader> preferencesLoader;
    public Provider3<StringHolder> stringHolderProvider;
    public Provider3<HolderSignals> bundleProvider;
    public Provider3<CallableProvider2> keyProvider;
    public Provider3<JsonSignalProvider> signalProvider;
    /**
     * The 31 signal sources in the order signalSetBuilder adds them. signalCollector wraps this
     * set, while createRequestPipeline assembles its own list of the same size.
     */
    public Provider3<Set<AsyncProvider<? extends Callback2<Bundle>>>> signalProviders;
    public Provider3<SignalCollector<Bundle>> signalCollector;
    public Provider3<SignalsRequester> signalsRequester;
    public Provider3<AdapterHolder> dispatcherBuilder;
    public Provider3<WritableDatabaseExecutor> writableExecutor;
    public Provider3<ComponentHolder> requester;
    public Provider3<PendingSlotGate> pendingSlotGate;
    public Provider3<ExecutorBinding<Callback9>> adLoaderFactory;
    public Provider3<Set<ExecutorBinding<Callback9>>> adLoaderSet;
    public Provider3<EventDispatcher6> adLoaderMap;
    public Provider3<ExecutorBinding<ResponseCallback2>> adRequestHandler;
    public Provider3<Initializer> consentCheckTask;
    public Provider3<ExecutorBinding<ResponseCallback2>> requestHelper;
    public Provider3<ExecutorBinding<ResponseCallback2>> requestCallback;
    public Provider3 requestTimer;
    public Provider3<ExecutorBinding<ResponseCallback2>> adResponseProvider;
    public Provider3<RemoteAdRequestClient> remoteClient;
    public Provider3<ContentUrlOptOutListener> contentUrlListener;
    public Provider3<ProviderBag> configProvider;
    public Provider3<EventBundleStore> bundleStore;
    public Provider3<DebugLogger> debugLogger;
    public Provider3<StringPair> stringPair;
    public Provider3<AdRegistry> adRendererProvider;
    public Provider3<AbstractFactory> componentProvider;
    public Provider3<EngineHolder> engineProvider;
    public Provider3<TimeoutScheduler2> timeoutScheduler;
    public Provider3<AdLoaderFactory3> adLoaderFactory2;
    public Provider3<AdRequestLoader2> adRequestLoader;
    /**
     * Maps a loader name to its loader. It is built with a single entry, under the key that
     * adRequestLoader is put at.
     */
    public Provider3<Map<String, AdLoader2<ItemViewState>>> adLoaderMapping;
    public Provider3<AdLoaderMap<ItemViewState>> adLoaderHolder;
    public Provider3<ExecutorBinding<AdEventCallback>> adEventCallback;
    public Provider3<Set<ExecutorBinding<AdEventCallback>>> adEventCallbacks;
    public Provider3<CompositeListener> compositeListener;
    public Provider3<ContextClient> remoteAdRequestClient;
    public Provider3<ContentFetcher> contentFetcher;
    public Provider3<HttpErrorFetcher> httpErrorFetcher;
    public Provider3<Set<ExecutorBinding<ContextLifecycleListener>>> contextLifecycle;
    public Provider3<Set<ExecutorBinding<ContextLifecycleListener>>> contextLifecycle2;
    public Provider3<ExecutorBinding<ContentListener>> keyExtractor;
    public Provider3<Set<ExecutorBinding<ContentListener>>> keyExtractors;
    public Provider3<Set<ExecutorBinding<ContentListener>>> keyExtractors2;
    public Provider3<ExecutorBinding<ShutdownHook>> shutdownHook;
    public Provider3<ExecutorBinding<ShutdownHook>> shutdownHook2;
    public Provider3<Set<ExecutorBinding<ShutdownHook>>> shutdownHooks;
    public Provider3<Set<ExecutorBinding<ShutdownHook>>> shutdownHooks2;
    public Provider3<Set<ExecutorBinding<SettingsTracker>>> stateSet;
    public Provider3<ExecutorBinding<Resettable>> resettable;
    public Provider3<ExecutorBinding<Resettable>> resettable2;
    public Provider3<Set<ExecutorBinding<Resettable>>> resettables;
    public Provider3<Set<ExecutorBinding<Resettable>>> resettables2;
    public Provider3<Set<ExecutorBinding<Marker>>> markerSet;
    public Provider3<ExecutorBinding<Event>> eventProvider2;
    public Provider3<ExecutorBinding<Event>> eventProvider3;
    public Provider3<ExecutorBinding<Event>> eventProvider4;
    public Provider3<Set<ExecutorBinding<Event>>> eventSet;
    public Provider3<Set<ExecutorBinding<Event>>> eventSet2;
    public Provider3<Set<ExecutorBinding<Event>>> eventSet3;
    public Provider3<ExecutorBinding<Event>> eventProvider5;
    public Provider3<Set<ExecutorBinding<AdEvents.Listener>>> callbackSet;
    public Provider3<Set<ExecutorBinding<AdEvents.Listener>>> callbackSet2;
    public Provider3<Set<ExecutorBinding<AdEvents.Listener>>> callbackSet3;
    public Provider3<ConfigStore> configStore;
    public Provider3<Set<ExecutorBinding<ViewHelper.OverlayLifecycle>>> overlaySet;
    public Provider3<Set<ExecutorBinding<AdsFacade.Callbacks.Callback>>> callbacksSet;
    public Provider3<Set<ExecutorBinding<AdListener>>> stateListenerSet;
    public Provider3<Set<ExecutorBinding<ViewEvents.Listener>>> webCallbackSet;
    public Provider3<Set<ExecutorBinding<ViewEvents.Listener>>> webCallbackSets;
    public Provider3<SignalBundle> signalBundle;
    public Provider3<Set<ExecutorBinding<EventDispatcher9>>> mediationListenerSet;
    public Provider3<Set<ExecutorBinding<ItemHolder>>> mediationCallbackSet;

    /**
     * Only stores arguments and creates provider objects; the constructor itself calls get on no
     * provider. noOpHolder reaches the graph only through networkInfo, and mediationNoOp only
     * through requestHelper.
     */
    public AdRendererComponent(final AdsComponent appComponent, final EventDispatcher4 eventDispatcher, final NoOpHolder noOpHolder,
                               final MediationNoOp mediationNoOp, final TimeProvider timeProvider, final MediationConfig mediationConfig,
                               final RequestState requestState, final Placeholder7 placeholder, final AdRequest adRequest,
                               final FlagHolder flagHolder, final StringHolder stringHolder, final EmptyHolder7 emptyHolder) {
        super();
        this.appComponent = appComponent;
        this.requestState = requestState;
        this.eventDispatcher = eventDispatcher;
        this.timeProvider = timeProvider;
        this.placeholder = placeholder;
        this.adRequest = adRequest;
        this.flagHolder = flagHolder;
        this.stringHolder = stringHolder;
        this.mediationConfig = mediationConfig;

        // The session id provider comes first because requestContextProvider takes it, and most
        // context-derived providers follow from requestContextProvider.
        this.stringProvider = new RequestSessionId(requestState);
        // appComponent.eventProvider joins placeholder and stringProvider here. getCookieSet and
        // getAppContext read the resulting provider again on each call instead of caching a value.
        this.requestContextProvider = Providers.of(new PackageInfoProvider(placeholder, appComponent.eventProvider, this.stringProvider));
        this.appContext = new PrefsContextProvider(placeholder, this.requestContextProvider);
        this.settingsProvider = new NetworkInfoProvider(placeholder, this.requestContextProvider);
        this.deviceInfo = Providers.of(new UrlBuilderProvider(this.appContext, this.settingsProvider));
        // networkInfo is the only use of noOpHolder. It later becomes one of the four single
        // bindings in adLoaderSet.
        this.networkInfo = new CheckedProvider(noOpHolder, this.deviceInfo);
        this.packageName = new PackageNameProvider(this.appContext);

        // adUnitId always yields DefaultHolder.DEFAULT. It feeds adRequestBuilder, keyProvider and
        // signalsRequester, and createRequestPipeline reads it for the unit id and for slot 23.
        this.adUnitId = Providers.of(DefaultHolder.DEFAULT);
        // adRequestBuilder combines the app's context and thread-state providers with packageName,
        // Defaults2.INSTANCE and adUnitId. rendererSelector and adLoaderFactory2 take it later.
        this.adRequestBuilder = Providers.of(ClientFactory.create(
                appComponent.contextProvider, this.packageName,
                appComponent.threadStateProvider, Defaults2.INSTANCE,
                this.adUnitId
        ));
        // Wraps the flagHolder argument as a provider, so that requestFactory and errorProvider
        // receive it like any other dependency. createRequestPipeline instead uses the field
        // directly for slot 5.
        this.adRequestSource = Instances.instanceOf(flagHolder);
        this.requestFactory = Providers.of(new AdapterProvider2(this.adRequestBuilder, this.adRequestSource));
        // The raw cast lets SingletonHolder2.instance fill a Provider3 parameter of another type
        // argument. The same cast repeats below wherever that singleton, or
        // SchedulerProvider.getInstance(), is passed as a typed provider.
        this.cacheSet = Providers.of(new CallbackSlotFactory(
                this.requestFactory, (Provider3) SingletonHolder2.instance
        ));

        // responseParser feeds both responseHandler and viewabilityProvider. responseHandler in
        // turn feeds signalSet, requestCallback and eventProvider4, so this pair must come before
        // all of them.
        this.responseParser = Providers.of(new SessionFactory(
                appComponent.settingsProvider, this.settingsProvider
        ));
        this.responseHandler = Providers.of(new PairProvider3(this.responseParser, appComponent.settingsProvider));
        this.signalSet = Providers.of(new WebConfigExecutorProvider(this.responseHandler, (Provider3) SingletonHolder2.instance));

        this.webViewConfig = Providers.of(new BundleProvider(appComponent.adapterProvider, appComponent.componentProvider));
        // First of eight sets built from timeProvider, webViewConfig and a third shared provider.
        // webViewSet and clickTracker take SingletonHolder2.instance; the six listener sets near
        // the end take SchedulerProvider.getInstance().
        this.webViewSet = new TimedSetFactory(timeProvider, this.webViewConfig, (Provider3) SingletonHolder2.instance);
        // First of the sets built from mediationConfig alone. The remaining ones are assigned at
        // the end of the constructor, one or more per listener kind.
        this.jsBridge = new CallbackSlotSets(mediationConfig);
        this.signalsProvider = Providers.of(Constants2.INSTANCE);
        this.rendererProvider = Providers.of(Constants3.INSTANCE_HOLDER);
        // Map with an expected size of 2 and exactly two puts. ResultData.SIGNALS maps to
        // Constants2.INSTANCE and ResultData.RENDERER maps to Constants3.INSTANCE_HOLDER.
        // rendererSelector takes the map together with adRequestBuilder.
        final ProviderMapBuilder rendererMapBuilder = ProviderMap.builderWithExpectedSize(2);
        rendererMapBuilder.put(ResultData.SIGNALS, this.signalsProvider);
        rendererMapBuilder.put(ResultData.RENDERER, this.rendererProvider);
        this.rendererMap = rendererMapBuilder.build();
        this.rendererSelector = new TriggerMapProvider(this.adRequestBuilder, this.rendererMap);
        this.rendererSets = Providers.of(new ConditionalSetFactory((Provider3) SingletonHolder2.instance, this.rendererSelector));

        // In every CombinedSetProvider.builder call in this file, the first argument equals the
        // number of single providers added and the second the number of set providers added. Here
        // that is 1 and 0, for the one HostErrorProviders entry.
        final BindingBuilder prefSetBuilder = CombinedSetProvider.builder(1, 0);
        prefSetBuilder.individualProviders.add(HostErrorProviders.INSTANCE);
        this.prefSet = prefSetBuilder.build();
        this.viewabilityProvider = Providers.of(new ConfigBundleProvider(
                this.responseParser, this.prefSet, appComponent.adConfigProvider
        ));
        // Binds viewabilityProvider with the shared singleton. trackingSet takes the result as one
        // of its two single entries.
        this.viewabilitySet = Providers.of(new DefaultedProvider(this.viewabilityProvider, (Provider3) SingletonHolder2.instance));

        this.clickTracker = new TimedRequestCallbackSetFactory(timeProvider, this.webViewConfig, (Provider3) SingletonHolder2.instance);
        this.urlProvider = Providers.of(LocalHolder.instance);
        this.urlBuilder = new WrappingProvider(this.urlProvider);
        this.urlSet = Providers.of(new ExecutorProvider4(this.urlBuilder, (Provider3) SingletonHolder2.instance));
        // builder(2, 2) matches the adds that follow: two collectionProviders (rendererSets and
        // clickTracker) and two individualProviders (viewabilitySet and urlSet). Adding a fifth
        // entry means raising the matching argument.
        final BindingBuilder trackingSetBuilder = CombinedSetProvider.builder(2, 2);
        trackingSetBuilder.collectionProviders.add(this.rendererSets);
        trackingSetBuilder.individualProviders.add(this.viewabilitySet);
        trackingSetBuilder.collectionProviders.add(this.clickTracker);
        trackingSetBuilder.individualProviders.add(this.urlSet);
        this.trackingSet = trackingSetBuilder.build();
        this.tracker = new AdSetProvider(this.trackingSet);
        // renderSource joins the shared singleton, the app's scheduled executor provider and
        // tracker. It therefore depends, through trackingSet, on every renderer, viewability,
        // click and URL binding built above.
        this.renderSource = Providers.of(new TaskFactory3(
                SingletonHolder2.instance, appComponent.scheduledExecutorProvider, this.tracker
        ));
        // webContext is built from requestState and appContext. appInfoProvider,
        // packageInfoProvider, cookieProvider and the later loaders all take it, and getAppInfo
        // reads it again on each call.
        this.webContext = Providers.of(new ApplicationContextBuilder(requestState, this.appContext));
        this.appInfoProvider = new ApplicationInfoProvider(this.webContext);
        this.packageInfoProvider = Providers.of(new PackageInfoFactory(this.webContext, this.appInfoProvider));
        this.cookieProvider = Providers.of(new UserProfileProvider(this.renderSource, this.webContext));
        // Takes the same placeholder and requestContextProvider inputs as settingsProvider but
        // yields GmsCore.AdSettings. getCookieSet reaches the same kind of value through
        // UnwrapProvider.provideAdsInternaladSettings without placeholder.
        this.cookieSetProvider = new UnwrapProvider(placeholder, this.requestContextProvider);
        this.deviceIdProvider = new ProviderFactory6(requestState);
        // browserProvider and sessionProvider layer adConfigProvider over settingsProvider and
        // deviceIdProvider. sessionProvider then feeds userAgentProvider, adRequestFactory,
        // adLoaderProvider's neighbours and each single binding built from eventDispatcher near
        // the end.
        this.browserProvider = Providers.of(new RequestProvider(
                appComponent.adConfigProvider, this.settingsProvider, this.deviceIdProvider
        ));
        this.sessionProvider = Providers.of(new CombinedProvider(
                appComponent.adConfigProvider, this.browserProvider
        ));
        this.userAgentProvider = new StringProvider4(requestState, this.sessionProvider);
        // From here to the signal set, each provider assigned is later added to signalSetBuilder
        // in the same order, starting with this one. createRequestPipeline builds these sources
        // again by hand, so a change here needs the matching change there.
        this.adRequestFactory = RequestHandlerFactory.create(this.userAgentProvider,
                appComponent.packageNameProvider, this.sessionProvider,
                this.deviceInfo, this.deviceIdProvider
        );
        this.adLoaderProvider = new SessionFactory2(
                appComponent.queueProvider, this.deviceIdProvider,
                this.appContext, appComponent.cookieProvider
        );
        this.pingProvider = new SessionIdProvider(this.deviceIdProvider);

        // builder(1, 0) for the one AppOpenTypes.instance entry. cacheProvider and clockProvider
        // both take the resulting set.
        final BindingBuilder schemeSetBuilder = CombinedSetProvider.builder(1, 0);
        schemeSetBuilder.individualProviders.add(AppOpenTypes.instance);
        this.schemeSet = schemeSetBuilder.build();

        // cacheProvider takes schemeSet as its third input. Its counterpart in
        // createRequestPipeline takes a one-element ValueList of AppOpenTypeFactory.value()
        // instead.
        this.cacheProvider = new AdSignalsFactory(
                appComponent.idProvider, this.appContext, this.schemeSet
        );
        this.mraidProvider = new StringProvider5(
                this.userAgentProvider,
                appComponent.idProvider,
                appComponent.contextHelperWrapperProvider
        );
        this.viewProvider = new AdIdSupplierFactory(this.webContext, SingletonHolder2.instance);
        this.clockProvider = new StringSetSignalFactory(this.schemeSet);
        // extrasProvider takes requestState whole. The matching slot 1 in createRequestPipeline
        // passes requestState.savedState directly.
        this.extrasProvider = new FieldProvider2(requestState);
        this.gpsProvider = new BannerTrackerFactory(
                SingletonHolder2.instance, this.extrasProvider
        );
        this.locationSource = new ContextProvider7(
                this.appContext, SingletonHolder2.instance
        );
        this.appStateProvider = new AppInfoProvider(
                this.appInfoProvider, this.packageInfoProvider
        );
        this.urlDelegate = new ContextStringFactory(
                appComponent.contextProvider, this.stringProvider
        );
        this.errorProvider = new EventLoggerProvider(this.adRequestSource);
        this.sessionTracker = new ServiceFactory(
                SingletonHolder2.instance, this.deviceIdProvider,
                appComponent.threadStateProvider
        );
        this.lifecycleProvider = new ScreenshotFactory(SingletonHolder2.instance, this.appContext);
        this.keywordProvider = Providers.of(new TokenFactory(
                appComponent.requestProvider, this.appContext,
                SingletonHolder2.instance
        ));
        this.hostProvider = new StringSignalsFactory(this.keywordProvider, (Provider3) SingletonHolder2.instance);
        this.scrollProvider = new RemoteModuleLoaderFactory(
                SingletonHolder2.instance, this.appContext,
                appComponent.threadStateProvider
        );
        this.reporterProvider = new ContextualFactory(SingletonHolder2.instance, this.appContext);
        this.frameProvider = new MediaPolicyFactory(SingletonHolder2.instance);
        this.eventProvider = new InterstitialCacheFactory(
                appComponent.clockProvider, SingletonHolder2.instance,
                this.appContext
        );
        this.layoutProvider = new ClientSignalsFactory(SingletonHolder2.instance);
        this.fontProvider = new SignalModuleFactory(
                SingletonHolder2.instance, appComponent.uriProvider
        );
        this.signalsCollector = new CookieSignalsFactory(
                (Provider3) SingletonHolder2.instance, appComponent.cookieProvider
        );
        this.signalsStore = TimerSignalsFactory.create(
                appComponent.timerProvider, appComponent.scheduledExecutorProvider, this.cookieSetProvider,
                this.appInfoProvider,
                this.deviceIdProvider
        );
        // adapterRegistry feeds signalsGenerator here and slot 19 in createRequestPipeline.
        this.adapterRegistry = Providers.of(new HistoryStoreFactory(appComponent.contextHelperWrapperProvider));
        this.signalsGenerator = ProvisionFactory.create(
                SingletonHolder2.instance, appComponent.scheduledExecutorProvider,
                AppOpenTypes.instance,
                appComponent.adResponseProvider, this.webContext,
                this.deviceIdProvider, this.adapterRegistry
        );
        this.arCoreProvider = new ArCoreAvailabilityProviderFactory(
                this.appContext, appComponent.scheduledExecutorProvider, (Provider3) SingletonHolder2.instance
        );
        this.preferencesLoader = new TapTrackerFactory(SingletonHolder2.instance, this.appContext);
        // Wraps the stringHolder argument as a provider for bundleProvider. createRequestPipeline
        // passes the field directly to slot 22.
        this.stringHolderProvider = Instances.instanceOf(stringHolder);
        this.bundleProvider = new HolderSignalsFactory(this.stringHolderProvider);
        this.keyProvider = new ErrorSinkProvider(this.adUnitId);
        this.signalProvider = new SignalsProviderFactory(
                SingletonHolder2.instance, appComponent.signalProvider,
                this.deviceIdProvider,
                AppOpenTypes.instance
        );
        // builder(31, 0) matches the 31 individualProviders adds below and no sets. The add order
        // matches createRequestPipeline's list: the first six adds are its six named sources, and
        // adds 7 to 31 are array slots 0 to 24. For example, the 17th add,
        // appComponent.queueProvider, is slot 10.
        final BindingBuilder signalSetBuilder = CombinedSetProvider.builder(31, 0);
        signalSetBuilder.individualProviders.add(this.adRequestFactory);
        signalSetBuilder.individualProviders.add(this.adLoaderProvider);
        signalSetBuilder.individualProviders.add(this.pingProvider);
        signalSetBuilder.individualProviders.add(this.cacheProvider);
        signalSetBuilder.individualProviders.add(this.mraidProvider);
        signalSetBuilder.individualProviders.add(this.viewProvider);
        signalSetBuilder.individualProviders.add(this.clockProvider);
        signalSetBuilder.individualProviders.add(this.gpsProvider);
        signalSetBuilder.individualProviders.add(this.locationSource);
        signalSetBuilder.individualProviders.add(this.appStateProvider);
        signalSetBuilder.individualProviders.add(this.urlDelegate);
        signalSetBuilder.individualProviders.add(this.errorProvider);
        signalSetBuilder.individualProviders.add(this.sessionTracker);
        signalSetBuilder.individualProviders.add(this.lifecycleProvider);
        signalSetBuilder.individualProviders.add(this.hostProvider);
        signalSetBuilder.individualProviders.add(this.scrollProvider);
        // Two app-level providers enter the set without wrapping. createRequestPipeline likewise
        // takes their values straight into slots 10 and 12.
        signalSetBuilder.individualProviders.add(appComponent.queueProvider);
        signalSetBuilder.individualProviders.add(this.reporterProvider);
        signalSetBuilder.individualProviders.add(appComponent.cacheProvider);
        signalSetBuilder.individualProviders.add(this.frameProvider);
        signalSetBuilder.individualProviders.add(this.eventProvider);
        signalSetBuilder.individualProviders.add(this.layoutProvider);
        signalSetBuilder.individualProviders.add(this.fontProvider);
        signalSetBuilder.individualProviders.add(this.signalsCollector);
        signalSetBuilder.individualProviders.add(this.signalsStore);
        signalSetBuilder.individualProviders.add(this.signalsGenerator);
        signalSetBuilder.individualProviders.add(this.arCoreProvider);
        signalSetBuilder.individualProviders.add(this.preferencesLoader);
        signalSetBuilder.individualProviders.add(this.bundleProvider);
        signalSetBuilder.individualProviders.add(this.keyProvider);
        signalSetBuilder.individualProviders.add(this.signalProvider);
        this.signalProviders = signalSetBuilder.build();
        // The raw casts fit the shared singleton and the set of signal providers to
        // BundleStoreFactory's parameters. signalsRequester then takes the resulting collector as
        // its last input.
        this.signalCollector = new BundleStoreFactory<>((Provider3) SingletonHolder2.instance, (Provider3) this.signalProviders);
        // Ten inputs, in the same order as the SignalsRequester that createRequestPipeline builds
        // by hand, with LoggerHolder.instance in the fifth place.
        this.signalsRequester = PageRouterFactory.create(
                this.renderSource, appComponent.threadStateProvider,
                this.appInfoProvider, this.packageName, LoggerHolder.instance, this.packageInfoProvider,
                this.cookieProvider,
                this.cookieSetProvider,
                this.adUnitId,
                this.signalCollector
        );
        // The requester chain goes appContext to dispatcherBuilder, then writableExecutor, then
        // requester. pendingSlotGate wraps requester, and both adLoaderFactory and eventProvider5
        // build on that gate, so all three must come after it.
        this.dispatcherBuilder = new AdapterProvider(this.appContext);
        this.writableExecutor = new PairProvider2(this.dispatcherBuilder, appComponent.backgroundExecutorProvider);
        this.requester = new ComponentFactory2(
                this.appContext, this.signalsRequester,
                this.urlProvider,
                this.writableExecutor
        );
        this.pendingSlotGate = Providers.of(PendingSlotFactory.create(this.requester));
        this.adLoaderFactory = Providers.of(PendingSlotCallbackFactory.create(
                this.pendingSlotGate, (Provider3) SchedulerProvider.getInstance()
        ));
        // builder(4, 2) matches four single bindings (networkInfo, cacheSet, signalSet,
        // adLoaderFactory) and two sets (webViewSet, jsBridge). adLoaderMap wraps the combined set
        // with mediationConfig; getSettings returns its value, and createRequestPipeline hands it
        // to the renderer config.
        final BindingBuilder adLoaderSetBuilder = CombinedSetProvider.builder(4, 2);
        adLoaderSetBuilder.addProvider(this.networkInfo);
        adLoaderSetBuilder.addProvider(this.cacheSet);
        adLoaderSetBuilder.addProvider(this.signalSet);
        adLoaderSetBuilder.addCollectionProvider(this.webViewSet);
        adLoaderSetBuilder.addCollectionProvider(this.jsBridge);
        adLoaderSetBuilder.addProvider(this.adLoaderFactory);
        this.adLoaderSet = adLoaderSetBuilder.build();
        this.adLoaderMap = Providers.of(SetBindingFactory.create(mediationConfig, this.adLoaderSet));
        // adRequestHandler, requestHelper, requestCallback and adResponseProvider are each read by
        // buildSignals, so every pipeline's callback list includes one value from each.
        this.adRequestHandler = Providers.of(AsyncResultProvider.create(
                this.requestFactory, (Provider3) SchedulerProvider.getInstance()
        ));
        // consentCheckTask feeds requestHelper, and requestHelper is the only place mediationNoOp
        // is used.
        this.consentCheckTask = Providers.of(ServiceFactory2.create(
                this.appContext, this.deviceIdProvider,
                appComponent.threadStateProvider,
                this.cookieSetProvider, appComponent.flagProvider
        ));
        this.requestHelper = Providers.of(InitializerCallbackFactory.create(mediationNoOp, this.consentCheckTask));
        this.requestCallback = Providers.of(ResponseParserFactory.create(
                this.responseHandler, (Provider3) SchedulerProvider.getInstance()
        ));
        // Raw-typed provider built from appContext and the app's bundleProvider.
        // adResponseProvider is built on it.
        this.requestTimer = WindowStackFactory.create(
                this.appContext, appComponent.bundleProvider
        );
        this.adResponseProvider = Providers.of(ProvidesAdapterFactory.create(
                this.requestTimer, (Provider3) SchedulerProvider.getInstance()
        ));
        // createRequestPipeline never calls get on remoteClient itself. It wraps the provider with
        // Providers.lazy for both the ContentFetcher and the ProbeRunner, and contentFetcher below
        // takes the provider too.
        this.remoteClient = ComponentProvider.create(appComponent.clientConfigProvider,
                AdsComponent.accessExecutorProvider(appComponent), ComponentSource.create(),
                appComponent.requestQueueProvider,
                appComponent.ioProvider,
                appComponent.responseCacheProvider
        );
        // Built from cookieSetProvider. createRequestPipeline reads its value as the handler for
        // the contentUrlOptedOutSetting key.
        this.contentUrlListener = Providers.of(ProviderFactory8.create(
                this.cookieSetProvider
        ));
        // configProvider and bundleStore feed debugLogger together with mediationConfig and the
        // app's storage provider. createRequestPipeline reads bundleStore twice, for the renderer
        // config and for the pipeline.
        this.configProvider = ProviderFactory9.of(
                appComponent.timeProvider,
                appComponent.backgroundProvider, appComponent.adapterSource
        );
        this.bundleStore = Providers.of(TapCacheFactory.create());
        this.debugLogger = Providers.of(SessionProvider2.create(mediationConfig, AdsComponent.accessStorageProvider(this.appComponent),
                this.configProvider, this.bundleStore
        ));
        this.stringPair = ContextHolders.create(requestState);
        // adRendererProvider combines debugLogger, userAgentProvider, webContext, stringPair and
        // four app-level providers. createRequestPipeline passes its value into the renderer
        // config.
        this.adRendererProvider = Providers.of(AdRegistryFactory.create(this.debugLogger,
                this.appComponent.threadStateProvider, this.userAgentProvider, AdsComponent.accessNetworkProvider(this.appComponent),
                this.webContext, this.stringPair,
                AdsComponent.accessStorageProvider(this.appComponent),
                this.appComponent.loaderProvider
        ));
        // Wraps this component itself as an AbstractFactory provider. adRequestLoader is the only
        // consumer, so that loader can reach this factory.
        this.componentProvider = Instances.wrap(this);
        this.engineProvider = Providers.of(EngineProvider2.getInstance());
        this.timeoutScheduler = ProviderFactory2.create(appComponent.handlerFactory);
        // Nine inputs, among them adRequestBuilder, engineProvider and timeoutScheduler. All of
        // these are assigned above, which is why engineProvider and timeoutScheduler come just
        // before.
        this.adLoaderFactory2 = Providers.of(ComponentFactory4.create(ContextTypes.create(), this.webContext,
                this.appComponent.loaderProvider, this.engineProvider, this.appComponent.threadStateProvider,
                this.appComponent.sessionProvider, this.adRequestBuilder,
                this.timeoutScheduler, LoaderDefaults.create())
        );
        this.adRequestLoader = new AdRequestLoaderFactory(this.componentProvider,
                this.webContext, AdsComponent.accessExecutorProvider(this.appComponent), this.adLoaderFactory2, this.deviceIdProvider,
                this.appComponent.threadStateProvider
        );
        // Map with an expected size of 1 and one put. The key
        // "FirstPartyRendererAppOpenInterstitial" maps to adRequestLoader, and adLoaderHolder
        // wraps the map; a second loader means a second put here.
        final ProviderMapBuilder loaderMapBuilder = ProviderMap.builderWithExpectedSize(1);
        loaderMapBuilder.put("FirstPartyRendererAppOpenInterstitial", this.adRequestLoader);
        this.adLoaderMapping = loaderMapBuilder.build();
        this.adLoaderHolder = Providers.of(AdLoaderMapFactory.create(this.adLoaderMapping));
        this.adEventCallback = Providers.of(AdEventCallbackFactory.create(
                this.requestFactory, (Provider3) SchedulerProvider.getInstance()
        ));
        // builder(1, 0) for the single adEventCallback binding. compositeListener is built on the
        // resulting set, and createRequestPipeline reads its value.
        final BindingBuilder adEventCallbacksBuilder = CombinedSetProvider.builder(1, 0);
        adEventCallbacksBuilder.addProvider(this.adEventCallback);
        this.adEventCallbacks = adEventCallbacksBuilder.build();
        this.compositeListener = Providers.of(SetProvider5.create(
                this.adEventCallbacks
        ));
        this.remoteAdRequestClient = ContextProvider.create(this.webContext);
        // contentFetcher takes DefaultSignals, the scheduler, remoteAdRequestClient and
        // remoteClient in the same order as the ContentFetcher that createRequestPipeline builds
        // directly.
        this.contentFetcher = ProviderFactory7.create(DefaultSignals.create(),
                SchedulerProvider.getInstance(), this.remoteAdRequestClient, this.remoteClient
        );
        // httpErrorFetcher adds deviceIdProvider, the app scheduler and urlProvider on top of
        // contentFetcher. createRequestPipeline passes this provider as the "Network" entry of its
        // NetworkRouter.
        this.httpErrorFetcher = ProviderFactory5.create(this.deviceIdProvider,
                this.contentFetcher, SchedulerProvider.getInstance(),
                appComponent.schedulerProvider,
                this.urlProvider
        );
        // Listener groups follow. Lifecycle, content, shutdown-hook, resettable, event and
        // ad-events listeners each get a timed set and one or more mediationConfig sets. Four of
        // these kinds also get single bindings, built from eventDispatcher with sessionProvider or
        // from requestFactory with the scheduler.
        this.contextLifecycle = LifecycleListenerSetFactory.create(timeProvider, this.webViewConfig, (Provider3) SchedulerProvider.getInstance());
        this.contextLifecycle2 = LifecycleListenerSets.create(mediationConfig);
        this.keyExtractor = ContentListenerFactory.create(eventDispatcher, this.sessionProvider);
        this.keyExtractors = ContentListenerSetFactory.create(timeProvider, this.webViewConfig, (Provider3) SchedulerProvider.getInstance());
        this.keyExtractors2 = ContentListenerSets.create(mediationConfig);
        this.shutdownHook = ShutdownHookFactory.create(eventDispatcher, this.sessionProvider);
        this.shutdownHook2 = Providers.of(ShutdownHookCallbackFactory.create(
                this.requestFactory, (Provider3) SchedulerProvider.getInstance()
        ));
        this.shutdownHooks = ShutdownHookSetFactory.create(timeProvider, this.webViewConfig, (Provider3) SchedulerProvider.getInstance());
        this.shutdownHooks2 = ShutdownHookSets.create(mediationConfig);
        this.stateSet = SettingsTrackerSets.create(mediationConfig);
        this.resettable = ResettableFactory.create(eventDispatcher, this.sessionProvider);
        this.resettable2 = Providers.of(ResettableCallbackFactory.create(
                this.requestFactory, (Provider3) SchedulerProvider.getInstance()
        ));
        this.resettables = ResettableSetFactory.create(timeProvider, this.webViewConfig, (Provider3) SchedulerProvider.getInstance());
        this.resettables2 = ResettableSets.create(mediationConfig);
        this.markerSet = MarkerSets.create(mediationConfig);
        this.eventProvider2 = Providers.of(EventFactory.create(eventDispatcher, this.sessionProvider));
        this.eventProvider3 = Providers.of(EventCallbackFactory.create(
                this.requestFactory, (Provider3) SchedulerProvider.getInstance()
        ));
        // eventProvider4 builds on responseHandler rather than requestFactory. eventProvider5
        // below builds on pendingSlotGate.
        this.eventProvider4 = Providers.of(SessionEventFactory.create(
                this.responseHandler, (Provider3) SchedulerProvider.getInstance()
        ));
        this.eventSet = EventSetFactory.create(timeProvider, this.webViewConfig, (Provider3) SchedulerProvider.getInstance());
        this.eventSet2 = EventSets.create(mediationConfig);
        this.eventSet3 = AdditionalEventSets.create(mediationConfig);
        this.eventProvider5 = Providers.of(PendingEventFactory.create(
                this.pendingSlotGate, (Provider3) SchedulerProvider.getInstance()
        ));
        this.callbackSet = AdEventsListenerSetFactory.create(timeProvider, this.webViewConfig, (Provider3) SchedulerProvider.getInstance());
        this.callbackSet2 = AdEventsListenerSets.create(mediationConfig);
        // builder(0, 2) merges the timed ad-events set with the mediationConfig one. configStore
        // is built from the merged set, so a listener in either set reaches it.
        final BindingBuilder callbackSetBuilder = CombinedSetProvider.builder(0, 2);
        callbackSetBuilder.addCollectionProvider(this.callbackSet);
        callbackSetBuilder.addCollectionProvider(this.callbackSet2);
        this.callbackSet3 = callbackSetBuilder.build();
        this.configStore = Providers.of(ConfigStoreFactory.create(this.callbackSet3));
        this.overlaySet = OverlayLifecycleSets.create(mediationConfig);
        this.callbacksSet = FacadeCallbackSets.create(mediationConfig);
        this.stateListenerSet = AdListenerSets.create(mediationConfig);
        this.webCallbackSet = ViewEventsListenerSets.create(mediationConfig);
        // builder(0, 1) wraps the single webCallbackSet collection. signalBundle is built on top,
        // and getSignalBundle exposes that provider.
        final BindingBuilder webCallbackSetBuilder = CombinedSetProvider.builder(0, 1);
        webCallbackSetBuilder.addCollectionProvider(this.webCallbackSet);
        this.webCallbackSets = webCallbackSetBuilder.build();
        this.signalBundle = Providers.of(SignalBundleFactory.create(
                this.webCallbackSets
        ));
        // The last two mediationConfig sets. getMediationCallbackSet returns mediationCallbackSet.
        this.mediationListenerSet = DispatcherSets.create(mediationConfig);
        this.mediationCallbackSet = ItemHolderSets.create(mediationConfig);
    }

    /**
     * Checks adFormat, then size, then the third argument, and throws a bare NullPointerException
     * at the first null. Otherwise it returns a new AppComponent2 that gets this component, the
     * three arguments and a trailing null.
     */
    @Override
    public final SessionComponents createResponse(final AdapterConfig adFormat, final Options size, final kp providers) {
        if (adFormat == null) {
            throw new NullPointerException();
        }
        if (size == null) {
            throw new NullPointerException();
        }
        if (providers == null) {
            throw new NullPointerException();
        }
        return new AppComponent2(this, adFormat, size, providers, null);
    }

    /**
     * Reads mediationConfig.state directly on every call, with no provider in between.
     */
    @Override
    public final MediationState getMediationState() {
        return this.mediationConfig.state;
    }

    /**
     * Each call builds a new pipeline from provider values and directly built objects. It does not
     * read signalsRequester, signalCollector, signalProviders or contentFetcher; it rebuilds the
     * same structures, so a wiring change in the constructor has to be repeated here before
     * pipelines see it.
     */
    @Override
    public final RequestPipeline<ItemViewState> createRequestPipeline() {
        // First of two buildSignals calls. Each call returns a new ResponseCallbacks: this one
        // goes into the signal task, the second into the NetworkRouter.
        final ResponseCallbacks requestSignals = this.buildSignals();
        // The device id is fetched from requestState again for each consumer in this method rather
        // than kept in one local.
        final ParamsHolder deviceId = ProviderFactory6.provideNonNull(this.requestState);
        final Scheduler fetchExecutor = DefaultSignals.executor();
        final Scheduler backgroundExecutor = SchedulerProvider.provideScheduler();
        final ContextClient remoteRequestClient = ContextProvider.provide(this.webContext.get());
        final LazyValue lazyRemoteClient = Providers.lazy(this.remoteClient);
        // The ContentFetcher here takes the same four inputs as the constructor's contentFetcher,
        // in the same order: the DefaultSignals executor, a scheduler, a client for webContext's
        // value, and remoteClient taken lazily.
        final RequestTask signalTask = AdModules.Factory.requestTask(requestSignals, deviceId,
                new ContentFetcher(fetchExecutor, backgroundExecutor, remoteRequestClient, lazyRemoteClient),
                SchedulerProvider.provideScheduler(), this.appComponent.scheduledExecutorProvider.get(), this.urlProvider.get());
        final Context context = this.getAppContext();
        final ThreadState versionInfo = ThreadStates.provide(this.appComponent.appModule);
        final ParamsHolder contentDeviceId = ProviderFactory6.provideNonNull(this.requestState);
        final Scheduler contentExecutor = SchedulerProvider.provideScheduler();
        // contentTask combines the context, the thread state of appModule, another device id and
        // its own scheduler.
        final ClientStateCollector contentTask = new ClientStateCollector(context, versionInfo, contentDeviceId, contentExecutor);
        final ParamsHolder requestDeviceId = ProviderFactory6.provideNonNull(this.requestState);
        final KeyExtractor renderSourceValue = this.renderSource.get();
        final CookieSetter cookieSetting = new CookieSetter(this.webContext.get());
        final RenderInBrowserSetter browserSetting = new RenderInBrowserSetter(this.appComponent.uriProvider.get());
        final OptOutSetting contentUrlSetting = this.contentUrlListener.get();
        final GmsCore.AdSettings cookieSet = this.getCookieSet();
        // KeyedMap.of takes alternating keys and values, so each name must stay directly before
        // its handler. The fourth handler wraps getCookieSet's value in a ContentVerticalOptOut.
        final KeyedMap settings = KeyedMap.of("setCookie", cookieSetting, "setRenderInBrowser", browserSetting,
                "contentUrlOptedOutSetting", contentUrlSetting,
                "contentVerticalOptedOutSetting", new ContentVerticalOptOut(cookieSet));
        final SettingHandlers settingsHolder = new SettingHandlers(settings);
        // Nine inputs in order: renderSource, debugLogger, adLoaderMap, adRendererProvider, the
        // app's renderer state, adLoaderHolder, a scheduler, the scheduled executor and
        // bundleStore.
        final RendererConfig renderer = AdModules.Factory.rendererConfig(this.renderSource.get(), this.debugLogger.get(), this.adLoaderMap.get(),
                this.adRendererProvider.get(), this.appComponent.rendererStateProvider.get(), this.adLoaderHolder.get(),
                SchedulerProvider.provideScheduler(), this.appComponent.scheduledExecutorProvider.get(), this.bundleStore.get());
        final CompositeListener listener = this.compositeListener.get();
        final AdRequest request = this.adRequest;
        final Scheduler responseExecutor = SchedulerProvider.provideScheduler();
        final ContextProbe contextHolder = new ContextProbe(ModuleContexts.provide(this.appComponent.appModule));
        // responseTask takes remoteClient through a second Providers.lazy wrapper, separate from
        // the one given to the ContentFetcher.
        final ProbeRunner responseTask = new ProbeRunner(responseExecutor, contextHolder, Providers.lazy(this.remoteClient));

        // From here to signalsRequest, the method builds by hand the ten SignalsRequester inputs
        // that the constructor's signalsRequester takes, in the same order, with HostList.get() in
        // the place of LoggerHolder.instance.
        final KeyExtractor signalSource = this.renderSource.get();
        final ThreadState signalVersion = ThreadStates.provide(this.appComponent.appModule);
        final ApplicationInfo appInfo = this.getAppInfo();
        final String appPackageName = PackageNameProvider.resolvePackageName(this.getAppContext());
        final List<String> packageList = HostList.get();
        final PackageInfo packageInfo = this.packageInfoProvider.get();
        // cookieProvider is passed lazily, not resolved with get, unlike the neighbouring package
        // and cookie-set values.
        final LazyValue lazyCookies = Providers.lazy(this.cookieProvider);
        final GmsCore.AdSettings signalCookieSet = this.getCookieSet();
        final String unitId = this.adUnitId.get();
        final Scheduler signalExecutor = SchedulerProvider.provideScheduler();
        // The six named sources that follow match, by type and order, the first six adds to
        // signalSetBuilder.
        final String userAgent = StringProvider4.provideString(this.sessionProvider.get());
        final QualitySignalsProvider requestSignal = new QualitySignalsProvider(userAgent, this.appComponent.packageNameProvider.get(), this.sessionProvider.get(),
                this.deviceInfo.get(), ProviderFactory6.provideNonNull(this.requestState));
        final SignalSource loaderSignal = new SignalSource(this.appComponent.queueProvider.get(), ProviderFactory6.provideNonNull(this.requestState),
                this.getAppContext(), this.appComponent.cookieProvider.get());
        final SignalProvider3 pingSignal = new SignalProvider3(ProviderFactory6.provideNonNull(this.requestState));
        final AdSignalsTask cacheSignal = new AdSignalsTask(this.appComponent.idProvider.get(), this.getAppContext(),
                ValueList.of(AppOpenTypeFactory.value()));
        final String mraidUserAgent = StringProvider4.provideString(this.sessionProvider.get());
        final AdapterVersionTask mraidSignal = new AdapterVersionTask(mraidUserAgent, this.appComponent.idProvider.get(),
                this.appComponent.contextHelperWrapperProvider.get());
        final AdIdSupplier viewSignal = new AdIdSupplier(this.webContext.get(), SchedulerProvider.provideScheduler());
        // There are 25 slots for the remaining sources. With the six named ones that makes 31, the
        // same count as signalSetBuilder's hint, and slot n matches its (n + 7)th add. For
        // example, slot 18, TimerSignals, matches the 25th add, signalsStore.
        final AsyncProvider[] providers = new AsyncProvider[25];
        providers[0] = new ListSignal(ValueList.of(AppOpenTypeFactory.value()));
        // Slot 1 reads requestState.savedState directly, where the constructor's gpsProvider goes
        // through extrasProvider.
        providers[1] = new BundleSignalProvider(SchedulerProvider.provideScheduler(), this.requestState.savedState);
        providers[2] = new SignalProvider5(this.getAppContext(), SchedulerProvider.provideScheduler());
        providers[3] = new PackageBundleFiller(this.getAppInfo(), this.packageInfoProvider.get());
        // Slot 4 pairs the appModule's contexts with requestState.name.
        providers[4] = new UuleBundleProvider(ModuleContexts.provide(this.appComponent.appModule), this.requestState.name);
        providers[5] = new SignalsSupplier(this.flagHolder);
        providers[6] = new HostSignals(SchedulerProvider.provideScheduler(), ProviderFactory6.provideNonNull(this.requestState), ThreadStates.provide(this.appComponent.appModule));
        providers[7] = new ContextSignals(SchedulerProvider.provideScheduler(), this.getAppContext());
        providers[8] = new StringSignals(this.keywordProvider.get(), SchedulerProvider.provideScheduler());
        providers[9] = new RemoteModuleLoader(SchedulerProvider.provideScheduler(), this.getAppContext(), ThreadStates.provide(this.appComponent.appModule));
        // Slots 10 and 12 are values of app-level providers, not objects built here.
        providers[10] = this.appComponent.queueProvider.get();
        providers[11] = new ContextSupplier(SchedulerProvider.provideScheduler(), this.getAppContext());
        providers[12] = this.appComponent.cacheProvider.get();
        providers[13] = new FutureSupplier(SchedulerProvider.provideScheduler());
        providers[14] = new LoaderProvider(this.appComponent.clockProvider.get(), SchedulerProvider.provideScheduler(), this.getAppContext());
        providers[15] = new ClientSignals(SchedulerProvider.provideScheduler());
        providers[16] = new ModuleSignals(SchedulerProvider.provideScheduler(), this.appComponent.uriProvider.get());
        providers[17] = new CookieSignals(SchedulerProvider.provideScheduler(), this.appComponent.cookieProvider.get());
        // TimerSignals gets the same five inputs as TimerSignalsFactory.create in the constructor,
        // resolved to values.
        providers[18] = new TimerSignals(Timers.provide(this.appComponent.injector), this.appComponent.scheduledExecutorProvider.get(),
                this.getCookieSet(), this.getAppInfo(), ProviderFactory6.provideNonNull(this.requestState));
        providers[19] = new SignalsGenerator(SchedulerProvider.provideScheduler(), this.appComponent.scheduledExecutorProvider.get(), AppOpenTypeFactory.value(),
                this.appComponent.adResponseProvider.get(), this.webContext.get(), ProviderFactory6.provideNonNull(this.requestState),
                this.adapterRegistry.get());
        providers[20] = new AvailabilitySignals(this.getAppContext(), this.appComponent.scheduledExecutorProvider.get(), SchedulerProvider.provideScheduler());
        providers[21] = new PreferencesBundleLoader(SchedulerProvider.provideScheduler(), this.getAppContext());
        // Slot 22 uses the stringHolder field and slot 23 the value of adUnitId, where the
        // constructor wraps them in providers.
        providers[22] = new HolderSignals(this.stringHolder);
        providers[23] = new CallableProvider2(this.adUnitId.get());
        providers[24] = new JsonSignalProvider(SchedulerProvider.provideScheduler(), this.appComponent.signalProvider.get(), ProviderFactory6.provideNonNull(this.requestState),
                AppOpenTypeFactory.value());
        // The list is the six named values followed by the 25-slot array, 31 in all.
        final ValueList signalList = ValueList.of(requestSignal, loaderSignal, pingSignal, cacheSignal, mraidSignal,
                viewSignal, providers);
        // The collector runs on signalExecutor, which was fetched earlier among the signals
        // requester inputs.
        final SignalCollector bundleCollector = new SignalCollector<>(signalExecutor, signalList);
        final SignalsRequester signalsRequest = new SignalsRequester(signalSource, signalVersion, appInfo, appPackageName, packageList,
                packageInfo, lazyCookies, signalCookieSet, unitId, bundleCollector);
        final Scheduler requestExecutor = SchedulerProvider.provideScheduler();
        // The "Network" entry is the httpErrorFetcher provider itself, not a value taken from it.
        final KeyedMap networkFetchers = KeyedMap.of("Network", this.httpErrorFetcher);
        final Scheduler networkExecutor = SchedulerProvider.provideScheduler();
        final ResponseCallbacks networkSignals = this.buildSignals();
        // Thirteen arguments in a fixed order. The signal task and content task come first, and
        // bundleStore's value comes last, after the NetworkRouter built from the "Network" map and
        // the second buildSignals result.
        return AdModules.Factory.requestPipeline(signalTask, contentTask, requestDeviceId, renderSourceValue, settingsHolder,
                renderer, listener, request, responseTask, signalsRequest, requestExecutor,
                new NetworkRouter(networkFetchers, networkExecutor, networkSignals), this.bundleStore.get());
    }

    /**
     * The four static accessors return the provider fields themselves as raw Provider3, so callers
     * receive a provider and must call get for a value.
     */
    public static Provider3 getMediationCallbackSet(final AdRendererComponent component) {
        return component.mediationCallbackSet;
    }

    public static Provider3 getConfigStore(final AdRendererComponent component) {
        return component.configStore;
    }

    public static Provider3 getSignalBundle(final AdRendererComponent component) {
        return component.signalBundle;
    }

    /**
     * This returns the deviceIdProvider field, while getDeviceId asks ProviderFactory6 for a value
     * straight from requestState.
     */
    public static Provider3 getDeviceIdProvider(final AdRendererComponent component) {
        return component.deviceIdProvider;
    }

    /**
     * Reads requestContextProvider on every call. createRequestPipeline calls it three times, for
     * the content-vertical handler, the signals requester and slot 18.
     */
    public final GmsCore.AdSettings getCookieSet() {
        return UnwrapProvider.provideAdsInternaladSettings(this.requestContextProvider.get());
    }

    /**
     * Resolves webContext on every call. createRequestPipeline calls it for the signals requester,
     * slot 3 and slot 18.
     */
    public final ApplicationInfo getAppInfo() {
        return ApplicationInfoProvider.fetchApplicationInfo(this.webContext.get());
    }

    /**
     * Resolves the device id from requestState on each call instead of reading deviceIdProvider.
     */
    @Override
    public final ParamsHolder getDeviceId() {
        return ProviderFactory6.provideNonNull(this.requestState);
    }

    /**
     * Returns the value of adLoaderMap, the same provider whose value createRequestPipeline hands
     * to the renderer config.
     */
    @Override
    public final EventDispatcher6 getSettings() {
        return this.adLoaderMap.get();
    }

    /**
     * The size hint 6 matches the six entries added: five via add and one via addAll. Only the
     * sessionProvider and webViewConfig entries are wrapped through AdModules.Factory; the rest are
     * provider values used as they are.
     */
    public final ResponseCallbacks buildSignals() {
        final ValueListBuilder builder = ValueList.builderWithExpectedSize(6);
        builder.add(AdModules.Factory.signalCallback(this.sessionProvider.get()));
        builder.add(this.adRequestHandler.get());
        builder.add(this.requestHelper.get());
        builder.add(this.requestCallback.get());
        builder.addAll(AdModules.Factory.bundleCallbacks(this.webViewConfig.get(), SchedulerProvider.provideScheduler()));
        builder.add(this.adResponseProvider.get());
        // Each call reads the providers again and wraps a newly built list. The two calls in
        // createRequestPipeline therefore yield two distinct ResponseCallbacks objects.
        return new ResponseCallbacks(builder.build());
    }

    /**
     * Uses the PrefsContextProvider class that builds appContext, but calls its static context
     * method on requestContextProvider's value without placeholder, and does so again on every
     * call.
     */
    public final Context getAppContext() {
        return PrefsContextProvider.context(this.requestContextProvider.get());
    }
}
