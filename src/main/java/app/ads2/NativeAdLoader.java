/*
 * Loads native ads. It validates the request, builds the parameters, assembles an ad component
 * with its listeners and signals, and then starts a ChainedLoader whose outcome reaches the
 * caller's callback through NativeAdListener2. Failures found up front are reported asynchronously
 * on the background executor, and loadAd returns false. The loader keeps only the most recent
 * ChainedLoader, and isLoaded reports whether that one is running.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class NativeAdLoader implements AdLoader6<AdStateHolder> {
  public final AdsInitializer executorProvider;
  public final Context context;
  public final SignalsBuilder requestBuilder;
  public final AdRequestBuilder requestState;
  public ChainedLoader pendingRequest;

  @Override
  public final boolean isLoaded() {
    // True only while the latest request's loader is running. A new loadAd replaces
    // pendingRequest, so earlier requests are no longer reflected.
    return pendingRequest != null && pendingRequest.running;
  }

  @Override
  public final boolean loadAd(AdRequestParcel adRequest, String adUnitId, BaseMarker marker, Listener3<? super AdStateHolder> callback) {
    SessionToken logger = AdsRegistry.settings.instance.logger;
    // A missing app ID is tolerated when the request carries its own config; otherwise the load
    // stops here.
    if (SessionToken.isAppIdMissing(context)
        && adRequest.config == null) {
      AppServices.helpers.logError("Failed to load the ad because app ID is missing.");
      // The error is posted rather than delivered inline, so the callback never runs before loadAd
      // returns false.
      executorProvider.getBackgroundExecutor().execute(new ErrorRunnable(this));
      return false;
    } else if (adUnitId == null) {
      AppServices.helpers.logError("Ad unit ID should not be null for NativeAdLoader.");
      executorProvider.getBackgroundExecutor().execute(new MissingAdUnitRunnable(this));
      return false;
    } else {
      AppServices.helpers.logRequest(context, adRequest.enabled);
      // The ad type defaults to 1 and is taken from the marker only when it is a StatusResult.
      int adType = 1;
      if (marker instanceof StatusResult) {
        adType = ((StatusResult) marker).adType;
      }

      // requestState is shared and mutated, so request and adType must be set before build reads
      // them.
      requestState.request = adRequest;
      requestState.adType = adType;
      ParamsHolder holder = requestState.build();

      AdComponentBuilder componentBuilder;
      // With the flag on, the mediation config is built with no listeners. With it off, the
      // collector is attached to the view, app-event, rewarded-video and media events, and the
      // signal factory to impressions, each running on the background executor.
      if (Globals.instance.importCache.get(Flags.sdFlag)) {
        componentBuilder = executorProvider.getTaskProcessor();
        RequestState.Builder stateBuilder = new RequestState.Builder();
        stateBuilder.context = context;
        stateBuilder.extras = holder;
        componentBuilder.requestState = stateBuilder.build();
        componentBuilder.mediationConfig = new MediationConfig.Builder().build();
        componentBuilder.signals = requestBuilder.buildSignals();
      } else {
        componentBuilder = executorProvider.getTaskProcessor();
        RequestState.Builder stateBuilder = new RequestState.Builder();
        stateBuilder.context = context;
        stateBuilder.extras = holder;
        componentBuilder.requestState = stateBuilder.build();
        MediationConfig.Builder mediationBuilder = new MediationConfig.Builder();
        mediationBuilder.addViewListener(requestBuilder.collector, executorProvider.getBackgroundExecutor());
        mediationBuilder.addImpressionListener(requestBuilder.signalFactory, executorProvider.getBackgroundExecutor());
        AdEventCollector collector = requestBuilder.collector;
        Executor appEventExecutor = executorProvider.getBackgroundExecutor();
        mediationBuilder.appEventListeners.add(new ExecutorBoundListener<>(collector, appEventExecutor));
        mediationBuilder.addRewardedVideoListener(requestBuilder.collector, executorProvider.getBackgroundExecutor());
        mediationBuilder.addMediaListener(requestBuilder.collector, executorProvider.getBackgroundExecutor());
        PlaybackListener listener = holder.listener;
        Executor playbackExecutor = executorProvider.getBackgroundExecutor();
        // The playback listener is wrapped in its own collector before being registered.
        if (mediationBuilder.playbackListeners != null) {
          AdEventCollector playbackCollector = new AdEventCollector();
          playbackCollector.delegate.set(listener);
          mediationBuilder.playbackListeners.add(new ExecutorBoundListener<>(playbackCollector, playbackExecutor));
        }
        componentBuilder.mediationConfig = mediationBuilder.build();
        componentBuilder.signals = requestBuilder.buildSignals();
      }
      componentBuilder.viewHolder = new ViewGroupHolder(null);
      AbstractAdBuilder adBuilder = componentBuilder.build();

      ((AdsInitializerImpl) executorProvider).requestTrackerProvider.get().configureExecutor(1);
      // Replaces any earlier pending request, which this loader then stops tracking.
      pendingRequest = new ChainedLoader(executorProvider.getUiExecutor(), executorProvider.getScheduledExecutor(), adBuilder.createRequestList().build());
      ChainedLoader chainedLoader = pendingRequest;
      NativeAdListener2 listener = new NativeAdListener2(this, callback, adBuilder);
      // Runs a LoadTask for the chained loader on its executor once startTask is done, with
      // NativeAdListener2 relaying the outcome to the caller's callback.
      AppServices.helpers.submit(
          chainedLoader.startTask,
          new LoadTask(chainedLoader, listener),
          chainedLoader.executor);
      return true;
    }
  }

  public NativeAdLoader(AdsInitializer executorProvider,
      Context context,
      SignalsBuilder requestBuilder,
      AdRequestBuilder requestState) {
    this.executorProvider = executorProvider;
    this.context = context;
    this.requestBuilder = requestBuilder;
    this.requestState = requestState;
  }
}
