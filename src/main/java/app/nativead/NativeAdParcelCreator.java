/*
 * Rebuilds a NativeAdParcel by reading field headers until the object's end position and
 * dispatching on each field id. The collected values then go to the NativeAdParcel constructor.
 */
package app.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

public final class NativeAdParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    int end = ParcelWriter.validateObjectHeader(in);
    // These defaults stand for absent fields: false for the flag and null for both binders. For
    // example, a parcel without field 2 yields a null remoteAdapter.
    boolean bl = false;
    IBinder iBinder = null;
    IBinder iBinder2 = null;
    while (in.dataPosition() < end) {
      int k = in.readInt();
      // The low 16 bits of the header hold the field id.
      switch (65535 & k) {
        case 1:
          bl = ParcelWriter.readBoolean(in, k);
          break;
        case 2:
          iBinder = ParcelWriter.readIBinder(in, k);
          break;
        case 3:
          iBinder2 = ParcelWriter.readIBinder(in, k);
          break;
        default:
          // Unknown ids are skipped rather than rejected, so the loop still reaches the end
          // position.
          ParcelWriter.skipUnknownField(in, k);
      }
    }
    ParcelWriter.ensureAtEnd(in, end);
    return new NativeAdParcel(bl, iBinder, iBinder2);
  }

  @Override
  public final Object[] newArray(int i) {
    return new NativeAdParcel[i];
  }
}
