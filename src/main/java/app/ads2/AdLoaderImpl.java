/*
 * Implements the loader contract by driving an AdWrapper adapter. loadAd picks one of two adapter
 * load calls by the client SDK version. fetchAd builds a component through the TaskRunner2, wires
 * its scope to the adapter and listener, and returns a new scope. The holder's adapter must be an
 * AdWrapper, and its listener must be a ListenerInterface for loadAd and a ComponentListener for
 * fetchAd, because both methods cast them without checks.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoaderImpl implements AdLoader4 {
  public final Context context;
  public final SdkVersion clientVersionInfo;
  public final TaskRunner2 adCreator;
	public final Executor callbackExecutor;

  public AdLoaderImpl(
      Context context,
      SdkVersion clientVersionInfo,
      TaskRunner2 adCreator,
Executor callbackExecutor) {
    this.context = context;
    this.clientVersionInfo = clientVersionInfo;
    this.adCreator = adCreator;
this.callbackExecutor = callbackExecutor;
  }

  @Override
  public final void loadAd(
      AdRequest adLoadRequest,
      Analytics builtAdRequest,
      InterstitialHolder holder)
      throws AdException {

    // A height below 4100000 calls loadRewardedAd without extras, and 4100000 or more calls
    // loadAppOpenAd with the extras URL-encoded, so 4099999 takes the first branch and 4100000 the
    // second.
    if (clientVersionInfo.height < 4100000) {
      ((AdWrapper) holder.adapter)
          .loadRewardedAd(
              context, adLoadRequest.request.id.deprecatedVersion,
              builtAdRequest.reference.toString(),
              (ListenerInterface) holder.listener);
    } else {
      ((AdWrapper) holder.adapter)
          .loadAppOpenAd(
              context, adLoadRequest.request.id.deprecatedVersion,
              builtAdRequest.reference.toString(),
              AdUtils.UrlEncoder.encode(builtAdRequest.extras),
              (ListenerInterface) holder.listener);
    }
  }

  @Override
  public final Object fetchAd(
      AdRequest adLoadRequest,
      Analytics builtAdRequest,
      InterstitialHolder holder) {

AdapterConfig config =
        new AdapterConfig(
            adLoadRequest,
            builtAdRequest,
            holder.eventHandler);
    // The created task reports through a ResultCallback5 that wraps an InterstitialShower over the
    // same holder.
    ComponentBase task = adCreator.create(config, new ResultCallback5(new InterstitialShower(holder)));

    // The content callback runs on callbackExecutor, and the listener is told the component is
    // ready before the scope is returned.
    task.getScope().addCallback(new ContentCallback((AdWrapper) holder.adapter), this.callbackExecutor);
    ((ComponentListener) holder.listener).onComponentReady(task.getHolder());
    return task.createScope();
  }
}
