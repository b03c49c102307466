/*
 * Holds a three-part version number as an immutable parcelable value. writeToParcel writes the
 * parts under ids 1 to 3 inside an object header, and CREATOR, a ThreeIntCreator, is the reading
 * side. equals and hashCode use all three parts, and toString joins them with dots.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.ParcelableBase;

public final class AdVersion extends ParcelableBase {
    public static final Parcelable.Creator<AdVersion> CREATOR = new ThreeIntCreator();
    public final int major;
    public final int minor;
    public final int patch;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position is kept so finishObjectHeader can complete the header after the
        // three fields are written.
        int headerPosition = AdsUtil.ParcelUtils.beginObjectHeader(parcel);
        AdsUtil.ParcelUtils.writeInt(parcel, 1, this.major);
        AdsUtil.ParcelUtils.writeInt(parcel, 2, this.minor);
        AdsUtil.ParcelUtils.writeInt(parcel, 3, this.patch);
        AdsUtil.ParcelUtils.finishObjectHeader(parcel, headerPosition);
    }

    public AdVersion(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof AdVersion) {
            AdVersion adVersion = (AdVersion) obj;
            // Every part must match; 1.2.3 and 1.3.2 are unequal.
            if (adVersion.patch == this.patch && adVersion.minor == this.minor && adVersion.major == this.major) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the parts in major, minor, patch order, consistent with equals.
        return Arrays.hashCode(new int[]{this.major, this.minor, this.patch});
    }

    @Override
    public final String toString() {
        int i = this.major;
        int i2 = this.minor;
        int i3 = this.patch;
        // 35 is only an initial capacity and the builder grows if needed. Example: major 20, minor
        // 1, patch 0 give 20.1.0.
        StringBuilder sb = new StringBuilder(35);
        sb.append(i);
        sb.append(".");
        sb.append(i2);
        sb.append(".");
        sb.append(i3);
        return sb.toString();
    }
}
