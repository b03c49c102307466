/*
 * Rebuilds an AdRequestParcel from a parcel written as a sequence of tagged fields. Each field
 * header is read as an int, and its low 16 bits pick which local variable receives the value. The
 * matching ParcelUtils reader gets the full header. Fields that never appear keep their defaults
 * of 0, 0L, false or null. Once the object's end position is reached, all 23 values go to the
 * AdRequestParcel constructor in tag order.
 */
package app.ads2;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Raw Parcelable.Creator, so createFromParcel returns Object and newArray returns Object[].
 * Callers must cast the results to AdRequestParcel.
 */
public final class AdRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value marks where this object's data ends. The loop below reads fields
        // until dataPosition reaches it.
        int validateObjectHeader = ParcelUtils.readHeader(parcel);

        int intField1 = 0;
        long longField2 = 0L;
        Bundle bundleField3 = null;
        int intField4 = 0;
        ArrayList<String> listField5 = null;
        boolean flagField6 = false;
        int intField7 = 0;
        boolean flagField8 = false;
        String stringField9 = null;
        StringPairParcelable stringPairParcelable = null;
        Location location = null;
        String stringField12 = null;
        Bundle bundleField13 = null;
        Bundle bundleField14 = null;
        ArrayList<String> listField15 = null;
        String stringField16 = null;
        String stringField17 = null;
        boolean flagField18 = false;
        StringParcelable stringParcelable = null;
        int intField20 = 0;
        String stringField21 = null;
        ArrayList<String> listField22 = null;
        int intField23 = 0;
        // Tags may come in any order. If a tag repeats, its later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Masking with 65535 keeps only the field id. For example, a header whose low 16 bits
            // are 11 is read as a Location.
            switch (65535 & readHeader) {
              case 1:
                intField1 = ParcelUtils.readIntField(parcel, readHeader);
                break;
              case 2:
                longField2 = ParcelUtils.readLongField(parcel, readHeader);
                break;
              case 3:
                bundleField3 = ParcelUtils.readBundleField(parcel, readHeader);
                break;
              case 4:
                intField4 = ParcelUtils.readIntField(parcel, readHeader);
                break;
              case 5:
                listField5 = ParcelUtils.readStringListField(parcel, readHeader);
                break;
              case 6:
                flagField6 = ParcelUtils.readBooleanField(parcel, readHeader);
                break;
              case 7:
                intField7 = ParcelUtils.readIntField(parcel, readHeader);
                break;
              case 8:
                flagField8 = ParcelUtils.readBooleanField(parcel, readHeader);
                break;
              case 9:
                stringField9 = ParcelUtils.readStringField(parcel, readHeader);
                break;
              case 10:
                // Tag 10 fills stringParcelable and tag 19 fills stringPairParcelable. The locals
                // are declared in a different order from their tags, so match them by name.
                stringParcelable = ParcelUtils.readParcelableField(parcel, readHeader, StringParcelable.CREATOR);
                break;
              case 11:
                location = ParcelUtils.readParcelableField(parcel, readHeader, Location.CREATOR);
                break;
              case 12:
                stringField12 = ParcelUtils.readStringField(parcel, readHeader);
                break;
              case 13:
                bundleField13 = ParcelUtils.readBundleField(parcel, readHeader);
                break;
              case 14:
                bundleField14 = ParcelUtils.readBundleField(parcel, readHeader);
                break;
              case 15:
                listField15 = ParcelUtils.readStringListField(parcel, readHeader);
                break;
              case 16:
                stringField16 = ParcelUtils.readStringField(parcel, readHeader);
                break;
              case 17:
                stringField17 = ParcelUtils.readStringField(parcel, readHeader);
                break;
              case 18:
                flagField18 = ParcelUtils.readBooleanField(parcel, readHeader);
                break;
              case 19:
                stringPairParcelable = ParcelUtils.readParcelableField(parcel, readHeader, StringPairParcelable.CREATOR);
                break;
              case 20:
                intField20 = ParcelUtils.readIntField(parcel, readHeader);
                break;
              case 21:
                stringField21 = ParcelUtils.readStringField(parcel, readHeader);
                break;
              case 22:
                listField22 = ParcelUtils.readStringListField(parcel, readHeader);
                break;
              case 23:
                intField23 = ParcelUtils.readIntField(parcel, readHeader);
                break;
              default:
                // Ids outside 1 to 23 go to skipUnknownField, so the loop moves past them instead
                // of stopping.
                ParcelUtils.skipUnknownField(parcel, readHeader);
                break;
            }
        }
        // Runs after the loop with the same end position that bounded the loop.
        ParcelUtils.finishHeader(parcel, validateObjectHeader);
        // Argument order follows tag numbers 1 to 23, not the order the locals were declared in.
        return new AdRequestParcel(intField1, longField2, bundleField3, intField4, listField5, flagField6, intField7, flagField8, stringField9, stringParcelable, location, stringField12, bundleField13, bundleField14, listField15, stringField16, stringField17, flagField18, stringPairParcelable, intField20, stringField21, listField22, intField23);
    }

  @Override
  public final Object[] newArray(int size) {
      // Creates a typed AdRequestParcel array of the requested size with every slot null.
      return new AdRequestParcel[size];
  }
}
