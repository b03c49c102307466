/*
 * Parcelable record of an event name, its parameters in a BundleWrapper, an origin string and a
 * timestamp. The copy constructor keeps another instance's name, params and origin but replaces
 * the timestamp, so both instances share the same BundleWrapper. writeToParcel stores the four
 * values as fields 2 to 5.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import ParcelUtil.ParcelWriter;

import app.text.Helpers;

import safeparcel.ParcelableBase;

public class OriginInfo extends ParcelableBase {
    public static final Parcelable.Creator<OriginInfo> CREATOR = new OriginInfoCreator();
    public final String name;
    public final BundleWrapper params;
    public final String origin;
    public final long timestamp;

    public OriginInfo(String str, BundleWrapper bundleWrapper, String str2, long j) {
        this.name = str;
        this.params = bundleWrapper;
        this.origin = str2;
        this.timestamp = j;
    }

    public final String toString() {
        String str = this.origin;
        String str2 = this.name;
        String strValueOf = String.valueOf(this.params);
        // The constant 21 is the total length of the fixed labels "origin=", ",name=" and
        // ",params=" (7+6+8). It is combined with the lengths of origin, name and params text to
        // size the result.
        int iLengthOffset = Helpers.lengthOffset(str2, Helpers.lengthOffset(str, 21));
        return Helpers.appendTwoStrings(Helpers.buildStrings(strValueOf.length() + iLengthOffset, "origin=", str, ",name=", str2), ",params=", strValueOf);
    }

    public OriginInfo(OriginInfo originInfo, long j) {
        // A null source fails here, before any field is copied.
        ParcelWriter.requireNonNull(originInfo);
        this.name = originInfo.name;
        this.params = originInfo.params;
        this.origin = originInfo.origin;
        this.timestamp = j;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int iWriteHeader = ParcelWriter.writeHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeParcelable(parcel, 3, this.params, i, false);
        ParcelWriter.writeString(parcel, 4, this.origin, false);
        ParcelWriter.writeLong(parcel, 5, this.timestamp);
        ParcelWriter.finishWrite(parcel, iWriteHeader);
    }
}
