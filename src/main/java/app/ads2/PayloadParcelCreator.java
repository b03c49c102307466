/*
 * Rebuilds a Payload2 from a parcel holding a header-bounded sequence of tagged fields, reading
 * field 1 as an int and field 2 as a byte array.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelCreator implements Parcelable.Creator<Payload2> {
  @Override
  public final Payload2[] newArray(int i) {
    return new Payload2[i];
  }

  @Override
  public final Payload2 createFromParcel(Parcel parcel) {
    int readHeader = AdsUtil.ParcelUtils.readHeader(parcel);
    int i = 0;
    byte[] bArr = null;
    // Fields are read until the parcel position reaches the end value returned by readHeader.
    while (parcel.dataPosition() < readHeader) {
      int fieldHeader = parcel.readInt();
      // The field id is the low 16 bits of the header; for example, a header of 0x00080002 gives
      // id 2.
      int fieldId = 65535 & fieldHeader;
      if (fieldId == 1) {
        i = AdsUtil.ParcelUtils.readIntField(parcel, fieldHeader);
      } else if (fieldId != 2) {
        // Unknown ids are skipped, so extra fields do not stop the read.
        AdsUtil.ParcelUtils.skipUnknownField(parcel, fieldHeader);
      } else {
        bArr = AdsUtil.ParcelUtils.readByteArray(parcel, fieldHeader);
      }
    }
    AdsUtil.ParcelUtils.validateEnd(parcel, readHeader);
    // A field that is absent leaves its default value, 0 or null.
    return new Payload2(i, bArr);
  }
}
