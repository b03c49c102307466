/*
 * Binder proxy bound to the given IBinder under the rewarded-ad SKU listener interface name passed
 * to BinderProxy.
 */
package app.ads2;

import android.os.IBinder;

public final class RewardedSkuListenerProxy extends BinderProxy implements RewardedSkuListener {
    public RewardedSkuListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }
}
