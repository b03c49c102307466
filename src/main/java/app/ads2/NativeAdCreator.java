/*
 * A Parcelable creator that rebuilds DrmInitData objects from a parcel and allocates typed arrays
 * of them.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class NativeAdCreator
	implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel in)
	{
		return new DrmInitData(in);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new DrmInitData[size];
	}
}
