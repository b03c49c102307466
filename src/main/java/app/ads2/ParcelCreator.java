/*
 * Rebuilds a ParcelPayload from a parcel laid out as a header followed by tagged fields, reading
 * until the end position that the header yields. Fields absent from the parcel keep their
 * defaults: null for strings and the bundle, false for the flag, and zero for numbers.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        Bundle bundle = null;
        String adUnitId = null;
        String packageName = null;
        String adId = null;
        String appId = null;
        boolean adClickInProgress = false;
        String nonce = null;
        long currentTimeMillis = 0;
        int version = 0;

        long cald = 0;
        // validReserved is the end position; the loop stops once dataPosition reaches it.
        int validReserved = AdsUtil.ParcelUtils.readHeader(in);
        while (in.dataPosition() < validReserved) {
            int fieldId = in.readInt();
            // Only the low 16 bits of each field header choose the field, while the whole header
            // goes to the reader. For example, header 0x00080003 masks to 3 and fills cald. A
            // field id seen twice keeps its last value.
            switch (0xffff & fieldId) {
                case 2:
                    adUnitId = AdsUtil.ParcelUtils.readString(in, fieldId);
                    break;
                case 3:
                    cald = AdsUtil.ParcelUtils.readLong(in, fieldId);
                    break;
                case 4:
                    packageName = AdsUtil.ParcelUtils.readString(in, fieldId);
                    break;
                case 5:
                    appId = AdsUtil.ParcelUtils.readString(in, fieldId);
                    break;
                case 6:
                    adId = AdsUtil.ParcelUtils.readString(in, fieldId);
                    break;
                case 7:
                    bundle = AdsUtil.ParcelUtils.readBundle(in, fieldId);
                    break;
                case 8:
                    adClickInProgress = AdsUtil.ParcelUtils.readBoolean(in, fieldId);
                    break;
                case 9:
                    currentTimeMillis = AdsUtil.ParcelUtils.readLong(in, fieldId);
                    break;
                case 10:
                    nonce = AdsUtil.ParcelUtils.readString(in, fieldId);
                    break;
                case 11:
                    version = AdsUtil.ParcelUtils.readIntField(in, fieldId);
                    break;
                default:
                    // Unknown ids are skipped, so parcels carrying extra fields still parse.
                    AdsUtil.ParcelUtils.skipUnknownField(in, fieldId);
                    break;
            }
        }
        // finishHeader receives the same end position after the loop.
        AdsUtil.ParcelUtils.finishHeader(in, validReserved);
        // Constructor arguments follow field ids 2 through 11 in order.
        return new ParcelPayload(adUnitId, cald, packageName, appId, adId, bundle, adClickInProgress, currentTimeMillis, nonce, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelPayload[size];
    }
}
