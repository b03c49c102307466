/*
 * Binder proxy for a remote reward item with two getters. Each sends a request with no arguments
 * under its own code, 1 for the type string and 2 for the version int. Each reads one value from
 * the reply and recycles the reply parcel before returning.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends BinderProxy implements TypedInterface {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final int getVersion() {
        Parcel transactForResult = transactForResult(2, obtainParcel());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final String getType() {
        Parcel transactForResult = transactForResult(1, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }
}
