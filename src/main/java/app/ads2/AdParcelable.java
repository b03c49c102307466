/*
 * Serializes an ad record into a Parcel as tagged fields inside an object header. Code, label and
 * flags go under ids 1 to 3, and version goes under id 1000.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdParcelable extends ParcelSupport.ParcelableBase
{
	public static final Parcelable.Creator<AdParcelable> CREATOR = new AdParcelableCreator();
	public final int code;
	public final String label;
	public final int flags;
	public final int version;
	public AdParcelable(final int version, final int code, final String label, final int flags)
	{
		super();
		this.version = version;
		this.code = code;
		this.label = label;
		this.flags = flags;
	}
	@Override
	public final void writeToParcel(final Parcel parcel, final int n)
	{
		// The position returned here must reach finishObjectHeader after every field is written,
		// so that all the writes fall inside the header.
		final int headerPosition = ParcelCodec.ParcelUtils.beginObjectHeader(parcel);
		ParcelCodec.ParcelUtils.writeInt(parcel, 1, this.code);
		ParcelCodec.ParcelUtils.writeString(parcel, 2, this.label, false);
		ParcelCodec.ParcelUtils.writeInt(parcel, 3, this.flags);
		ParcelCodec.ParcelUtils.writeInt(parcel, 1000, this.version);
		ParcelCodec.ParcelUtils.finishObjectHeader(parcel, headerPosition);
	}
}
