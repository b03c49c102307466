package app.ads2;

import android.os.Bundle;

/** A request runner that runs on a bundle. */
public final class BundleRequestRunner extends RequestRunner<InterstitialPresenter> {
  public final AdsInitializer configurator;
  
  public final RequestState.Builder requestState;
  
  public final LockHolder listener;
  
  public final MediationConfig executor;
  
  public BundleRequestRunner(AdsInitializer configurator,
      RequestState.Builder requestState,
      LockHolder listener,
      MediationConfig executor) {
    this.configurator = configurator;
    this.requestState = requestState;
    this.listener = listener;
    this.executor = executor;
  }
  
  @Override
  public final ListenableFuture<InterstitialPresenter> run(
      ParamsHolder parameters,
      Bundle config) {
    // Get the request configurator from the configurator.
    RequestConfigurator requestConfigurator =
        configurator.getRequestConfigurator();
    
    // Set the request state, executor, and listener.
    RequestState.Builder stateBuilder = this.requestState;
    // The builder is a field reused on every run, so these assignments overwrite the values left
    // by the previous call.
    stateBuilder.extras = parameters;
    stateBuilder.savedState = config;
    // State, executor and listener are all set on the configurator before build() is called, so
    // that call sees them.
    requestConfigurator.requestState = stateBuilder.build();
    requestConfigurator.setExecutor(executor);
    requestConfigurator.setListener(listener);
    
    // Build the request configuration, start the request, and return the result.
    RequestConfig4 requestConfig = requestConfigurator.build();
    // prepare() yields the executor, and start() returns the future for the InterstitialPresenter.
    RequestExecutor requestExecutor = requestConfig.prepare();
    return requestExecutor.start();
  }
  
}
