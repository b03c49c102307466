/*
 * Binder stub exposing a reward type and amount to remote callers: transaction code 1 replies with
 * the type string, code 2 with the amount, and any other code returns false so it is not handled
 * here. Equality compares type and amount.
 */
package app.ads2;

import android.os.Parcel;

public final class RewardItem extends ParcelStub implements AppSettings {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel reply, int flags) {
        if (what != 1) {
            if (what != 2) {
                return false;
            }
            // getVersion returns the amount field.
            int i = getVersion();
            // The no-exception marker goes before the result so the caller reads the reply in the
            // expected order.
            reply.writeNoException();
            reply.writeInt(i);
            return true;
        }
        String str = getType();
        reply.writeNoException();
        reply.writeString(str);
        return true;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final int getVersion() {
        return this.amount;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o instanceof RewardItem) {
            RewardItem rewardItem = (RewardItem) o;
            // Both fields are compared through areEqual, so a null type on both sides counts as
            // equal only if areEqual treats it so.
            if (AppServices.ParcelUtils.areEqual(this.type, rewardItem.type) && AppServices.ParcelUtils.areEqual(this.amount, rewardItem.amount)) {
                return true;
            }
        }
        return false;
    }
}
