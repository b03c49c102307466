/*
 * Holds a DRM scheme type and its initialization bytes, written to a parcel in the same order the
 * parcel constructor reads them back. Equality and hash code compare both fields by content.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

/**
 * The DRM data of a media track: the protection scheme's type and its initialization bytes.
 */
public final class DrmInitData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NativeAdCreator();

    public final String schemeType;
    public final byte[] data;

    public DrmInitData(Parcel in) {
        this.schemeType = in.readString();
        this.data = in.createByteArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(schemeType);
        out.writeByteArray(data);
    }

    @Override
    public final boolean equals(Object obj) {
        // String.valueOf turns a null scheme into "null", so two null schemes compare equal, and
        // Arrays.equals also counts two null arrays as equal.
        return obj instanceof DrmInitData && String.valueOf(schemeType).equals(String.valueOf(((DrmInitData) obj).schemeType))
                && Arrays.equals(data, ((DrmInitData) obj).data);
    }

    @Override
    public final int hashCode() {
        // Treats nulls the same way as equals does, so equal objects get equal hash codes.
        return 31 * String.valueOf(schemeType).hashCode() + Arrays.hashCode(data);
    }
}
