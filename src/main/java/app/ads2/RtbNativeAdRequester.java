/*
 * Loads RTB native ads through an adapter. loadAd initializes the adapter with the session data
 * and starts the remote RTB load with a callback tied to this requester. fetchAd checks the
 * requested formats in the request's priority text and builds native assets from adRequestFactory.
 * It then creates an adapter task, hands the task's assets to the holder's listener, and returns
 * the task's result.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

public final class RtbNativeAdRequester implements AdLoader4 {
    public final Context context;
    public final RtbAdapter rtbService;
    /**
     * fetchAd builds its native asset set from this field.
     */
    public AdInfoInterface adRequestFactory;

    public RtbNativeAdRequester(Context context, RtbAdapter rtbService) {
        this.context = context;
        this.rtbService = rtbService;
    }

    @Override
    public Object fetchAd(AdRequest request, Analytics result, InterstitialHolder holder)
        throws NamedException {
        // The priority text must contain "6", otherwise the request is rejected as not unified.
        if (!request.requestInfo.parcel.priority.contains(Integer.toString(6))) {
            throw new NamedException(AdErrorCode.INVALID_REQUEST, "Unified must be used for RTB.");
        }
        NativeAdAssets assets = NativeAdAssets.fromUnifiedAd(adRequestFactory);
        // The asset count must also appear in the priority text; for example, a count of 3 needs
        // "3" somewhere in it.
        if (!request.requestInfo.parcel.priority
            .contains(Integer.toString(assets.getAssetCount()))) {
            throw new NamedException(AdErrorCode.INTERNAL_ERROR,
                "No corresponding native ad listener");
        }

        Task task = rtbService.createTask(new AdapterConfig(request, result, holder.source),
            new ResultHolder2(assets), new MediaComponents(null, null, adRequestFactory));
        ((AssetHolder) holder.listener).setAssets(task.getAssets());
        return task.getResult();
    }

    @Override
    public void loadAd(AdRequest request, Analytics result, InterstitialHolder holder)
        throws AdException {
        // holder.adapter must be an AdapterInfo, and initialize runs before loadRtbAd.
        try {
            ((AdapterInfo) holder.adapter).initialize(result.sessionData);
            ((AdapterInfo) holder.adapter)
                .loadRtbAd(result.adUnitId, result.payload.toString(),
                    request.requestInfo.parcel.deprecatedVersion, new BinderWrapper<>(context),
                    new RtbLoadCallback(this, holder, null), (ListenerInterface) holder.listener);
        } catch (RemoteException e) {
            // Remote failures are rethrown as AdException.
            throw new AdException(e);
        }
    }
}
