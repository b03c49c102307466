/*
 * Rebuilds a ReportEntry from a parcel of numbered fields. Fields may come in any order, ids it
 * does not know are skipped, and a field that is absent keeps its default of null or 0.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Creates ReportEntry instances from parcels. */
public final class BundleParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = Support.ParcelUtils.readHeader(parcel);
    String origin = null;
    long timestamp = 0L;
    AppEventData name = null;
    Bundle extras = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The low 16 bits of the field header hold the field id; the whole header int is passed on
      // so each reader can find the field's length.
      switch (65535 & readInt) {
        case 1:
          origin = Support.ParcelUtils.readString(parcel, readInt);
          break;
        case 2:
          timestamp = Support.ParcelUtils.readLong(parcel, readInt);
          break;
        case 3:
          name = Support.ParcelUtils.readParcelable(parcel, readInt, AppEventData.CREATOR);
          break;
        case 4:
          extras = Support.ParcelUtils.readBundle(parcel, readInt);
          break;
        default:
          Support.ParcelUtils.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Checks that reading stopped exactly at the end recorded in the header.
    Support.ParcelUtils.checkEnd(parcel, end);
    return new ReportEntry(origin, timestamp, name, extras);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ReportEntry[size];
  }
}
