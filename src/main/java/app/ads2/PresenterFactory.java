/*
 * Builds an AdViewPresenter from ten injected providers. get asks each provider for a value on
 * every call and passes the values to the static create, which can also be called directly with
 * values already in hand. The queue holder is the exception: it is passed wrapped by
 * Providers.wrap instead of being resolved, so the presenter receives a Provider2 rather than a
 * QueueHolder. The factory holds no other state, so each get call gives a new presenter.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class PresenterFactory implements Factory {
  /**
   * Each provider is queried anew on every get call, so presenters do not share values unless a
   * provider returns the same instance.
   */
  public final Provider<ServiceBundle> configProvider;
  public final Provider<Context> contextProvider;
  public final Provider<AdSizeSpec> sizeSpecProvider;
  public final Provider<View> viewProvider;
  public final Provider<Availability> availabilityProvider;
  public final Provider<RequestQueue> requestQueueProvider;
  public final Provider<NetworkConfig> networkConfigProvider;
  public final Provider<ReadyObserver> readyObserverProvider;
  public final Provider<QueueHolder> queueHolderProvider;
  public final Provider<Executor> executorProvider;

  public PresenterFactory(Provider<ServiceBundle> configProvider,
                          Provider<Context> contextProvider,
                          Provider<AdSizeSpec> sizeSpecProvider,
                          Provider<View> viewProvider,
                          Provider<Availability> availabilityProvider,
                          Provider<RequestQueue> requestQueueProvider,
                          Provider<NetworkConfig> networkConfigProvider,
                          Provider<ReadyObserver> readyObserverProvider,
                          Provider<QueueHolder> queueHolderProvider,
                          Provider<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.sizeSpecProvider = sizeSpecProvider;
    this.viewProvider = viewProvider;
    this.availabilityProvider = availabilityProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.readyObserverProvider = readyObserverProvider;
    this.queueHolderProvider = queueHolderProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Passes its arguments straight to the AdViewPresenter constructor in the same order.
   */
  public static AdViewPresenter create(ServiceBundle config, Context context, AdSizeSpec sizeSpec, View view, Availability availability, RequestQueue requestQueue, NetworkConfig networkConfig, ReadyObserver readyObserver, Provider2<QueueHolder> queueHolder, Executor executor) {
    return new AdViewPresenter(config, context, sizeSpec, view, availability, requestQueue, networkConfig, readyObserver, queueHolder, executor);
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so the providers are queried in field order;
    // queueHolderProvider is not queried here.
    return create(configProvider.get(), contextProvider.get(), sizeSpecProvider.get(), viewProvider.get(), availabilityProvider.get(), requestQueueProvider.get(), networkConfigProvider.get(), readyObserverProvider.get(), Providers.wrap(queueHolderProvider), executorProvider.get());
  }
}
