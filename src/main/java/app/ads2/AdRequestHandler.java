/*
 * Loads an ad through a remote adapter held by an InterstitialHolder, then assembles the
 * completion components. loadAd sends the request id and the load call to the adapter, turning any
 * RemoteException into an AdException. fetchAd builds an AdShower and has the factory create a
 * completion context from it. It then connects that context's listener and result to the shower
 * and to the holder.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

public final class AdRequestHandler implements AdLoader4 {

    public final Context context;

    public final AdComponentFactory componentFactory;

    public AdRequestHandler(Context context, AdComponentFactory adComponentFactory) {
        this.context = context;
        this.componentFactory = adComponentFactory;
    }

    @Override
    public final void loadAd(AdRequest adRequest, Analytics analytics, InterstitialHolder interstitialHolder) throws AdException {
        // Both adapter calls can throw RemoteException. Either one becomes an AdException, so
        // callers handle a single checked type.
        try {
            ((AdapterInfo) interstitialHolder.adapter).setRequestId(analytics.requestId);
            ((AdapterInfo) interstitialHolder.adapter).loadAdapter(analytics.adUnitId, analytics.description.toString(), adRequest.info.parcel.requestParcel, new Wrappers.BinderWrapper(this.context), new AdEventForwarder(this, interstitialHolder, null), (ListenerInterface) interstitialHolder.listener);
        } catch (RemoteException e) {
            throw new AdException(e);
        }
    }

    @Override
    public final Object fetchAd(AdRequest adRequest, Analytics analytics, InterstitialHolder interstitialHolder) {
        AdShower adShower = new AdShower(analytics, (AdapterInfo) interstitialHolder.adapter, false);
        AdCompletionContext completionContext = this.componentFactory.createComponent(new AdapterConfig(adRequest, analytics, interstitialHolder.config), new ResultCallback5(adShower));
        // The shower's listener is set only here because it comes from the completion context
        // created on the line above.
        adShower.listener = completionContext.getListener();
        ((AdResultListener) interstitialHolder.listener).setResult(completionContext.getResult());
        return completionContext.createScope();
    }
}
