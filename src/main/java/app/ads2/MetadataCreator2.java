/*
 * Rebuilds an AdRequestInfoParcel from a Parcel holding a header-delimited sequence of tagged
 * fields. Each field header is read, the field id is taken from its low 16 bits, and the matching
 * reader fills one local, while unknown ids are skipped. Once the loop reaches the end position,
 * all locals go to the AdRequestInfoParcel constructor in field-id order.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MetadataCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        // Fields absent from the parcel stay null, or false for the flag.
        Bundle bundle = null;
        SdkVersion sdkVersion = null;
        ApplicationInfo applicationInfo = null;
        String firstString = null;
        ArrayList<String> arrayList = null;
        PackageInfo packageInfo = null;
        String secondString = null;
        String thirdString = null;
        boolean flag = false;
        RequestConfigParcel requestConfig = null;
        String fourthString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids 1 to 11 are Bundle, SdkVersion, ApplicationInfo, a string, a string list,
            // PackageInfo, a string, the flag, a string, RequestConfigParcel and a string; a
            // repeated id keeps its last value.
            switch (0xFFFF & header) {
                default: {
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
                }
                case 11: {
                    fourthString = ParcelUtils.readStringField(parcel, header);
                    break;
                }
                case 10: {
                    // Nested parcelables are built by their own CREATOR, so their inner layout is
                    // read by those types.
                    requestConfig = ParcelUtils.readParcelableField(parcel, header, RequestConfigParcel.CREATOR);
                    break;
                }
                case 9: {
                    thirdString = ParcelUtils.readStringField(parcel, header);
                    break;
                }
                case 8: {
                    flag = ParcelUtils.readBooleanField(parcel, header);
                    break;
                }
                case 7: {
                    secondString = ParcelUtils.readStringField(parcel, header);
                    break;
                }
                case 6: {
                    packageInfo = ParcelUtils.readParcelableField(parcel, header, PackageInfo.CREATOR);
                    break;
                }
                case 5: {
                    arrayList = ParcelUtils.readStringListField(parcel, header);
                    break;
                }
                case 4: {
                    firstString = ParcelUtils.readStringField(parcel, header);
                    break;
                }
                case 3: {
                    applicationInfo = ParcelUtils.readParcelableField(parcel, header, ApplicationInfo.CREATOR);
                    break;
                }
                case 2: {
                    sdkVersion = ParcelUtils.readParcelableField(parcel, header, SdkVersion.CREATOR);
                    break;
                }
                case 1: {
                    bundle = ParcelUtils.readBundleField(parcel, header);
                    break;
                }
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        // Argument order follows field ids 1 through 11, so adding a field means extending both
        // the switch and this call.
        return new AdRequestInfoParcel(bundle, sdkVersion, applicationInfo, firstString, arrayList, packageInfo, secondString, flag, thirdString, requestConfig, fourthString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdRequestInfoParcel[size];
    }
}
