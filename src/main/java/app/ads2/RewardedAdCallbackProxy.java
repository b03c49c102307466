/*
 * Binder proxy that sends calls for the rewarded-ad callback interface to a remote IBinder under
 * the given interface descriptor.
 */
package app.ads2;

import android.os.IBinder;

public final class RewardedAdCallbackProxy extends BinderProxy implements AdsCallbackInterface {
    public RewardedAdCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads" +
                ".internal.rewarded.client.IRewardedAdCallback");
    }
}
