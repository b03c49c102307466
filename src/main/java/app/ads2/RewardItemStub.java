/*
 * Local binder object for a reward item that holds a type string and an int amount. Remote calls
 * arrive in dispatchTransaction, which answers code 1 with the type and code 2 with the amount
 * returned by getVersion. asInterface goes the other way, turning an IBinder into the local object
 * or into a RewardItemProxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RewardItemStub extends Binder2 implements TypedInterface {

    public final String type;
    public final int amount;

    public RewardItemStub(String type, int amount) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean handled = true;
        // Each handled code writes the no-exception marker before its value, so the caller's proxy
        // can check for an error and then read the payload. Any other code, such as 3, returns
        // false and writes nothing.
        if (code != 1) {
            if (code != 2) {
                handled = false;
            } else {
                int version = getVersion();
                reply.writeNoException();
                reply.writeInt(version);
            }
        } else {
            String type = getType();
            reply.writeNoException();
            reply.writeString(type);
        }
        return handled;
    }

    public static TypedInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        if (local instanceof TypedInterface) {
            return (TypedInterface) local;
        }
        return new RewardItemProxy(binder);
    }

    /**
     * Returns the amount field, which is what code 2 transactions send back.
     */
    @Override
    public final int getVersion() {
        return amount;
    }

    @Override
    public final String getType() {
        return type;
    }
}
