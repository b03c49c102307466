/*
 * Adapts binder-side ad callbacks to an AdEventListener. Each event method forwards directly,
 * while notifyResponse first converts the received AppEventData into a ResponseEvent.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public final class ListenerStub extends AdCallbackStub {
    public final AdEventListener listener;

    @Override
    public final void notifyResponse(AppEventData mediaPayload) {
        AdEventListener adListener = this.listener;
        AppEventData adInfo = mediaPayload.adInfo;
        IResponseInfo responseInfo = null;
        // The nested adInfo becomes an AdIdentity built from its code, message and domain, or null
        // when it is absent.
        AdIdentity adIdentity = adInfo == null ? null : new AdIdentity(adInfo.code, adInfo.message, adInfo.domain);
        int code = mediaPayload.code;
        String message = mediaPayload.message;
        String domain = mediaPayload.domain;
        IBinder iBinder = mediaPayload.binder;
        // A null binder leaves responseInfo null before wrapping. Otherwise an in-process
        // IResponseInfo is used directly, and any other binder gets a ResponseInfoProxy.
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            responseInfo = queryLocalInterface instanceof IResponseInfo ? (IResponseInfo) queryLocalInterface : new ResponseInfoProxy(iBinder);
        }
        ResponseInfoHolder wrap = ResponseInfoHolder.wrap(responseInfo);
        adListener.onResponse(new ResponseEvent(code, message, domain, adIdentity, wrap));
    }

    public ListenerStub(AdEventListener adListener) {
        this.listener = adListener;
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked();
    }

    @Override
    public final void onAdImpression() {
        this.listener.onAdImpression();
    }

    @Override
    public final void onAdClosed() {
        this.listener.onAdClosed();
    }

    @Override
    public final void onAdOpened() {
        this.listener.onAdOpened();
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded();
    }

    @Override
    public final void onAdCompleted() {
        this.listener.onAdCompleted();
    }

    @Override
    public final void onError(int errorCode) {
        this.listener.onError(errorCode);
    }
}
