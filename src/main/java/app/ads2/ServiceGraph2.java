/*
 * Wires the provider graph for one ad load session. The constructor stores the ad component and
 * calls initialize, which assigns every provider field. Per-request values, namely the request,
 * the analytics and the ad client string, come from the adapter config. Listener sets are merged
 * from providers owned by the ad component. Later providers, such as the service bundle and the
 * session, are built from fields assigned earlier. Reordering the assignments would therefore pass
 * still-null fields into the factories.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceGraph2 {
    public final AdComponent adComponent;
    public Provider3<AdRequest> adRequestProvider;
    public Provider3<Analytics> builderProvider;
    public Provider3<Set<BoundListener<ContextLifecycleListener>>> providedValueProvider;
    public Provider3<ContextListenerSet> dispatcherProvider;
    public Provider3<Set<BoundListener<Event>>> eventListenerSetProvider;
    public Provider3<ProvidedValue> providedValueProvider2;
    public Provider3<String> adClientProvider;
    public Provider3<SessionFactory> sessionFactoryProvider;
    public Provider3<ConfigComponent> configComponentProvider;
    public Provider3<ServiceBundle> builderProvider2;
    public Provider3<TaskHandle> taskHandleProvider;
    public Provider3<Runnable> taskProvider;
    public Provider3<AdLoadSession> sessionProvider;

    public ServiceGraph2(AdComponent adComponent, AdapterConfig adapterConfig, ExecutableTask executableTask, EmptyHolder7 emptyHolder7) {
        this.adComponent = adComponent;
        initialize(adComponent, adapterConfig, executableTask, emptyHolder7);
    }

    private void initialize(AdComponent adComponent, AdapterConfig adapterConfig, ExecutableTask executableTask, EmptyHolder7 emptyHolder7) {
        this.adRequestProvider = new Source(adapterConfig);
        this.builderProvider = new AnalyticsSource(adapterConfig);
        // The arguments match what is added below: zero single providers and two collection
        // providers, the cookie and loader sets.
        BindingBuilder create = CombinedSetProvider.create(0, 2);
        Provider3 cookieSet = AdComponent.getCookieSet(adComponent);
        create.collectionProviders.add(cookieSet);
        Provider3 loaderSet = AdComponent.getLoaderSet(adComponent);
        create.collectionProviders.add(loaderSet);
        this.providedValueProvider = create.build();
        // The dispatcher is built from the merged lifecycle-listener set assigned just above.
        this.dispatcherProvider = ScopedProviders.scoped(new SetWrapperProvider(this.providedValueProvider));
        // The counts 4 and 3 match the four single event-listener providers and the three
        // collection providers added below. The fourth single provider is added after the
        // collections.
        BindingBuilder create2 = CombinedSetProvider.create(4, 3);
        Provider3<BoundListener<Event>> provider3 = adComponent.firstEventListenerProvider;
        create2.singleProviders.add(provider3);
        Provider3<BoundListener<Event>> provider32 = adComponent.secondEventListenerProvider;
        create2.singleProviders.add(provider32);
        Provider3<BoundListener<Event>> provider33 = adComponent.thirdEventListenerProvider;
        create2.singleProviders.add(provider33);
        Provider3 viewSet = AdComponent.getViewSet(adComponent);
        create2.collectionProviders.add(viewSet);
        Provider3 signalsProvider = AdComponent.getSignalsProvider(adComponent);
        create2.collectionProviders.add(signalsProvider);
        Provider3 consentSet = AdComponent.getConsentSet(adComponent);
        create2.collectionProviders.add(consentSet);
        Provider3<BoundListener<Event>> provider34 = adComponent.fourthEventListenerProvider;
        create2.singleProviders.add(provider34);
        this.eventListenerSetProvider = create2.build();
        // The provided value is built from the merged event-listener set, so that set must be
        // assigned first.
        this.providedValueProvider2 = ScopedProviders.scoped(new SetFactory2(this.eventListenerSetProvider));
        this.adClientProvider = new StringSource(adapterConfig);
        // Uses the analytics and ad client providers built above, plus the ad component's event
        // bundle store.
        this.sessionFactoryProvider = new SessionFactoryProvider(this.builderProvider, this.adClientProvider, adComponent.eventBundleStoreProvider);
        this.configComponentProvider = ScopedProviders.scoped(Constants4.instance);
        // Argument order matters: request, analytics, dispatcher, provided value, banner set,
        // session factory and config component. All of these except the banner set are fields
        // assigned earlier in this method.
        this.builderProvider2 = ComponentFactory.create(this.adRequestProvider, this.builderProvider, this.dispatcherProvider, this.providedValueProvider2, AdComponent.getBannerSet(adComponent), this.sessionFactoryProvider, this.configComponentProvider);
        this.taskHandleProvider = new TaskHandleProvider(executableTask);
        this.taskProvider = new TaskRunnableProvider(executableTask);
        Provider3<Executor> executorProvider = adComponent.component.executorProvider;
        // Ties the service bundle to the executable task's handle and runnable and to the
        // component's executor.
        this.sessionProvider = ScopedProviders.scoped(new SessionProviderFactory(this.builderProvider2, this.taskHandleProvider, this.taskProvider, executorProvider));
    }
}
