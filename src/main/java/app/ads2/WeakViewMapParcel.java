/*
 * Parcelable that carries a view and a map of named weak view references by wrapping each in a
 * binder object. writeToParcel writes them as fields 1 and 2 inside one header block, and the
 * constructor turns the two binders back into the objects.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.ads2.ObjectWrapper;

public final class WeakViewMapParcel extends safeparcel.ParcelableBase {
	public static final Parcelable.Creator<WeakViewMapParcel> CREATOR = new BinderPairCreator();

	public final View view;

	public final Map<String, WeakReference<View>> viewMap;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The returned start position is passed to endHeader to close the block once both fields
		// are written.
		final int beginHeader = safeparcel.ParcelWriter.beginHeader(parcel);

		safeparcel.ParcelWriter.writeBinder(parcel, 1, new BinderWrapper<>(view).asBinder(), false);

		safeparcel.ParcelWriter.writeBinder(parcel, 2, new BinderWrapper<>(viewMap).asBinder(), false);

		safeparcel.ParcelWriter.endHeader(parcel, beginHeader);
	}

	public WeakViewMapParcel(IBinder binder0, IBinder binder1) {
		// The unwrapped objects are cast unchecked, so a binder wrapping any other type fails here
		// with ClassCastException.
		this.view = (View) BinderWrapper.unwrap(ObjectWrapper.BinderHelper.getObject(binder0));
		this.viewMap = (Map) BinderWrapper.unwrap(ObjectWrapper.BinderHelper.getObject(binder1));
	}
}
