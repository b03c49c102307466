/*
 * Rebuilds an AdParcelable from a Parcel by walking its tagged fields up to the end position given
 * by readHeader. Fields it does not know are skipped, so data carrying extra fields still parses.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates a new {@link AdParcelable} from a given {@link Parcel}. **/
public final class AdParcelableCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int resultIndex;
    // The value returned here is the end bound for the loop below; each pass reads one field and
    // advances dataPosition toward it.
    int header = SafeParcelReader.readHeader(parcel);
    // These defaults (0, null, 0, 0) are what the AdParcelable gets for any field missing from the
    // parcel.
    int code = 0;
    String data = null;
    int expires = 0;
    resultIndex = 0;

    while (parcel.dataPosition() < header) {
        int fieldHeader = parcel.readInt();
        // Only the low 16 bits pick the field id, while the full int is handed to the reader; for
        // example 0x00040002 gives id 2.
        char fieldId = (char) fieldHeader;
        switch (fieldId) {
            case 1000:
                resultIndex =
                        SafeParcelReader.readInteger(parcel, fieldHeader);
                break;
            case 1:
                code = SafeParcelReader.readInteger(parcel, fieldHeader);
                break;
            case 2:
                data = SafeParcelReader.readString(parcel, fieldHeader);
                break;
            case 3:
                expires = SafeParcelReader.readInteger(parcel, fieldHeader);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                break;
        }

    }

    // Runs after the loop so the reader can check the position against the header bound before the
    // object is built.
    SafeParcelReader.finishHeader(parcel, header);
    AdParcelable adInfo = new AdParcelable(resultIndex, code, data, expires);
    return adInfo;
  }

  @Override
  public final Object[] newArray(int length) {
    return new AdParcelable[length];
  }
}
