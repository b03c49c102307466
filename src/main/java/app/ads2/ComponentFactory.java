/*
 * Factory that builds a new ServiceBundle on each get call by pulling one value from each of seven
 * providers. The constructor and the static create method do the same thing: they store the
 * providers as given. get reads the providers in field order and passes the values to the
 * ServiceBundle constructor in that same order, so the parameter order of both constructors must
 * stay aligned.
 */
package app.ads2;

public final class ComponentFactory implements Factory {
  /**
   * The type parameters, not the field names, say what each provider supplies: cache gives a
   * ContextListenerSet, network a ProvidedValue, and clock the AdEventListener.
   */
  public final Provider3<AdRequest> adConfig;
  public final Provider3<Analytics> lifecycle;
  public final Provider3<ContextListenerSet> cache;
  public final Provider3<ProvidedValue> network;
  public final Provider3<Callback7> listenerSource;
  public final Provider3<SessionHolder> scheduler;
  public final Provider3<AdEventListener> clock;


  public ComponentFactory(Provider3<AdRequest> adConfig, Provider3<Analytics> lifecycle, Provider3<ContextListenerSet> cache, Provider3<ProvidedValue> network, Provider3<Callback7> listenerSource, Provider3<SessionHolder> scheduler, Provider3<AdEventListener> clock) {
    this.adConfig = adConfig;
    this.lifecycle = lifecycle;
    this.cache = cache;
    this.network = network;
    this.listenerSource = listenerSource;
    this.scheduler = scheduler;
    this.clock = clock;
  }

  public static ComponentFactory create(Provider3<AdRequest> adConfig,
                                        Provider3<Analytics> lifecycle,
                                        Provider3<ContextListenerSet> cache,
                                        Provider3<ProvidedValue> network,
                                        Provider3<Callback7> listenerSource,
                                        Provider3<SessionHolder> scheduler,
                                        Provider3<AdEventListener> clock) {
    return new ComponentFactory(
        adConfig, lifecycle, cache, network, listenerSource, scheduler, clock);
  }

  @Override
  public Object get() {

    // Each provider is asked exactly once per get call; whether it returns a fresh or a shared
    // value is up to that provider.
    AdRequest adRequest = adConfig.get();
    Analytics analytics;
    analytics = lifecycle.get();

    ContextListenerSet contextListeners = cache.get();
    ProvidedValue providedValue = network.get();
    Callback7 callback = listenerSource.get();
    SessionHolder schedulerValue = scheduler.get();
    AdEventListener eventListeners = clock.get();

    // Nothing here caches the bundle, so two get calls produce two distinct ServiceBundle objects.
    ServiceBundle bundle = new ServiceBundle(adRequest, analytics, contextListeners, providedValue, callback, schedulerValue, eventListeners);
    return bundle;
  }
}
