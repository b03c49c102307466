/*
 * Rebuilds a ConfigWithName from a parcel laid out as a header followed by tagged fields.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigWithNameCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int size = Parcels.ParcelUtils.readHeader(parcel);
    AdRequestParcel helper = null;
    String config = null;
    while (parcel.dataPosition() < size) {
      int header = parcel.readInt();
      // The low 16 bits of each field header are the field id: id 2 is the request and 3 the
      // string. Other ids are skipped so unknown fields do not stop parsing, and absent fields
      // stay null.
      switch (0xFFFF & header) {
        case 2:
          helper = Parcels.ParcelUtils.readParcelable(parcel, header, AdRequestParcel.CREATOR);
          break;
        case 3:
          config = Parcels.ParcelUtils.readString(parcel, header);
          break;
        default:
          Parcels.ParcelUtils.skipUnknownField(parcel, header);
          break;
      }
    }
    Parcels.ParcelUtils.finishHeader(parcel, size);
    return new ConfigWithName(helper, config);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConfigWithName[size];
  }
}
