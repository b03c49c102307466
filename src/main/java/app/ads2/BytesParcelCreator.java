package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates instances of {@link ByteDataParcel} from {@link Parcel}s. */
public final class BytesParcelCreator implements Parcelable.Creator {
  /**
   * Reads fields 1 to 3 into a code, a byte array and an expiry value, then builds a
   * ByteDataParcel from them.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
      // The loop runs while dataPosition is below this bound, so the first parse pass cannot read
      // past it.
      int header = SafeParcelReader.readHeader(parcel);
      int code = 0;
      byte[] data = null;
      int expires = 0;
      while (parcel.dataPosition() < header) {
        int fieldHeader = parcel.readInt();
        // The char cast keeps only the low 16 bits as the field id; any unmatched id is skipped
        // rather than failing.
        switch ((char) fieldHeader) {
          case 1:
            code = SafeParcelReader.readInteger(parcel, fieldHeader);
            break;
          case 2:
            data = SafeParcelReader.readByteArray(parcel, fieldHeader);
            break;
          case 3:
            expires = SafeParcelReader.readInteger(parcel, fieldHeader);
            break;
          default:
            SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            break;
        }
      }
      SafeParcelReader.finishHeader(parcel, header);
      // A field absent from the parcel leaves its default, so data may be null here.
      return new ByteDataParcel(code, data, expires);
  }

  @Override
  public final Object[] newArray(int i) {
      return new ByteDataParcel[i];
  }
}
