/*
 * Parcelable pair of an id string and a Bundle of extras. It writes them with AdUtils.ParcelUtils
 * as numbered fields inside one object header.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInfo extends ParcelSupport.ParcelableBase {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new BundleStringCreator();
    public final Bundle extras;
    public final String id;

    public ParcelableInfo(String id, Bundle extras) {
        this.id = id;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is kept so endHeader can complete the header once both fields are
        // written.
        int headerPosition = AdUtils.ParcelUtils.beginHeader(parcel);
        // Field ids 1 and 2 are how a reader tells the id from the extras.
        AdUtils.ParcelUtils.writeString(parcel, 1, this.id, false);
        AdUtils.ParcelUtils.writeBundle(parcel, 2, this.extras, false);
        AdUtils.ParcelUtils.endHeader(parcel, headerPosition);
    }
}
