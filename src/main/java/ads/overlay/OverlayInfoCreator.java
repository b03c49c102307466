/*
 * Reads an OverlayInfo from a parcel by walking the numbered fields up to the end marker given in
 * the header. Fields may come in any order, fields that are absent stay null, and unknown ids are
 * skipped.
 */
package ads.overlay;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

public final class OverlayInfoCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is the parcel position where this object's block stops, and the loop reads fields until
    // it gets there.
    int end = ParcelWriter.readHeader(parcel);

    var packageName = (String) null;
    var url = (String) null;
    var mimeType = (String) null;
    var title = (String) null;
    var message = (String) null;
    var className = (String) null;
    var description = (String) null;
    var intent = (Intent) null;

    while (parcel.dataPosition() < end) {
      int field = parcel.readInt();
      // Only the low 16 bits select the field. For example, a header int of 0x00100003 gives id 3,
      // which is url, and the whole int is still passed on to the reader.
      int fieldId = field & 0xffff;

      switch (fieldId) {
        case 2:
          packageName = ParcelWriter.readString(parcel, field);
          break;
        case 3:
          url = ParcelWriter.readString(parcel, field);
          break;
        case 4:
          mimeType = ParcelWriter.readString(parcel, field);
          break;
        case 5:
          title = ParcelWriter.readString(parcel, field);
          break;
        case 6:
          message = ParcelWriter.readString(parcel, field);
          break;
        case 7:
          className = ParcelWriter.readString(parcel, field);
          break;
        case 8:
            description = ParcelWriter.readString(parcel, field);
          break;
        case 9:
            intent = ParcelWriter.readParcelable(parcel, field, Intent.CREATOR);
          break;
        default:
          // Skipping keeps the position in step when a writer adds fields that this reader doesn't
          // know.
          ParcelWriter.skipUnknownField(parcel, field);
          break;
      }
    }
    // Runs after the loop to compare the final position with end.
    ParcelWriter.checkEnd(parcel, end);
    return new OverlayInfo(packageName, url, mimeType, title, message, className, description, intent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new OverlayInfo[size];
  }
}
