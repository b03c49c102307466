/*
 * Rebuilds an AdParcel from a parcel in the numbered-field format: it reads the object header to
 * learn where the fields end, reads fields one at a time and files each value by its id, then
 * passes all values to AdParcel's constructor. The order in which fields arrive does not matter,
 * but the constructor's argument order does. Field 53, a list of ints, has its own reader here;
 * every other field uses a ParcelUtils reader for its type.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Reads an AdParcel back from the fields that its writeToParcel writes; unknown ids are skipped. */
public final class RequestParcelCreator implements Parcelable.Creator<AdParcel> {
    @Override
    public AdParcel createFromParcel(Parcel parcel) {
        // end is the position just past this object's last field; reading stops there and
        // validateEnd is given it at the close.
        int end = ParcelUtils.readHeader(parcel);
        // Each value starts at its Java default, 0, 0f, 0L, false or null, and keeps it when the
        // parcel has no field of that id; a missing boolean reads as false and a missing list as
        // null.
        int versionCode = 0;
        Bundle extras = null;
        AdRequestParcel request = null;
        AdSize response = null;
        String adUnitId = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String contentUrl = null;
        String appId = null;
        String sessionId = null;
        SdkVersion adSize = null;
        Bundle serverParams = null;
        int loadFlags = 0;
        List<String> impressionUrls = null;
        Bundle customTargeting = null;
        boolean isTestMode = false;
        int timeout = 0;
        int refreshInterval = 0;
        float density = 0f;
        String adapterClassName = null;
        long timestamp = 0L;
        String nonce = null;
        List<String> trackingUrls = null;
        String clickUrl = null;
        VideoConfig videoConfig = null;
        List<String> errorUrls = null;
        long expiration = 0L;
        String body = null;
        float scale = 0f;
        boolean isRewarded = false;
        int orientation = 0;
        int layoutType = 0;
        boolean allowSkip = false;
        boolean autoPlay = false;
        String title = null;
        String rewardType = null;
        boolean hasVideo = false;
        int rewardAmount = 0;
        Bundle mediationExtras = null;
        String rewardCurrency = null;
        ParcelableInt rewardInfo = null;
        boolean isOptional = false;
        Bundle localExtras = null;
        String signature = null;
        String adNetworkName = null;
        String adNetworkClass = null;
        boolean isCustomEvent = false;
        List<Integer> errorCodes = null;
        String requestId = null;
        List<String> experimentIds = null;
        int maxAdsPerRequest = 0;
        boolean isPersonalized = false;
        boolean isLocationEnabled = false;
        boolean isTestDevice = false;
        ArrayList<String> keywords = null;
        String label = null;
        AdParcelable trackingInfo = null;
        String debugInfo = null;
        Bundle metadata = null;
        // Each pass reads one field header and hands it to the reader for that id; the loop runs
        // until the position reaches end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // getFieldId takes the id out of the header and the case labels map ids to values;
            // case order and parcel order need not agree, since each value is kept by id.
            switch (ParcelUtils.getFieldId(header)) {
                case 1:
                    // versionCode stays 0 when field 1 is missing.
                    versionCode = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    // Bundles such as extras here are read whole; an absent bundle stays null, not
                    // empty.
                    extras = ParcelUtils.readBundle(parcel, header);
                    break;
                case 3:
                    // Nested parcelables are read with the CREATOR of their own class, so each
                    // must match the layout its class writes.
                    request = ParcelUtils.readParcelable(parcel, header, AdRequestParcel.CREATOR);
                    break;
                case 4:
                    response = ParcelUtils.readParcelable(parcel, header, AdSize.CREATOR);
                    break;
                case 5:
                    adUnitId = ParcelUtils.readString(parcel, header);
                    break;
                case 6:
                    // ApplicationInfo and PackageInfo use the platform's own creators.
                    applicationInfo = ParcelUtils.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = ParcelUtils.readParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    contentUrl = ParcelUtils.readString(parcel, header);
                    break;
                case 9:
                    appId = ParcelUtils.readString(parcel, header);
                    break;
                case 10:
                    sessionId = ParcelUtils.readString(parcel, header);
                    break;
                case 11:
                    adSize = ParcelUtils.readParcelable(parcel, header, SdkVersion.CREATOR);
                    break;
                case 12:
                    serverParams = ParcelUtils.readBundle(parcel, header);
                    break;
                case 13:
                    loadFlags = ParcelUtils.readInt(parcel, header);
                    break;
                case 14:
                    // String-list fields, like 14 here and 27, 30, 55 and 60 below, stay null when
                    // absent.
                    impressionUrls = ParcelUtils.readStringList(parcel, header);
                    break;
                case 15:
                    customTargeting = ParcelUtils.readBundle(parcel, header);
                    break;
                case 16:
                    isTestMode = ParcelUtils.readBoolean(parcel, header);
                    break;
                // No case reads id 17, so a field with that id falls to the default and is
                // skipped.
                case 18:
                    timeout = ParcelUtils.readInt(parcel, header);
                    break;
                case 19:
                    refreshInterval = ParcelUtils.readInt(parcel, header);
                    break;
                case 20:
                    density = ParcelUtils.readFloat(parcel, header);
                    break;
                case 21:
                    adapterClassName = ParcelUtils.readString(parcel, header);
                    break;
                // Ids 22 to 24 have no case and are skipped the same way; timestamp is a long read
                // whole, 0L when absent.
                case 25:
                    timestamp = ParcelUtils.readLong(parcel, header);
                    break;
                case 26:
                    nonce = ParcelUtils.readString(parcel, header);
                    break;
                case 27:
                    trackingUrls = ParcelUtils.readStringList(parcel, header);
                    break;
                case 28:
                    clickUrl = ParcelUtils.readString(parcel, header);
                    break;
                case 29:
                    videoConfig = ParcelUtils.readParcelable(parcel, header, VideoConfig.CREATOR);
                    break;
                case 30:
                    errorUrls = ParcelUtils.readStringList(parcel, header);
                    break;
                case 31:
                    expiration = ParcelUtils.readLong(parcel, header);
                    break;
                // Id 32 has no case and is skipped; fields resume at 33.
                case 33:
                    body = ParcelUtils.readString(parcel, header);
                    break;
                case 34:
                    scale = ParcelUtils.readFloat(parcel, header);
                    break;
                case 35:
                    orientation = ParcelUtils.readInt(parcel, header);
                    break;
                case 36:
                    layoutType = ParcelUtils.readInt(parcel, header);
                    break;
                case 37:
                    allowSkip = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 38:
                    autoPlay = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 39:
                    title = ParcelUtils.readString(parcel, header);
                    break;
                case 40:
                    // isRewarded has id 40 but sits right after scale in the constructor call, so
                    // the case order here says nothing about argument order.
                    isRewarded = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 41:
                    rewardType = ParcelUtils.readString(parcel, header);
                    break;
                case 42:
                    hasVideo = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 43:
                    rewardAmount = ParcelUtils.readInt(parcel, header);
                    break;
                case 44:
                    mediationExtras = ParcelUtils.readBundle(parcel, header);
                    break;
                case 45:
                    rewardCurrency = ParcelUtils.readString(parcel, header);
                    break;
                case 46:
                    // rewardInfo, field 46, is a nested ParcelableInt read with its creator.
                    rewardInfo = ParcelUtils.readParcelable(parcel, header, ParcelableInt.CREATOR);
                    break;
                case 47:
                    isOptional = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 48:
                    localExtras = ParcelUtils.readBundle(parcel, header);
                    break;
                case 49:
                    signature = ParcelUtils.readString(parcel, header);
                    break;
                case 50:
                    adNetworkName = ParcelUtils.readString(parcel, header);
                    break;
                case 51:
                    adNetworkClass = ParcelUtils.readString(parcel, header);
                    break;
                case 52:
                    isCustomEvent = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 53:
                    // Field 53 is read by readIntList below, which returns null for an empty field
                    // rather than an empty list.
                    errorCodes = readIntList(parcel, header);
                    break;
                case 54:
                    requestId = ParcelUtils.readString(parcel, header);
                    break;
                case 55:
                    experimentIds = ParcelUtils.readStringList(parcel, header);
                    break;
                case 56:
                    maxAdsPerRequest = ParcelUtils.readInt(parcel, header);
                    break;
                case 57:
                    isPersonalized = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 58:
                    isLocationEnabled = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 59:
                    isTestDevice = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 60:
                    // keywords keeps its ArrayList type into the constructor, unlike the other
                    // string lists.
                    keywords = ParcelUtils.readStringList(parcel, header);
                    break;
                case 61:
                    label = ParcelUtils.readString(parcel, header);
                    break;
                // Id 62 has no case and is skipped; 63 reads a nested AdParcelable with its own
                // creator.
                case 63:
                    trackingInfo = ParcelUtils.readParcelable(parcel, header, AdParcelable.CREATOR);
                    break;
                case 64:
                    debugInfo = ParcelUtils.readString(parcel, header);
                    break;
                case 65:
                    metadata = ParcelUtils.readBundle(parcel, header);
                    break;
                default:
                    // Unknown ids, the gaps above among them, go to skipUnknownField so that extra
                    // fields do not stop the read.
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // validateEnd is given end to check the final position against before the values are used.
        ParcelUtils.validateEnd(parcel, end);
        // Arguments are positional: adding or moving a field means changing this list, the
        // variable above and AdParcel's constructor in step.
        return new AdParcel(versionCode, extras, request, response, adUnitId, applicationInfo,
                packageInfo, contentUrl, appId, sessionId, adSize, serverParams, loadFlags,
                impressionUrls, customTargeting, isTestMode, timeout, refreshInterval, density,
                adapterClassName, timestamp, nonce, trackingUrls, clickUrl, videoConfig, errorUrls,
                expiration, body, scale, isRewarded, orientation, layoutType, allowSkip, autoPlay,
                title, rewardType, hasVideo, rewardAmount, mediationExtras, rewardCurrency,
                rewardInfo, isOptional, localExtras, signature, adNetworkName, adNetworkClass,
                isCustomEvent, errorCodes, requestId, experimentIds, maxAdsPerRequest,
                isPersonalized, isLocationEnabled, isTestDevice, keywords, label, trackingInfo,
                debugInfo, metadata);
    }

    /** Field 53: a count, then that many ints; an absent field stays null. */
    private static List<Integer> readIntList(Parcel parcel, int header) {
        // readSize gives the byte length of the field's payload, and start is where that payload
        // begins, after the header.
        int size = ParcelUtils.readSize(parcel, header);
        int start = parcel.dataPosition();
        // A payload of zero bytes gives null, the same as a field that is absent.
        if (size == 0) {
            return null;
        }
        // The payload is a count followed by that many ints; with size 12 and count 2 the loop
        // reads 2 ints, 12 bytes in all with the count.
        int count = parcel.readInt();
        List<Integer> values = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            values.add(parcel.readInt());
        }
        // Jumping to start + size puts the parcel at the next field whatever the loop read, so
        // extra bytes in the payload are passed over.
        parcel.setDataPosition(start + size);
        return values;
    }

    @Override
    public AdParcel[] newArray(int size) {
        return new AdParcel[size];
    }
}
