/*
 * Holds the three request fields and writes them into a parcel as a safe-parcel object, each field
 * under its own id.
 */
package app.ads2;

import android.os.Parcel;

import safeparcel.ParcelWriter;

/** The request parcel of the GASS service: version (1), package name (2) and scope (3). */
public final class ConnectRequest extends safeparcel.ParcelableBase {
    public final int version;
    public final String packageName;
    public final String scope;

    public ConnectRequest(int version, String packageName, String scope) {
        this.version = version;
        this.packageName = packageName;
        this.scope = scope;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be handed to finishObjectHeader after the last field,
        // which closes the object around the fields written in between.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeString(parcel, 2, packageName, false);
        ParcelWriter.writeString(parcel, 3, scope, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
