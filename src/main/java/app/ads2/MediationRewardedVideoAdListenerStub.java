/*
 * Server-side binder stub for the rewarded video mediation listener. asInterface turns an incoming
 * IBinder into an IPlatformCallbacks. dispatchTransaction decodes each incoming transaction and
 * calls the matching callback, which a subclass implements. Data goes from the parcel, through the
 * unwrap helper for wrapped objects, into those callbacks, and a success header then goes back in
 * the reply.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MediationRewardedVideoAdListenerStub extends Binder2 implements IPlatformCallbacks {
    public MediationRewardedVideoAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    /**
     * Returns null for a null binder. Returns the local object itself when the binder lives in
     * this process and implements the interface. Otherwise returns a RewardedVideoListenerProxy
     * that forwards calls across the binder.
     */
    public static IPlatformCallbacks asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        if (queryLocalInterface instanceof IPlatformCallbacks) {
            return (IPlatformCallbacks) queryLocalInterface;
        }
        return new RewardedVideoListenerProxy(iBinder);
    }

    @Override // app.ads2.Binder2
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 1 to 12 are handled, and each read must follow the order the caller wrote in. For
        // example, code 2 reads the wrapped object's binder before an int, while code 12 carries
        // only a Bundle.
        switch (i) {
            case 1:
                onAdImpression(Wrappers.ObjectWrapper.BinderHelper.unwrap(parcel.readStrongBinder()));
                break;
            case 2:
                onAdFailed(Wrappers.ObjectWrapper.BinderHelper.unwrap(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 3:
                onAdReady(Wrappers.ObjectWrapper.BinderHelper.unwrap(parcel.readStrongBinder()));
                break;
            case 4:
                onAdOpened(Wrappers.ObjectWrapper.BinderHelper.unwrap(parcel.readStrongBinder()));
                break;
            case 5:
                onAdExpanded(Wrappers.ObjectWrapper.BinderHelper.unwrap(parcel.readStrongBinder()));
                break;
            case 6:
                onAdLeftApplication(Wrappers.ObjectWrapper.BinderHelper.unwrap(parcel.readStrongBinder()));
                break;
            case 7:
                onAdRequest(Wrappers.ObjectWrapper.BinderHelper.unwrap(parcel.readStrongBinder()), ParcelUtil.readParcelable(parcel, MessageEvent.CREATOR));
                break;
            case 8:
                onAdClosed(Wrappers.ObjectWrapper.BinderHelper.unwrap(parcel.readStrongBinder()));
                break;
            case 9:
                onErrorCode(Wrappers.ObjectWrapper.BinderHelper.unwrap(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 10:
                onAdLoaded(Wrappers.ObjectWrapper.BinderHelper.unwrap(parcel.readStrongBinder()));
                break;
            case 11:
                onAdClicked(Wrappers.ObjectWrapper.BinderHelper.unwrap(parcel.readStrongBinder()));
                break;
            case 12:
                onConfigUpdated(ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
                break;
            // Unknown codes return false and leave the reply untouched.
            default:
                return false;
        }
        // Writing the no-exception header tells the remote caller that the call succeeded.
        parcel2.writeNoException();
        return true;
    }
}
