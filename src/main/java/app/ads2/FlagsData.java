/*
 * Holds one adapter's name, readiness flag, latency and description in final fields and writes
 * them to a Parcel under numbered field ids; CREATOR is what the platform uses to rebuild an
 * instance from such a parcel.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** The state of one ad adapter, as the SDK's initialization callback reports it. */
public final class FlagsData extends ParcelableBase {
    public static final Parcelable.Creator<FlagsData> CREATOR = new FlagsParcelCreator();

    public final String name;
    public final boolean ready;
    public final int latency;
    public final String description;

    public FlagsData(String name, boolean ready, int latency, String description) {
        this.name = name;
        this.ready = ready;
        this.latency = latency;
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position is kept so finishObjectHeader can close the object after the four
        // fields; ids 1 to 4 tie each value to its field for whatever reads the parcel back, so
        // they must not be renumbered or reused.
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 1, name, false);
        ParcelUtils.writeBoolean(parcel, 2, ready);
        ParcelUtils.writeInt(parcel, 3, latency);
        ParcelUtils.writeString(parcel, 4, description, false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
