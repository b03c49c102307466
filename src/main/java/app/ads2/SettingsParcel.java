/*
 * Immutable settings record that serializes itself into a Parcel as a tagged object with eight
 * numbered fields, and is rebuilt through CREATOR. The constructor stores the arrays by reference
 * without copying them.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcel extends Parcelables.ParcelableBase{

    public SettingsParcel(final boolean enabled,
      final String name,
      final int count,
      final byte payload[],
      final String keys[],
      final String values[],
      final boolean flag,
      final long timestamp)
    {
        this.enabled = enabled;
        this.name = name;
        this.count = count;
        this.payload = payload;
        this.keys = keys;
        this.values = values;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags){
        // beginObject returns a header position that finishObject needs to close the object, so
        // every field write must stay between these two calls.
        final int t = AdsUtil.ParcelUtils.beginObject(parcel);
        // Field ids 1 to 8 tag each value for the reading side; changing an id changes the parcel
        // format.
        AdsUtil.ParcelUtils.writeBoolean(parcel, 1, enabled);
        AdsUtil.ParcelUtils.writeString(parcel, 2, name, false);
        AdsUtil.ParcelUtils.writeInt(parcel, 3, count);
        AdsUtil.ParcelUtils.writeByteArray(parcel, 4, payload, false);
        AdsUtil.ParcelUtils.writeStringArray(parcel, 5, keys, false);
        AdsUtil.ParcelUtils.writeStringArray(parcel, 6, values, false);
        AdsUtil.ParcelUtils.writeBoolean(parcel, 7, flag);
        AdsUtil.ParcelUtils.writeLong(parcel, 8, timestamp);
        AdsUtil.ParcelUtils.finishObject(parcel, t);
    };

    public final boolean enabled;
    public final String name;
    public final int count;
    public final byte payload[];
    public final String keys[];
    public final String values[];
    public final boolean flag;
    public final long timestamp;

      public static final Parcelable.Creator<SettingsParcel> CREATOR = new SettingsParcelCreator();

}
