package app.config2;

import android.os.Bundle;
import android.os.Parcel;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * What a client tells the measurement service when it connects, as a parcel (ConfigCreator reads
 * it): versions, whether collection is on, the origin and ids, and extras. Its other names read
 * the fields under their own names.
 */
public class Config extends ParcelableBase {
    public static final ConfigCreator CREATOR = new ConfigCreator();

    public final long firstLong;
    public final long secondLong;
    public final boolean flag;
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final Bundle bundle;

    public Config(long firstLong, long secondLong, boolean flag, String firstString, String secondString,
            String thirdString, Bundle bundle) {
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.flag = flag;
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, firstLong);
        ParcelWriter.writeLong(parcel, 2, secondLong);
        ParcelWriter.writeBoolean(parcel, 3, flag);
        ParcelWriter.writeString(parcel, 4, firstString, false);
        ParcelWriter.writeString(parcel, 5, secondString, false);
        ParcelWriter.writeString(parcel, 6, thirdString, false);
        ParcelWriter.writeBundle(parcel, 7, bundle, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
