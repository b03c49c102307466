/*
 * A Binder proxy tied to the rewarded video ad interface descriptor. It declares no transactions
 * of its own.
 */
package app.ads2;

import android.os.IBinder;

public final class RewardedVideoAdProxy extends BinderProxy implements RewardedVideoAdInterface {
    public RewardedVideoAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    }
}
