/*
 * Forwards rewarded video listener events to a remote object through an IBinder. Each method packs
 * its arguments into a Parcel, either through ProxyCalls for the wrapper-only events or by hand,
 * and sends it with a fixed transaction code. Because of this, the codes and the argument order
 * must match what the remote side reads.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;


// com/google/android/gms/ads/internal/reward/mediation/client/IMediationRewardedVideoAdListener
public final class RewardedVideoListenerProxy extends BinderProxy implements IPlatformCallbacks {

    public RewardedVideoListenerProxy(IBinder binder) {
        // The descriptor string names the remote interface this proxy talks to and is handed to
        // BinderProxy together with the binder.
        super(binder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void onAdClosed(Wrappers.ObjectWrapper wrapper) { // 8
        // Every wrapper-only event uses the same ProxyCalls helper and differs only in its
        // transaction code; changing a code sends the call to a different remote method.
        ProxyCalls.writeInterface(this, wrapper, 8);
    }

    @Override
    public final void onAdOpened(Wrappers.ObjectWrapper wrapper) { // 4
        ProxyCalls.writeInterface(this, wrapper,4);
    }

    @Override
    public final void onAdClicked(Wrappers.ObjectWrapper wrapper) { // 11
        ProxyCalls.writeInterface(this, wrapper, 11);
    }

    @Override
    public final void onAdLoaded(Wrappers.ObjectWrapper wrapper) { // 10
        ProxyCalls.writeInterface(this, wrapper, 10);
    }

    @Override
    public final void onConfigUpdated(Bundle jsonString) { // 12
        ProxyCalls.writeParcelable(this, jsonString, 12);
    }

    @Override
    public final void onAdRequest(Wrappers.ObjectWrapper wrapper, MessageEvent requestInfo) { // 7
        // Parcels are read back in write order, so the wrapper must precede requestInfo.
        Parcel arg = obtainParcel();
        ParcelUtil.writeWrapper(arg, wrapper);
        ParcelUtil.writeParcelable(arg, requestInfo);
        transact(7, arg);
    }

    @Override
    public final void onErrorCode(Wrappers.ObjectWrapper wrapper, int errorCode) { // 9
        Parcel arg = obtainParcel();
        ParcelUtil.writeWrapper(arg, wrapper);
        arg.writeInt(errorCode);
        transact(9, arg);
    }

    @Override
    public final void onAdImpression(Wrappers.ObjectWrapper wrapper) { // 1
        ProxyCalls.writeInterface(this, wrapper,1);
    }

    @Override
    public final void onAdFailed(Wrappers.ObjectWrapper wrapper, int errorCode) { // 2
        // Same layout as onErrorCode, wrapper then int, but code 2 instead of 9 selects a
        // different remote handler.
        Parcel arg = obtainParcel();
        ParcelUtil.writeWrapper(arg, wrapper);
        arg.writeInt(errorCode);
        transact(2, arg);
    }

    @Override
    public final void onAdLeftApplication(Wrappers.ObjectWrapper wrapper) { // 6
        ProxyCalls.writeInterface(this, wrapper,6);
    }

    @Override
    public final void onAdReady(Wrappers.ObjectWrapper wrapper) { // 3
        ProxyCalls.writeInterface(this, wrapper,3);
    }

    @Override
    public final void onAdExpanded(Wrappers.ObjectWrapper wrapper) { // 5
        ProxyCalls.writeInterface(this, wrapper,5);
    }
}
