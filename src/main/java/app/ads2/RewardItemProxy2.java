/*
 * Client-side binder proxy for IRewardItem. Each getter sends an empty request under its own
 * transaction code (1 for getType, 2 for getVersion), reads one value from the reply, then
 * recycles the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

/**
 * A proxy implementation, which communicates with a remote implementation via binder calls.
 */
public final class RewardItemProxy2 extends BinderProxy implements AppSettings {
	public RewardItemProxy2(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

	@Override
	public final int getVersion() {
        Parcel transactWithReply = transactWithReply(2, obtainParcel());
        // The value must be read before recycle, because a recycled parcel may be reused.
        int readInt = transactWithReply.readInt();
        transactWithReply.recycle();
        return readInt;
    }

	@Override
	public final String getType() {
        Parcel transactWithReply = transactWithReply(1, obtainParcel());
        String readString = transactWithReply.readString();
        transactWithReply.recycle();
        return readString;
    }
}
