/*
 * Parcelable value naming a feature and its version, where a long version of -1 means that the
 * legacy int version applies. Equality and hashing use the name and getVersion(), so Feature("x",
 * 3, -1) equals Feature("x", 3L). writeToParcel emits fields 1 to 3, which FeatureCreator reads
 * back.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

import gms.auth.ToStringHelper;

import safeparcel.ParcelableBase;

import java.util.Arrays;

public class Feature extends ParcelableBase {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    public final String name;


    @Deprecated
    public final int legacyVersion;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Feature)) {

            return false;
        }
        Feature otherFeature = (Feature) other;
        // Two null names count as equal, and a non-null name is compared with equals.
        if ((this.name != null && this.name.equals(otherFeature.name) || (this.name == null && otherFeature.name == null)) && getVersion() == otherFeature.getVersion()) {

            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the effective version, boxed as Long, so that features which compare equal also
        // hash equally.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public String toString() {
        ToStringHelper toStringHelper = ParcelWriter.toStringHelper(this);
        toStringHelper.addField("name", this.name);
        toStringHelper.addField("version", getVersion());
        return toStringHelper.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int writeHeader = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeString(dest, 1, this.name, false);

        ParcelWriter.writeInt(dest, 2, this.legacyVersion);
        // Writes the effective version, not the raw field. For legacy 3 with version -1, both
        // fields 2 and 3 carry 3, and the rebuilt object still equals the original.
        ParcelWriter.writeLong(dest, 3, getVersion());
        ParcelWriter.finishObjectHeader(dest, writeHeader);
    }

    public Feature(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
        // -1 marks the legacy version as unset; getVersion() returns the long version whenever it
        // is not -1.
        this.legacyVersion = -1;
    }

    // Falls back to the legacy int version when no long version was set
    public long getVersion() {
        if (this.version == -1) {
            return (long) this.legacyVersion;
        }
        return this.version;
    }


    /**
     * -1 here sends getVersion() to legacyVersion.
     */
    public final long version;
}
