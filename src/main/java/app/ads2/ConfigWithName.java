/*
 * Parcelable pair of an AdRequestParcel and a name, written as fields 2 and 3 inside one object
 * header and read back through ConfigWithNameCreator.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigWithName extends ParcelModule.ParcelableBase {
    public static final Parcelable.Creator<ConfigWithName> CREATOR = new ConfigWithNameCreator();
    public final AdRequestParcel config;
    public final String name;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = AdsUtil.ParcelUtils.beginObjectHeader(parcel);
        // The caller's flags are passed on, so the nested parcelable is written with the same
        // flags.
        AdsUtil.ParcelUtils.writeParcelable(parcel, 2, this.config, i, false);
        AdsUtil.ParcelUtils.writeString(parcel, 3, this.name, false);
        AdsUtil.ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    public ConfigWithName(AdRequestParcel adRequestParcel, String str) {
        this.config = adRequestParcel;
        this.name = str;
    }
}
