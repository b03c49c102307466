/*
 * Client-side binder proxy for the native ad view delegate interface. Each method writes its
 * arguments into a fresh parcel and sends it under a fixed transaction code, which must match the
 * code the remote stub dispatches. Only getAdView reads a reply, unwrapping the returned interface
 * as an object wrapper.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import app.text.Strings;

public final class NativeAdViewDelegateProxy extends BinderProxy
	implements IAdMediationService
{
	public NativeAdViewDelegateProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
	}

	@Override
	public final void loadAd(String name, Wrappers.ObjectWrapper wrapper)
	{
		Parcel parcel = obtainParcel();
		parcel.writeString(name);
		ParcelUtil.writeObject(parcel, wrapper);
		// Argument order, name then wrapper, must match what the stub reads for code 1.
		transact(1, parcel);
	}

	@Override
	public final void trackImpression(Wrappers.ObjectWrapper wrapper, int value)
	{
		Parcel parcel = obtainParcel();
		ParcelUtil.writeObject(parcel, wrapper);
		parcel.writeInt(value);
		transact(5, parcel);
	}

	@Override
	public final void setListener(MediaContent listener) {
		// The helper sends the listener as the single interface argument under code 8; showAd,
		// setNativeAd, resumeAd and recordClick do the same with their own codes.
		Strings.Helpers.writeInterface(this, listener, 8);
	}

	@Override
	public final Wrappers.ObjectWrapper getAdView(String name)
	{
		Parcel parcel = obtainParcel();
		parcel.writeString(name);
		// Code 2 waits for a reply, and the result is the interface wrapper read from it.
		return Strings.Helpers.readInterface(transactForResult(2, parcel));
	}

	@Override
	public final void showAd(Wrappers.ObjectWrapper wrapper)
	{ 
		Strings.Helpers.writeInterface(this, wrapper, 9);
	}

	@Override
	public final void setNativeAd(Wrappers.ObjectWrapper wrapper) throws android.os.RemoteException
	{ 
		Strings.Helpers.writeInterface(this, wrapper, 3);
	}

	@Override
	public final void resumeAd(Wrappers.ObjectWrapper wrapper)
	{ 
		Strings.Helpers.writeInterface(this, wrapper, 7);
	}

	@Override
	public final void recordClick(Wrappers.ObjectWrapper wrapper)
	{ 
		Strings.Helpers.writeInterface(this, wrapper, 6);
	}

	/** Code 4, as the stub dispatches it. */
	@Override
	public final void destroy() {
		transactVoid(4, obtainParcel());
	}
}
