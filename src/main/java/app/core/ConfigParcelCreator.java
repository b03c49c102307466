/*
 * Rebuilds a ConfigParcel from data written by ConfigParcel.writeToParcel, reading tagged fields
 * until the object's end position. The low 16 bits of each header select the field. Unknown ids
 * are skipped, and fields that are not present keep their defaults of false, 0 or null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

public final class ConfigParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the position where this object's data ends; the loop reads headers until
      // dataPosition reaches it.
      int end = ParcelWriter.readObjectEnd(parcel);
      // These are the values for absent ids. Priority defaults to 0 here, not to the -1 that
      // ConfigParcel's short constructor sets.
      float volume = 0.0F;
      boolean hidden = false;
      String title = null;
      int priority = 0;
      boolean locked = false;
      boolean visible = false;
      boolean autoPlay = false;
      boolean animated = false;
      boolean muted = false;

      while(true) {
         int position = parcel.dataPosition();
         if(position < end) {
            int header = parcel.readInt();
            // Only the low 16 bits name the field, and the whole header goes to the read helper;
            // for example, 65535 & 0x00040007 is 7, so priority is read.
            switch(65535 & header) {
            case 2:
               autoPlay = ParcelWriter.readBoolean(parcel, header);
               break;
            case 3:
               muted = ParcelWriter.readBoolean(parcel, header);
               break;
            case 4:
               title = ParcelWriter.readString(parcel, header);
               break;
            case 5:
               visible = ParcelWriter.readBoolean(parcel, header);
               break;
            case 6:
               volume = ParcelWriter.readFloat(parcel, header);
               break;
            case 7:
               priority = ParcelWriter.readInt(parcel, header);
               break;
            case 8:
               locked = ParcelWriter.readBoolean(parcel, header);
               break;
            case 9:
               animated = ParcelWriter.readBoolean(parcel, header);
               break;
            case 10:
               hidden = ParcelWriter.readBoolean(parcel, header);
               break;
            default:
               // Skipping unknown ids lets a parcel that carries extra fields still decode; the
               // helper is given the header so it can move past the value.
               ParcelWriter.skipField(parcel, header);
            }
         } else {
            // This runs once dataPosition is no longer below end, and the instance is built only
            // after it returns.
            ParcelWriter.checkEnd(parcel, end);
            ConfigParcel result = new ConfigParcel(autoPlay, muted, title, visible, volume, priority, locked, animated, hidden);
            return result;
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Used for array-typed Parcelable reads; the entries start as null.
      return new ConfigParcel[size];
   }
}
