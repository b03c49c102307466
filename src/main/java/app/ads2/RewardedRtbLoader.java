/*
 * Loads and presents rewarded ads through a remote adapter. loadAd sets the session data and then
 * starts either the RTB load or the plain rewarded load, depending on the request's ad format.
 * fetchAd builds the response component, links its listener back into an AdShower, starts the
 * holder's timer with the component's providers, and returns the component's result.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedRtbLoader implements AdLoader4 {
    public final WzSource rewardedAdapter;
    public final Context context;

    public RewardedRtbLoader(Context context, WzSource rewardedAdapter) {
        this.context = context;
        this.rewardedAdapter = rewardedAdapter;
    }

    @Override
    public final void loadAd(AdRequest adRequest, Analytics analytics, InterstitialHolder interstitialHolder) {
        try {
            // the adapter calls declare no checked exception; this keeps the handler valid
            if (false) {
                throw (RemoteException) null;
            }
            ((AdapterInfo) interstitialHolder.adapter).setSessionData(analytics.sessionData);
            // Format 3 takes the RTB load; every other format takes the plain rewarded load.
            if (adRequest.requestInfo.adConfig.options.format == 3) {
                ((AdapterInfo) interstitialHolder.adapter).loadRewardedRtbAd(analytics.adUnitId, analytics.query.toString(), adRequest.requestInfo.adConfig.adRequestParcel, new RemoteObjects.BinderWrapper<>(this.context), new AdapterBridge(this, interstitialHolder, null), (ListenerInterface) interstitialHolder.listener);
                return;
            }
            ((AdapterInfo) interstitialHolder.adapter).loadRewardedAd(analytics.adUnitId, analytics.query.toString(), adRequest.requestInfo.adConfig.adRequestParcel, new RemoteObjects.BinderWrapper<>(this.context), new AdapterBridge(this, interstitialHolder, null), (ListenerInterface) interstitialHolder.listener);
        } catch (RemoteException e) {
            // Remote failures are logged and swallowed, so the caller gets no error from this
            // method.
            AdUtils.ParcelUtils.logError("Remote exception loading a rewarded RTB ad", e);
        }
    }

    @Override
    public final Object fetchAd(AdRequest adRequest, Analytics analytics, InterstitialHolder interstitialHolder) {
        // The shower exists before the component because the component's router needs it; its
        // listener can only be set once the component exists.
        AdShower adShower = new AdShower(analytics, (AdapterInfo) interstitialHolder.adapter, true);
        ComponentBase createResponse = this.rewardedAdapter.createResponse(new AdapterConfig(adRequest, analytics, interstitialHolder.config), new ExtendedRouter(adShower));
        adShower.listener = createResponse.getListener();
        ((TimerHost) interstitialHolder.listener).startTimer(new TimerRunner(((ServiceComponent) createResponse).storeProvider.get(), ((ServiceComponent) createResponse).loggerProvider.get(), ((ServiceComponent) createResponse).prefsProvider.get(), ((ServiceComponent) createResponse).stateProvider.get(), ((ServiceComponent) createResponse).hashProvider.get(), ((ServiceComponent) createResponse).app.stateSetF.get(), ((ServiceComponent) createResponse).cursorProvider.get(), ((ServiceComponent) createResponse).encoderProvider.get(), ((ServiceComponent) createResponse).flowProvider.get(), ((ServiceComponent) createResponse).fileProvider.get()));
        return createResponse.getResult();
    }
}
