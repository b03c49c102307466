/*
 * Parcelable holder of a version code, a byte array and a size, written as fields 1, 2 and 3 and
 * read back through BytesParcelCreator.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteDataParcel extends ParcelModule.ParcelableBase {
    public static final Parcelable.Creator<ByteDataParcel> CREATOR = new BytesParcelCreator();
    public final byte[] data;
    public final int size;
    public final int versionCode;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is needed by finishObjectHeader to close the object, so the
        // two calls must bracket the field writes.
        int beginObjectHeader = AdsUtil.ParcelUtils.beginObjectHeader(parcel);
        AdsUtil.ParcelUtils.writeInt(parcel, 1, this.versionCode);
        AdsUtil.ParcelUtils.writeByteArray(parcel, 2, this.data, false);
        AdsUtil.ParcelUtils.writeInt(parcel, 3, this.size);
        AdsUtil.ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    public ByteDataParcel(int i, byte[] bArr, int i2) {
        this.versionCode = i;
        // The array is copied so later changes to the caller's array do not reach this object;
        // null stays null.
        this.data = bArr == null ? null : Arrays.copyOf(bArr, bArr.length);
        this.size = i2;
    }
}
