/*
 * Carries an ad request's configuration across a parcel: writeToParcel writes six numbered fields
 * inside an object header, and CREATOR reads them back by id into the same constructor. The JSON
 * settings travel as their text and are parsed again on reading, so the ids written and the ids
 * read must stay paired.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import safeparcel.ParcelWriter;

/**
 * The request configuration that an ad request's info parcel carries (its config, field 10): the
 * session id, the SDK version, the ad type, a JSON object of settings and two flags, the second
 * set for native ads. Its providers build it as RequestConfig, a name that RequestConfig.java gives
 * to another class, so it has this one.
 */
public final class RequestConfigParcel extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<RequestConfigParcel> CREATOR = new Parcelable.Creator<RequestConfigParcel>() {
        @Override
        public RequestConfigParcel createFromParcel(Parcel parcel) {
            // readHeader returns the parcel position where this object's fields end; the loop
            // below stops there.
            int end = ParcelWriter.readHeader(parcel);
            String sessionId = null, adType = null, json = null;
            SdkVersion sdkVersion = null;
            boolean flag = false, nativeAd = false;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                // The low 16 bits of each field header hold the field id; the whole header is
                // passed on to each reader.
                switch (field & 0xffff) {
                    case 1: sessionId = ParcelWriter.readString(parcel, field); break;
                    case 2: sdkVersion = ParcelWriter.readParcelable(parcel, field, SdkVersion.CREATOR); break;
                    case 3: adType = ParcelWriter.readString(parcel, field); break;
                    case 4: json = ParcelWriter.readString(parcel, field); break;
                    case 5: flag = ParcelWriter.readBoolean(parcel, field); break;
                    case 6: nativeAd = ParcelWriter.readBoolean(parcel, field); break;
                    // Ids this reader does not know are skipped, so a writer may add fields
                    // without breaking it.
                    default: ParcelWriter.skipUnknownField(parcel, field);
                }
            }
            ParcelWriter.ensureAtEnd(parcel, end);
            JSONObject settings;
            try {
                // Settings are never null after reading: an absent field and text that fails to
                // parse, such as "{bad", both give an empty JSON object.
                settings = json == null ? new JSONObject() : new JSONObject(json);
            } catch (JSONException e) {
                settings = new JSONObject();
            }
            return new RequestConfigParcel(sessionId, sdkVersion, adType, settings, flag, nativeAd);
        }

        @Override
        public RequestConfigParcel[] newArray(int size) {
            return new RequestConfigParcel[size];
        }
    };

    public final String sessionId;
    public final SdkVersion sdkVersion;
    public final String adType;
    public final JSONObject settings;
    public final boolean flag;
    public final boolean nativeAd;

    public RequestConfigParcel(String sessionId, SdkVersion sdkVersion, String adType, JSONObject settings, boolean flag,
            boolean nativeAd) {
        this.sessionId = sessionId;
        this.sdkVersion = sdkVersion;
        this.adType = adType;
        this.settings = settings;
        this.flag = flag;
        this.nativeAd = nativeAd;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value beginObjectHeader returns has to reach finishObjectHeader after the last field
        // is written.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, sessionId, false);
        ParcelWriter.writeParcelable(parcel, 2, sdkVersion, flags, false);
        ParcelWriter.writeString(parcel, 3, adType, false);
        // A null settings object is written as null but comes back from CREATOR as an empty
        // object.
        ParcelWriter.writeString(parcel, 4, settings == null ? null : settings.toString(), false);
        ParcelWriter.writeBoolean(parcel, 5, flag);
        ParcelWriter.writeBoolean(parcel, 6, nativeAd);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
