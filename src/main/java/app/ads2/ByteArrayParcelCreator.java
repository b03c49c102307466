/*
 * Rebuilds a VersionedBytesParcel from a Parcel by reading tagged fields until the end position
 * given by the header.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = ParcelSupport.ParcelUtils.readHeader(parcel);
    int version = 0;
    // A field that is absent leaves version at 0 and data at null.
    byte[] data = null;
    while (parcel.dataPosition() < header) {
      int field = parcel.readInt();
      // The low 16 bits of each tag give the field id: 1 is the int version and 2 is the byte
      // array. Any other id is skipped, so unknown fields do not stop parsing.
      switch (65535 & field) {
        case 1:
          version = ParcelSupport.ParcelUtils.readIntField(parcel, field);
          break;
        case 2:
          data = ParcelSupport.ParcelUtils.readByteArray(parcel, field);
          break;
        default:
          ParcelSupport.ParcelUtils.skipUnknownField(parcel, field);
          break;
      }
    }
    ParcelSupport.ParcelUtils.finish(parcel, header);
    return new VersionedBytesParcel(version, data);
  }

  @Override
  public final Object[] newArray(int size) {
    return new VersionedBytesParcel[size];
  }
}
