/*
 * Rebuilds a WeakViewMapParcel from a parcel by reading a length-delimited block of tagged fields,
 * keeping the binders tagged 1 and 2 and skipping any other field.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;


public final class BinderPairCreator
    implements Parcelable.Creator
{

     @Override
     public Object createFromParcel(Parcel in) {
          IBinder foundViewMap = null;
          IBinder foundMap = null;
          int end = ParcelUtils.readHeader(in);
          while (in.dataPosition() < end) {
               int header = in.readInt();
               // Only the low 16 bits of the header are the field id, and a field that is absent
               // from the parcel leaves its binder null.
               switch (header & 0xFFFF) {
               case 1:
                    foundViewMap = ParcelUtils.readBinder(in, header);
                    break;
               case 2:
                    foundMap = ParcelUtils.readBinder(in, header);
                    break;
               default:
                    ParcelUtils.skipUnknownField(in, header);
               }
          }
          ParcelUtils.finishHeader(in, end);
          return new WeakViewMapParcel(foundViewMap, foundMap);
     }

     @Override
     public Object[] newArray(int length) { return new WeakViewMapParcel[length]; }

}
