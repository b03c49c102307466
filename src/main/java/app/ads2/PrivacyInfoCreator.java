/*
 * Reads a PrivacyInfo from a Parcel as a sequence of headers, each followed by its value. Integer
 * fields 1, 2 and 5 and string fields 3 and 4 are collected until the object's end position, and
 * other ids are skipped.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrivacyInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AdUtils.ParcelUtils.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults of 0 or null.
        int field5 = 0;
        int field1 = 0;
        int field2 = 0;
        String field3 = null;
        String field4 = null;
        // end comes from the object header; reading stops there so that data after this object is
        // left alone.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 0xffff & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                // Unknown ids are skipped by size, so readers tolerate fields they
                                // don't know about.
                                AdUtils.ParcelUtils.skipUnknownField(parcel, header);
                            } else {
                                field5 = AdUtils.ParcelUtils.readInt(parcel, header);
                            }
                        } else {
                            field4 = AdUtils.ParcelUtils.createString(parcel, header);
                        }
                    } else {
                        field3 = AdUtils.ParcelUtils.createString(parcel, header);
                    }
                } else {
                    field2 = AdUtils.ParcelUtils.readInt(parcel, header);
                }
            } else {
                field1 = AdUtils.ParcelUtils.readInt(parcel, header);
            }
        }
        AdUtils.ParcelUtils.ensureAtEnd(parcel, end);
        // The constructor takes field 5 third and the two strings last, which is not the order of
        // the ids.
        return new PrivacyInfo(field1, field2, field5, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PrivacyInfo[size];
    }
}
