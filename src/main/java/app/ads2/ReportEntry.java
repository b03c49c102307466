/*
 * Parcelable record of a named event: a name, a timestamp, event details and an extra Bundle.
 * writeToParcel stores them as numbered fields 1 to 4 inside an object header, and CREATOR is a
 * BundleParcelCreator.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ReportEntry extends ParcelableBase {
    public static final Parcelable.Creator<ReportEntry> CREATOR = new BundleParcelCreator();
    public String name;
    public AppEventData details;
    public Bundle extras;
    public long timestamp;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // endHeader needs the position returned by beginHeader. All fields must be written between
        // those two calls, so that the header can record where the object ends.
        int beginObjectHeader = ParcelUtils.beginHeader(dest);
        ParcelUtils.writeString(dest, 1, this.name, false);
        ParcelUtils.writeLong(dest, 2, this.timestamp);
        ParcelUtils.writeParcelable(dest, 3, this.details, flags, false);
        ParcelUtils.writeBundle(dest, 4, this.extras, false);
        ParcelUtils.endHeader(dest, beginObjectHeader);
    }

    public ReportEntry(String name, long timestamp, AppEventData details, Bundle extras) {
        this.name = name;
        this.timestamp = timestamp;
        this.details = details;
        this.extras = extras;
    }
}
