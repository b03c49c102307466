/*
 * Rebuilds a sign-in response from a parcel by reading tagged fields until the header's end
 * position. Each field header carries its id in the low 16 bits: 1 is the version, 2 a binder, 3
 * an ApiMessage, and 4 and 5 are two flags. Ids it does not recognise are skipped, and missing
 * fields keep their zero, null or false defaults.
 */
package gms.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.core2.ApiMessage;
import safeparcel.ParcelWriter;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readHeader(parcel);
        IBinder binder = null;
        ApiMessage message = null;
        int version = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // A continue in each case jumps straight to the next field; only unknown ids reach
            // skipUnknownField.
            switch (header & 0xFFFF) {
                case 1: {
                    version = ParcelWriter.readInt(parcel, header);
                } continue;
                case 2: {
                    binder = ParcelWriter.readBinder(parcel, header);
                } continue;
                case 3: {
                    message = ParcelWriter.readParcelable(parcel, header, ApiMessage.CREATOR);
                } continue;
                case 4: {
                    firstFlag = ParcelWriter.readBoolean(parcel, header);
                } continue;
                case 5: {
                    secondFlag = ParcelWriter.readBoolean(parcel, header);
                } continue;
                default: {
                    ParcelWriter.skipUnknownField(parcel, header);
                }
            }
        }

        // This call runs after the loop has reached the end position that readHeader reported.
        ParcelWriter.finishHeader(parcel, end);
        return new AccountResponse(version, binder, message, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array type must match the object type that createFromParcel returns.
        return new AccountResponse[size];
    }
}
