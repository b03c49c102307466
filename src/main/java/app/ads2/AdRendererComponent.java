package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

// Provider graph for one ad rendering scope; every provider is wired once in the constructor.
public final class AdRendererComponent extends jp {

    /**
     * The first nine fields hold constructor arguments unchanged. Every Zba field below is
     * assigned exactly once, in the constructor, and is not reassigned anywhere in this class.
     */
    public final cn appComponent;
    public final Xr requestState;
    public final Yq eventDispatcher;
    public final TB timeProvider;
    public final ZP placeholder;
    public final uP adRequest;
    public final rO flagHolder;
    public final VN stringHolder;
    public final Gu mediationConfig;
    public Zba<String> stringProvider;
    public Zba<XP> requestContextProvider;
    public Zba<Context> appContext;
    public Zba<_i> settingsProvider;
    public Zba<TP> deviceInfo;
    public Zba<ov<ps>> networkInfo;
    public Zba<String> packageName;
    public Zba<String> adUnitId;
    public Zba<Cia> adRequestBuilder;
    public Zba<rO> adRequestSource;
    public Zba<_A> requestFactory;
    public Zba<ov<ps>> cacheSet;
    public Zba<EB> responseParser;
    public Zba<wB> responseHandler;
    public Zba<ov<ps>> signalSet;
    public Zba<bC> webViewConfig;
    public Zba<Set<ov<ps>>> webViewSet;
    public Zba<Set<ov<ps>>> jsBridge;
    public Zba<sB> signalsProvider;
    public Zba<sB> rendererProvider;
    public Zba<Map<pR, sB>> rendererMap;
    public Zba<qB> rendererSelector;
    public Zba<Set<ov<yR>>> rendererSets;
    public Zba prefSet;
    public Zba<KB> viewabilityProvider;
    public Zba<ov<yR>> viewabilitySet;
    public Zba<Set<ov<yR>>> clickTracker;
    public Zba<iE> urlProvider;
    public Zba<nE> urlBuilder;
    public Zba<ov<yR>> urlSet;
    public Zba<Set<ov<yR>>> trackingSet;
    public Zba tracker;
    public Zba<sR> renderSource;
    public Zba<Context> webContext;
    public Zba<ApplicationInfo> appInfoProvider;
    public Zba<PackageInfo> packageInfoProvider;
    public Zba<yU<String>> cookieProvider;
    public Zba<Qb.d_2> cookieSetProvider;
    public Zba<yP> deviceIdProvider;
    public Zba<Ri> browserProvider;
    public Zba<er> sessionProvider;
    public Zba<String> userAgentProvider;
    public Zba<HJ> adRequestFactory;
    public Zba<pJ> adLoaderProvider;
    public Zba<gJ> pingProvider;
    public Zba<Set<String>> schemeSet;
    public Zba<YK> cacheProvider;
    public Zba<xJ> mraidProvider;
    public Zba<yK> viewProvider;
    public Zba clockProvider;
    public Zba<Bundle> extrasProvider;
    public Zba<gL> gpsProvider;
    public Zba<sK> locationSource;
    public Zba<eL> appStateProvider;
    public Zba<mL> urlDelegate;
    public Zba<EL> errorProvider;
    public Zba<BJ> sessionTracker;
    public Zba<RJ> lifecycleProvider;
    public Zba<yU<String>> keywordProvider;
    public Zba<iJ> hostProvider;
    public Zba<DL> scrollProvider;
    public Zba<ZL> reporterProvider;
    public Zba<LK> frameProvider;
    public Zba<zL> eventProvider;
    public Zba<CK> layoutProvider;
    public Zba<PK> fontProvider;
    public Zba<CJ> signalsCollector;
    public Zba<lK> signalsStore;
    public Zba<EH> adapterRegistry;
    public Zba<qL> signalsGenerator;
    public Zba<LJ> arCoreProvider;
    public Zba<KL> preferencesLoader;
    public Zba<VN> stringHolderProvider;
    public Zba<_J> bundleProvider;
    public Zba<kL> keyProvider;
    public Zba<gK> signalProvider;
    public Zba<Set<PL<? extends QL<Bundle>>>> signalProviders;
    public Zba<SL<Bundle>> signalCollector;
    public Zba<Pr> signalsRequester;
    public Zba<aE> dispatcherBuilder;
    public Zba<cE> writableExecutor;
    public Zba<pE> requester;
    public Zba<gE> pendingSlotGate;
    public Zba<ov<ps>> adLoaderFactory;
    public Zba<Set<ov<ps>>> adLoaderSet;
    public Zba<ns> adLoaderMap;
    public Zba<ov<zt>> adRequestHandler;
    public Zba<Er> consentCheckTask;
    public Zba<ov<zt>> requestHelper;
    public Zba<ov<zt>> requestCallback;
    public Zba requestTimer;
    public Zba<ov<zt>> adResponseProvider;
    public Zba<FD> remoteClient;
    public Zba<no> contentUrlListener;
    public Zba<xG> configProvider;
    public Zba<OE> bundleStore;
    public Zba<vG> debugLogger;
    public Zba<tP> stringPair;
    public Zba<BR> adRendererProvider;
    public Zba<jp> componentProvider;
    public Zba<e_2> engineProvider;
    public Zba<rt> timeoutScheduler;
    public Zba<gA> adLoaderFactory2;
    public Zba<SE> adRequestLoader;
    public Zba<Map<String, HE<op>>> adLoaderMapping;
    public Zba<yq<op>> adLoaderHolder;
    public Zba<ov<Cu>> adEventCallback;
    public Zba<Set<ov<Cu>>> adEventCallbacks;
    public Zba<uu> compositeListener;
    public Zba<fD> remoteAdRequestClient;
    public Zba<sC> contentFetcher;
    public Zba<WC> httpErrorFetcher;
    public Zba<Set<ov<Gs>>> contextLifecycle;
    public Zba<Set<ov<Gs>>> contextLifecycle2;
    public Zba<ov<ks>> keyExtractor;
    public Zba<Set<ov<ks>>> keyExtractors;
    public Zba<Set<ov<ks>>> keyExtractors2;
    public Zba<ov<Ds>> shutdownHook;
    public Zba<ov<Ds>> shutdownHook2;
    public Zba<Set<ov<Ds>>> shutdownHooks;
    public Zba<Set<ov<Ds>>> shutdownHooks2;
    public Zba<Set<ov<st>>> stateSet;
    public Zba<ov<Eja>> resettable;
    public Zba<ov<Eja>> resettable2;
    public Zba<Set<ov<Eja>>> resettables;
    public Zba<Set<ov<Eja>>> resettables2;
    public Zba<Set<ov<wv>>> markerSet;
    public Zba<ov<_s>> eventProvider2;
    public Zba<ov<_s>> eventProvider3;
    public Zba<ov<_s>> eventProvider4;
    public Zba<Set<ov<_s>>> eventSet;
    public Zba<Set<ov<_s>>> eventSet2;
    public Zba<Set<ov<_s>>> eventSet3;
    public Zba<ov<_s>> eventProvider5;
    public Zba<Set<ov<Kb.do__2>>> callbackSet;
    public Zba<Set<ov<Kb.do__2>>> callbackSet2;
    public Zba<Set<ov<Kb.do__2>>> callbackSet3;
    public Zba<ou> configStore;
    public Zba<Set<ov<Pb.class__2>>> overlaySet;
    public Zba<Set<ov<Jb.class__2.do__2>>> callbacksSet;
    public Zba<Set<ov<zs>>> stateListenerSet;
    public Zba<Set<ov<Wb.do__2>>> webCallbackSet;
    public Zba<Set<ov<Wb.do__2>>> webCallbackSets;
    public Zba<Zs> signalBundle;
    public Zba<Set<ov<wha>>> mediationListenerSet;
    public Zba<Set<ov<iu>>> mediationCallbackSet;

    /**
     * Providers are assigned in dependency order. Each one reads fields assigned above it, and a
     * field read before its own assignment would still be null. When adding a provider, place it
     * after everything it takes.
     */
    public AdRendererComponent(final cn appComponent, final Yq eventDispatcher, final RP noOpHolder,
                               final Gr mediationNoOp, final TB timeProvider, final Gu mediationConfig,
                               final Xr requestState, final ZP placeholder, final uP adRequest,
                               final rO flagHolder, final VN stringHolder, final fn emptyHolder) {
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

        // requestContextProvider, and through it appContext, settingsProvider and most of the
        // graph, starts from this stringProvider, so it has to come first.
        this.stringProvider = new Yr(requestState);
        this.requestContextProvider = Qba.do__5(new aQ(placeholder, appComponent.private__3, this.stringProvider));
        this.appContext = new dQ(placeholder, this.requestContextProvider);
        this.settingsProvider = new cQ(placeholder, this.requestContextProvider);
        this.deviceInfo = Qba.do__5(new WP(this.appContext, this.settingsProvider));
        this.networkInfo = new UP(noOpHolder, this.deviceInfo);
        this.packageName = new HC(this.appContext);

        this.adUnitId = Qba.do__5(MC.do__5);
        this.adRequestBuilder = Qba.do__5(OA.do__5(
                appComponent.goto__3, this.packageName,
                appComponent.long__3, np.do__5,
                this.adUnitId
        ));
        // Sba.if__4 turns an instance already passed to the constructor into a Zba of the same
        // type. stringHolderProvider and componentProvider are built the same way with their own
        // instances.
        this.adRequestSource = Sba.if__4(flagHolder);
        this.requestFactory = Qba.do__5(new gB(this.adRequestBuilder, this.adRequestSource));
        // The raw (Zba) cast lets one shared RQ.do__5 value be passed where providers of differing
        // generic types are expected. The same cast recurs below with RQ.do__5 and SQ.do__5().
        this.cacheSet = Qba.do__5(new QA(
                this.requestFactory, (Zba) RQ.do__5
        ));

        this.responseParser = Qba.do__5(new DB(
                appComponent.final__3, this.settingsProvider
        ));
        this.responseHandler = Qba.do__5(new vB(this.responseParser, appComponent.final__3));
        this.signalSet = Qba.do__5(new xB(this.responseHandler, (Zba) RQ.do__5));

        this.webViewConfig = Qba.do__5(new eC(appComponent.abstract__3, appComponent.double__3));
        this.webViewSet = new VB(timeProvider, this.webViewConfig, (Zba) RQ.do__5);
        this.jsBridge = new Mu(mediationConfig);
        this.signalsProvider = Qba.do__5(WA.do__5);
        this.rendererProvider = Qba.do__5(YA.do__5);
        // The size hint 2 matches the two entries put next: one keyed pR.SIGNALS, one keyed
        // pR.RENDERER.
        final Tba rendererMapBuilder = Rba.do__5(2);
        rendererMapBuilder.do__5(pR.SIGNALS, this.signalsProvider);
        rendererMapBuilder.do__5(pR.RENDERER, this.rendererProvider);
        this.rendererMap = rendererMapBuilder.do__6();
        this.rendererSelector = new rB(this.adRequestBuilder, this.rendererMap);
        this.rendererSets = Qba.do__5(new aB((Zba) RQ.do__5, this.rendererSelector));

        // The two Wba.do__5 counts match the entries added. The first counts single providers
        // added through do__5.add or do__6, and the second counts whole set providers added
        // through if__4.add or if__4. Here that is one single entry and no sets. Keep both numbers
        // equal to the adds when changing a builder.
        final Yba prefSetBuilder = Wba.do__5(1, 0);
        prefSetBuilder.do__5.add(BB.do__5);
        this.prefSet = prefSetBuilder.do__5();
        this.viewabilityProvider = Qba.do__5(new MB(
                this.responseParser, this.prefSet, appComponent.case__4
        ));
        this.viewabilitySet = Qba.do__5(new zB(this.viewabilityProvider, (Zba) RQ.do__5));

        this.clickTracker = new cC(timeProvider, this.webViewConfig, (Zba) RQ.do__5);
        this.urlProvider = Qba.do__5(kE.do__5);
        this.urlBuilder = new mE(this.urlProvider);
        this.urlSet = Qba.do__5(new bE(this.urlBuilder, (Zba) RQ.do__5));
        // This gives 2 single providers (viewabilitySet, urlSet) and 2 set providers
        // (rendererSets, clickTracker). The field types show the difference: the Set<ov<yR>>
        // fields go through if__4 and the ov<yR> fields go through do__5.
        final Yba trackingSetBuilder = Wba.do__5(2, 2);
        trackingSetBuilder.if__4.add(this.rendererSets);
        trackingSetBuilder.do__5.add(this.viewabilitySet);
        trackingSetBuilder.if__4.add(this.clickTracker);
        trackingSetBuilder.do__5.add(this.urlSet);
        this.trackingSet = trackingSetBuilder.do__5();
        this.tracker = new AR(this.trackingSet);
        this.renderSource = Qba.do__5(new xR(
                RQ.do__5, appComponent.try__3, this.tracker
        ));
        this.webContext = Qba.do__5(new _r(requestState, this.appContext));
        this.appInfoProvider = new DC(this.webContext);
        this.packageInfoProvider = Qba.do__5(new IC(this.webContext, this.appInfoProvider));
        this.cookieProvider = Qba.do__5(new BC(this.renderSource, this.webContext));
        this.cookieSetProvider = new bQ(placeholder, this.requestContextProvider);
        this.deviceIdProvider = new ds(requestState);
        this.browserProvider = Qba.do__5(new cr(
                appComponent.case__4, this.settingsProvider, this.deviceIdProvider
        ));
        this.sessionProvider = Qba.do__5(new dr(
                appComponent.case__4, this.browserProvider
        ));
        this.userAgentProvider = new bs(requestState, this.sessionProvider);
        this.adRequestFactory = JJ.do__5(this.userAgentProvider,
                appComponent.catch__3, this.sessionProvider,
                this.deviceInfo, this.deviceIdProvider
        );
        this.adLoaderProvider = new rJ(
                appComponent.volatile__3, this.deviceIdProvider,
                this.appContext, appComponent.extends__3
        );
        this.pingProvider = new jJ(this.deviceIdProvider);

        final Yba schemeSetBuilder = Wba.do__5(1, 0);
        schemeSetBuilder.do__5.add(pp.do__5);
        this.schemeSet = schemeSetBuilder.do__5();

        this.cacheProvider = new _K(
                appComponent.continue__3, this.appContext, this.schemeSet
        );
        this.mraidProvider = new zJ(
                this.userAgentProvider,
                appComponent.continue__3,
                appComponent.else__4
        );
        this.viewProvider = new AK(this.webContext, RQ.do__5);
        this.clockProvider = new sJ(this.schemeSet);
        this.extrasProvider = new Zr(requestState);
        this.gpsProvider = new iL(
                RQ.do__5, this.extrasProvider
        );
        this.locationSource = new wK(
                this.appContext, RQ.do__5
        );
        this.appStateProvider = new dL(
                this.appInfoProvider, this.packageInfoProvider
        );
        this.urlDelegate = new oL(
                appComponent.goto__3, this.stringProvider
        );
        this.errorProvider = new HL(this.adRequestSource);
        this.sessionTracker = new DJ(
                RQ.do__5, this.deviceIdProvider,
                appComponent.long__3
        );
        this.lifecycleProvider = new TJ(RQ.do__5, this.appContext);
        this.keywordProvider = Qba.do__5(new CC(
                appComponent.import__3, this.appContext,
                RQ.do__5
        ));
        this.hostProvider = new nJ(this.keywordProvider, (Zba) RQ.do__5);
        this.scrollProvider = new FL(
                RQ.do__5, this.appContext,
                appComponent.long__3
        );
        this.reporterProvider = new aM(RQ.do__5, this.appContext);
        this.frameProvider = new NK(RQ.do__5);
        this.eventProvider = new BL(
                appComponent.super__3, RQ.do__5,
                this.appContext
        );
        this.layoutProvider = new EK(RQ.do__5);
        this.fontProvider = new RK(
                RQ.do__5, appComponent.transient__3
        );
        this.signalsCollector = new IJ(
                (Zba) RQ.do__5, appComponent.extends__3
        );
        this.signalsStore = pK.do__5(
                appComponent.package__3, appComponent.try__3, this.cookieSetProvider,
                this.appInfoProvider,
                this.deviceIdProvider
        );
        this.adapterRegistry = Qba.do__5(new IH(appComponent.else__4));
        this.signalsGenerator = xL.do__5(
                RQ.do__5, appComponent.try__3,
                pp.do__5,
                appComponent.void__3, this.webContext,
                this.deviceIdProvider, this.adapterRegistry
        );
        this.arCoreProvider = new PJ(
                this.appContext, appComponent.try__3, (Zba) RQ.do__5
        );
        this.preferencesLoader = new NL(RQ.do__5, this.appContext);
        // The same stringHolder instance is also used directly as providers[22] in if__4, so both
        // paths see one object.
        this.stringHolderProvider = Sba.if__4(stringHolder);
        this.bundleProvider = new bK(this.stringHolderProvider);
        this.keyProvider = new nL(this.adUnitId);
        this.signalProvider = new iK(
                RQ.do__5, appComponent.throw__3,
                this.deviceIdProvider,
                pp.do__5
        );
        // 31 single providers are added below. if__4() rebuilds the same 31 by hand: six passed
        // separately plus a 25-element array. Adding or removing a signal here needs the same
        // change there, in the same position.
        final Yba signalSetBuilder = Wba.do__5(31, 0);
        signalSetBuilder.do__5.add(this.adRequestFactory);
        signalSetBuilder.do__5.add(this.adLoaderProvider);
        signalSetBuilder.do__5.add(this.pingProvider);
        signalSetBuilder.do__5.add(this.cacheProvider);
        signalSetBuilder.do__5.add(this.mraidProvider);
        signalSetBuilder.do__5.add(this.viewProvider);
        signalSetBuilder.do__5.add(this.clockProvider);
        signalSetBuilder.do__5.add(this.gpsProvider);
        signalSetBuilder.do__5.add(this.locationSource);
        signalSetBuilder.do__5.add(this.appStateProvider);
        signalSetBuilder.do__5.add(this.urlDelegate);
        signalSetBuilder.do__5.add(this.errorProvider);
        signalSetBuilder.do__5.add(this.sessionTracker);
        signalSetBuilder.do__5.add(this.lifecycleProvider);
        signalSetBuilder.do__5.add(this.hostProvider);
        signalSetBuilder.do__5.add(this.scrollProvider);
        // These two come straight from appComponent rather than from providers built in this
        // component. if__4() likewise puts appComponent's own instances at providers[10] and
        // providers[12].
        signalSetBuilder.do__5.add(appComponent.volatile__3);
        signalSetBuilder.do__5.add(this.reporterProvider);
        signalSetBuilder.do__5.add(appComponent.protected__3);
        signalSetBuilder.do__5.add(this.frameProvider);
        signalSetBuilder.do__5.add(this.eventProvider);
        signalSetBuilder.do__5.add(this.layoutProvider);
        signalSetBuilder.do__5.add(this.fontProvider);
        signalSetBuilder.do__5.add(this.signalsCollector);
        signalSetBuilder.do__5.add(this.signalsStore);
        signalSetBuilder.do__5.add(this.signalsGenerator);
        signalSetBuilder.do__5.add(this.arCoreProvider);
        signalSetBuilder.do__5.add(this.preferencesLoader);
        signalSetBuilder.do__5.add(this.bundleProvider);
        signalSetBuilder.do__5.add(this.keyProvider);
        signalSetBuilder.do__5.add(this.signalProvider);
        this.signalProviders = signalSetBuilder.do__5();
        // signalCollector sees exactly the 31 entries of signalProviders, nothing else.
        this.signalCollector = new TL<>((Zba) RQ.do__5, (Zba) this.signalProviders);
        this.signalsRequester = Sr.do__5(
                this.renderSource, appComponent.long__3,
                this.appInfoProvider, this.packageName, FC.do__5, this.packageInfoProvider,
                this.cookieProvider,
                this.cookieSetProvider,
                this.adUnitId,
                this.signalCollector
        );
        this.dispatcherBuilder = new dE(this.appContext);
        this.writableExecutor = new hE(this.dispatcherBuilder, appComponent.byte__3);
        this.requester = new qE(
                this.appContext, this.signalsRequester,
                this.urlProvider,
                this.writableExecutor
        );
        this.pendingSlotGate = Qba.do__5(jE.do__5(this.requester));
        this.adLoaderFactory = Qba.do__5(_D.do__5(
                this.pendingSlotGate, (Zba) SQ.do__5()
        ));
        // There are 4 single providers (networkInfo, cacheSet, signalSet, adLoaderFactory) and 2
        // set providers (webViewSet, jsBridge). This matches the counts 4 and 2.
        final Yba adLoaderSetBuilder = Wba.do__5(4, 2);
        adLoaderSetBuilder.do__6(this.networkInfo);
        adLoaderSetBuilder.do__6(this.cacheSet);
        adLoaderSetBuilder.do__6(this.signalSet);
        adLoaderSetBuilder.if__4(this.webViewSet);
        adLoaderSetBuilder.if__4(this.jsBridge);
        adLoaderSetBuilder.do__6(this.adLoaderFactory);
        this.adLoaderSet = adLoaderSetBuilder.do__5();
        // adLoaderMap is built from mediationConfig and the combined adLoaderSet. int__5() returns
        // this same value.
        this.adLoaderMap = Qba.do__5(Hu.do__5(mediationConfig, this.adLoaderSet));
        this.adRequestHandler = Qba.do__5(UA.do__5(
                this.requestFactory, (Zba) SQ.do__5()
        ));
        this.consentCheckTask = Qba.do__5(Dr.do__5(
                this.appContext, this.deviceIdProvider,
                cn.public__3(appComponent),
                this.cookieSetProvider, cn.boolean__3(appComponent)
        ));
        this.requestHelper = Qba.do__5(Fr.do__5(mediationNoOp, this.consentCheckTask));
        this.requestCallback = Qba.do__5(yB.do__5(
                this.responseHandler, (Zba) SQ.do__5()
        ));
        this.requestTimer = rD.do__5(
                this.appContext, cn.while__3(appComponent)
        );
        this.adResponseProvider = Qba.do__5(EC.do__5(
                this.requestTimer, (Zba) SQ.do__5()
        ));
        this.remoteClient = WD.do__5(cn.catch__3(appComponent),
                cn.if__5(appComponent), an.do__5(),
                cn.for__5(appComponent),
                cn.int__6(appComponent),
                cn.new__5(appComponent)
        );
        this.contentUrlListener = Qba.do__5(mo.do__5(
                this.cookieSetProvider
        ));
        this.configProvider = wG.do__5(
                cn.try__4(appComponent),
                cn.byte__4(appComponent), cn.case__5(appComponent)
        );
        this.bundleStore = Qba.do__5(NE.do__5());
        this.debugLogger = Qba.do__5(av.do__5(mediationConfig, cn.static__3(this.appComponent),
                this.configProvider, this.bundleStore
        ));
        this.stringPair = as.do__5(requestState);
        this.adRendererProvider = Qba.do__5(FR.do__5(this.debugLogger,
                cn.public__3(this.appComponent), this.userAgentProvider, cn.short__3(this.appComponent),
                this.webContext, this.stringPair,
                cn.static__3(this.appComponent),
                cn.switch__3(this.appComponent)
        ));
        // This hands this component to adRequestLoader while the constructor is still running.
        // Fields assigned after this line are still null if anything reads them through
        // componentProvider before construction finishes.
        this.componentProvider = Sba.do__5(this);
        this.engineProvider = Qba.do__5(h_2.do__5());
        this.timeoutScheduler = Or.do__5(cn.this__4(appComponent));
        this.adLoaderFactory2 = Qba.do__5(vA.do__5(Yn.do__5(), this.webContext,
                cn.switch__3(this.appComponent), this.engineProvider, cn.public__3(this.appComponent),
                cn.char__4(this.appComponent), this.adRequestBuilder,
                this.timeoutScheduler, Mv.do__5())
        );
        this.adRequestLoader = new VE(this.componentProvider,
                this.webContext, cn.if__5(this.appComponent), this.adLoaderFactory2, this.deviceIdProvider,
                cn.public__3(this.appComponent)
        );
        // The mapping holds exactly one entry. A lookup under any key other than
        // "FirstPartyRendererAppOpenInterstitial" finds nothing in it.
        final Tba loaderMapBuilder = Rba.do__5(1);
        loaderMapBuilder.do__5("FirstPartyRendererAppOpenInterstitial", this.adRequestLoader);
        this.adLoaderMapping = loaderMapBuilder.do__6();
        this.adLoaderHolder = Qba.do__5(xq.do__5(this.adLoaderMapping));
        this.adEventCallback = Qba.do__5(SA.do__5(
                this.requestFactory, (Zba) SQ.do__5()
        ));
        // There is one single provider and no sets, matching the counts 1 and 0.
        final Yba adEventCallbacksBuilder = Wba.do__5(1, 0);
        adEventCallbacksBuilder.do__6(this.adEventCallback);
        this.adEventCallbacks = adEventCallbacksBuilder.do__5();
        this.compositeListener = Qba.do__5(zu.do__5(
                this.adEventCallbacks
        ));
        this.remoteAdRequestClient = KC.do__5(this.webContext);
        this.contentFetcher = wC.do__5(WQ.do__5(),
                SQ.do__5(), this.remoteAdRequestClient, this.remoteClient
        );
        this.httpErrorFetcher = ZC.do__5(this.deviceIdProvider,
                this.contentFetcher, SQ.do__5(),
                cn.do__10(appComponent),
                this.urlProvider
        );
        this.contextLifecycle = YB.do__5(timeProvider, this.webViewConfig, (Zba) SQ.do__5());
        this.contextLifecycle2 = Ju.do__5(mediationConfig);
        this.keyExtractor = Zq.do__5(eventDispatcher, this.sessionProvider);
        this.keyExtractors = WB.do__5(timeProvider, this.webViewConfig, (Zba) SQ.do__5());
        this.keyExtractors2 = Ru.do__5(mediationConfig);
        this.shutdownHook = br.do__5(eventDispatcher, this.sessionProvider);
        this.shutdownHook2 = Qba.do__5(TA.do__5(
                this.requestFactory, (Zba) SQ.do__5()
        ));
        this.shutdownHooks = _B.do__5(timeProvider, this.webViewConfig, (Zba) SQ.do__5());
        this.shutdownHooks2 = Ou.do__5(mediationConfig);
        this.stateSet = Vu.do__5(mediationConfig);
        this.resettable = _q.do__5(eventDispatcher, this.sessionProvider);
        this.resettable2 = Qba.do__5(RA.do__5(
                this.requestFactory, (Zba) SQ.do__5()
        ));
        this.resettables = aC.do__5(timeProvider, this.webViewConfig, (Zba) SQ.do__5());
        this.resettables2 = Nu.do__5(mediationConfig);
        this.markerSet = Zu.do__5(mediationConfig);
        this.eventProvider2 = Qba.do__5(ar.do__5(eventDispatcher, this.sessionProvider));
        this.eventProvider3 = Qba.do__5(VA.do__5(
                this.requestFactory, (Zba) SQ.do__5()
        ));
        this.eventProvider4 = Qba.do__5(AB.do__5(
                this.responseHandler, (Zba) SQ.do__5()
        ));
        this.eventSet = XB.do__5(timeProvider, this.webViewConfig, (Zba) SQ.do__5());
        this.eventSet2 = Qu.do__5(mediationConfig);
        this.eventSet3 = Iu.do__5(mediationConfig);
        this.eventProvider5 = Qba.do__5(ZD.do__5(
                this.pendingSlotGate, (Zba) SQ.do__5()
        ));
        this.callbackSet = ZB.do__5(timeProvider, this.webViewConfig, (Zba) SQ.do__5());
        this.callbackSet2 = Uu.do__5(mediationConfig);
        // There are no single providers and two set providers (callbackSet, callbackSet2).
        // configStore receives their union.
        final Yba callbackSetBuilder = Wba.do__5(0, 2);
        callbackSetBuilder.if__4(this.callbackSet);
        callbackSetBuilder.if__4(this.callbackSet2);
        this.callbackSet3 = callbackSetBuilder.do__5();
        this.configStore = Qba.do__5(ru.do__5(this.callbackSet3));
        this.overlaySet = Lu.do__5(mediationConfig);
        this.callbacksSet = _u.do__5(mediationConfig);
        this.stateListenerSet = Pu.do__5(mediationConfig);
        this.webCallbackSet = Tu.do__5(mediationConfig);
        // The one set provider webCallbackSet is added whole, and signalBundle is built from the
        // result.
        final Yba webCallbackSetBuilder = Wba.do__5(0, 1);
        webCallbackSetBuilder.if__4(this.webCallbackSet);
        this.webCallbackSets = webCallbackSetBuilder.do__5();
        this.signalBundle = Qba.do__5(at.do__5(
                this.webCallbackSets
        ));
        this.mediationListenerSet = Wu.do__5(mediationConfig);
        this.mediationCallbackSet = Ku.do__5(mediationConfig);
    }

    /**
     * All three arguments are required. A null throws NullPointerException before nn is
     * constructed, so no nn is ever created with a null argument. The final null passed to nn is a
     * fixed argument, not a caller value.
     */
    @Override
    public final ip do__6(final Kq adFormat, final Uv size, final kp providers) {
        if (adFormat == null) {
            throw new NullPointerException();
        }
        if (size == null) {
            throw new NullPointerException();
        }
        if (providers == null) {
            throw new NullPointerException();
        }
        return new nn(this, adFormat, size, providers, null);
    }

    @Override
    public final hO for__4() {
        return this.mediationConfig.long__3;
    }

    /**
     * This builds the request graph directly from the component's providers and fresh instances,
     * instead of reading signalsRequester and requester. The result has to stay in step with the
     * constructor's wiring.
     */
    @Override
    public final Rq<op> if__4() {
        // buildSignals() returns a new yt on each call. requestSignals and networkSignals (further
        // down) are therefore two distinct objects with the same six entries.
        final yt requestSignals = this.buildSignals();
        final yP deviceId = ds.do__5(this.requestState);
        final BU fetchExecutor = WQ.if__4();
        final BU backgroundExecutor = SQ.if__4();
        final fD remoteRequestClient = KC.do__6(this.webContext.get());
        final Lba lazyRemoteClient = Qba.if__4(this.remoteClient);
        final TC signalTask = jc.try__2.do__132(requestSignals, deviceId,
                new sC(fetchExecutor, backgroundExecutor, remoteRequestClient, lazyRemoteClient),
                SQ.if__4(), this.appComponent.try__3.get(), this.urlProvider.get());
        final Context context = this.getAppContext();
        final mj versionInfo = Tm.do__5(this.appComponent.for__4);
        final yP contentDeviceId = ds.do__5(this.requestState);
        final BU contentExecutor = SQ.if__4();
        final bD contentTask = new bD(context, versionInfo, contentDeviceId, contentExecutor);
        final yP requestDeviceId = ds.do__5(this.requestState);
        final sR renderSourceValue = this.renderSource.get();
        final ro cookieSetting = new ro(this.webContext.get());
        final oo browserSetting = new oo(this.appComponent.transient__3.get());
        final ko contentUrlSetting = this.contentUrlListener.get();
        final Qb.d_2 cookieSet = this.getCookieSet();
        // Four settings are keyed by the literal names shown. ro, oo and po are created anew on
        // each call, while the content URL setting comes from the shared contentUrlListener
        // provider.
        final sT settings = sT.do__6("setCookie", cookieSetting, "setRenderInBrowser", browserSetting,
                "contentUrlOptedOutSetting", contentUrlSetting,
                "contentVerticalOptedOutSetting", new po(cookieSet));
        final lo settingsHolder = new lo(settings);
        final yG renderer = jc.try__2.do__138(this.renderSource.get(), this.debugLogger.get(), this.adLoaderMap.get(),
                this.adRendererProvider.get(), this.appComponent.return__3.get(), this.adLoaderHolder.get(),
                SQ.if__4(), this.appComponent.try__3.get(), this.bundleStore.get());
        final uu listener = this.compositeListener.get();
        final uP request = this.adRequest;
        final BU responseExecutor = SQ.if__4();
        final kD contextHolder = new kD(Lm.do__5(this.appComponent.for__4));
        final xD responseTask = new xD(responseExecutor, contextHolder, Qba.if__4(this.remoteClient));

        final sR signalSource = this.renderSource.get();
        final mj signalVersion = Tm.do__5(this.appComponent.for__4);
        final ApplicationInfo appInfo = this.getAppInfo();
        final String appPackageName = HC.do__5(this.getAppContext());
        final List<String> packageList = GC.if__4();
        final PackageInfo packageInfo = this.packageInfoProvider.get();
        final Lba lazyCookies = Qba.if__4(this.cookieProvider);
        final Qb.d_2 signalCookieSet = this.getCookieSet();
        final String unitId = this.adUnitId.get();
        final BU signalExecutor = SQ.if__4();
        final String userAgent = bs.do__5(this.sessionProvider.get());
        // These six correspond to the first six entries of the constructor's signalSetBuilder,
        // from adRequestFactory through viewProvider, in that order.
        final HJ requestSignal = new HJ(userAgent, this.appComponent.catch__3.get(), this.sessionProvider.get(),
                this.deviceInfo.get(), ds.do__5(this.requestState));
        final pJ loaderSignal = new pJ(this.appComponent.volatile__3.get(), ds.do__5(this.requestState),
                this.getAppContext(), this.appComponent.extends__3.get());
        final gJ pingSignal = new gJ(ds.do__5(this.requestState));
        final YK cacheSignal = new YK(this.appComponent.continue__3.get(), this.getAppContext(),
                vT.do__7(mp.do__5()));
        final String mraidUserAgent = bs.do__5(this.sessionProvider.get());
        final xJ mraidSignal = new xJ(mraidUserAgent, this.appComponent.continue__3.get(),
                this.appComponent.else__4.get());
        final yK viewSignal = new yK(this.webContext.get(), SQ.if__4());
        // There are 25 slots, indexes 0 to 24, and every one is filled below. Together with the
        // six signals above this makes the 31 entries of signalProviders. From index 0 on, the
        // order follows the constructor's set from clockProvider through signalProvider.
        final PL[] providers = new PL[25];
        providers[0] = new qJ(vT.do__7(mp.do__5()));
        providers[1] = new gL(SQ.if__4(), this.requestState.for__4);
        providers[2] = new sK(this.getAppContext(), SQ.if__4());
        providers[3] = new eL(this.getAppInfo(), this.packageInfoProvider.get());
        providers[4] = new mL(Lm.do__5(this.appComponent.for__4), this.requestState.int__5);
        providers[5] = new EL(this.flagHolder);
        providers[6] = new BJ(SQ.if__4(), ds.do__5(this.requestState), Tm.do__5(this.appComponent.for__4));
        providers[7] = new RJ(SQ.if__4(), this.getAppContext());
        providers[8] = new iJ(this.keywordProvider.get(), SQ.if__4());
        providers[9] = new DL(SQ.if__4(), this.getAppContext(), Tm.do__5(this.appComponent.for__4));
        providers[10] = this.appComponent.volatile__3.get();
        providers[11] = new ZL(SQ.if__4(), this.getAppContext());
        providers[12] = this.appComponent.protected__3.get();
        providers[13] = new LK(SQ.if__4());
        providers[14] = new zL(this.appComponent.super__3.get(), SQ.if__4(), this.getAppContext());
        providers[15] = new CK(SQ.if__4());
        providers[16] = new PK(SQ.if__4(), this.appComponent.transient__3.get());
        providers[17] = new CJ(SQ.if__4(), this.appComponent.extends__3.get());
        providers[18] = new lK(Ln.do__5(this.appComponent.if__4), this.appComponent.try__3.get(),
                this.getCookieSet(), this.getAppInfo(), ds.do__5(this.requestState));
        providers[19] = new qL(SQ.if__4(), this.appComponent.try__3.get(), mp.do__5(),
                this.appComponent.void__3.get(), this.webContext.get(), ds.do__5(this.requestState),
                this.adapterRegistry.get());
        providers[20] = new LJ(this.getAppContext(), this.appComponent.try__3.get(), SQ.if__4());
        providers[21] = new KL(SQ.if__4(), this.getAppContext());
        providers[22] = new _J(this.stringHolder);
        providers[23] = new kL(this.adUnitId.get());
        providers[24] = new gK(SQ.if__4(), this.appComponent.throw__3.get(), ds.do__5(this.requestState),
                mp.do__5());
        // The six single signals go first and the array follows. This keeps the overall order
        // equal to the constructor's signal set.
        final vT signalList = vT.do__8(requestSignal, loaderSignal, pingSignal, cacheSignal, mraidSignal,
                viewSignal, providers);
        final SL bundleCollector = new SL<>(signalExecutor, signalList);
        final Pr signalsRequest = new Pr(signalSource, signalVersion, appInfo, appPackageName, packageList,
                packageInfo, lazyCookies, signalCookieSet, unitId, bundleCollector);
        final BU requestExecutor = SQ.if__4();
        // This is a one-entry map: "Network" maps to httpErrorFetcher.
        final sT networkFetchers = sT.do__5("Network", this.httpErrorFetcher);
        final BU networkExecutor = SQ.if__4();
        final yt networkSignals = this.buildSignals();
        return jc.try__2.do__131(signalTask, contentTask, requestDeviceId, renderSourceValue, settingsHolder,
                renderer, listener, request, responseTask, signalsRequest, requestExecutor,
                new qD(networkFetchers, networkExecutor, networkSignals), this.bundleStore.get());
    }

    /**
     * These static accessors return the raw Zba field of the given component. Callers cast to the
     * element type they expect.
     */
    public static Zba getMediationCallbackSet(final AdRendererComponent component) {
        return component.mediationCallbackSet;
    }

    public static Zba getConfigStore(final AdRendererComponent component) {
        return component.configStore;
    }

    public static Zba getSignalBundle(final AdRendererComponent component) {
        return component.signalBundle;
    }

    public static Zba getDeviceIdProvider(final AdRendererComponent component) {
        return component.deviceIdProvider;
    }

    /**
     * This computes the cookie set directly from the shared requestContextProvider, the same one
     * the constructor passes to new bQ for cookieSetProvider.
     */
    public final Qb.d_2 getCookieSet() {
        return bQ.do__5(this.requestContextProvider.get());
    }

    /**
     * This reads the application info from webContext, the same source the constructor's
     * appInfoProvider (new DC) uses.
     */
    public final ApplicationInfo getAppInfo() {
        return DC.do__5(this.webContext.get());
    }

    /**
     * Each call evaluates ds.do__5 on requestState again. The constructor's deviceIdProvider is
     * built from the same requestState.
     */
    @Override
    public final yP do__5() {
        return ds.do__5(this.requestState);
    }

    @Override
    public final ns int__5() {
        return this.adLoaderMap.get();
    }

    /**
     * The size hint 6 matches the six entries added: five via if__4 and one via do__6. Only the
     * sessionProvider and webViewConfig entries are wrapped through jc.try__2; the rest are
     * provider values used as they are.
     */
    public final yt buildSignals() {
        final uT builder = vT.try__3(6);
        builder.if__4(jc.try__2.do__134(this.sessionProvider.get()));
        builder.if__4(this.adRequestHandler.get());
        builder.if__4(this.requestHelper.get());
        builder.if__4(this.requestCallback.get());
        builder.do__6(jc.try__2.do__56(this.webViewConfig.get(), SQ.if__4()));
        builder.if__4(this.adResponseProvider.get());
        return new yt(builder.do__8());
    }

    /**
     * This computes the context directly from requestContextProvider, the same one the constructor
     * passes to new dQ for appContext.
     */
    public final Context getAppContext() {
        return dQ.do__5(this.requestContextProvider.get());
    }
}
