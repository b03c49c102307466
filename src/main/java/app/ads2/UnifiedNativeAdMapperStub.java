/*
 * Serves the unified native ad mapper Binder interface. asInterface gives callers the local object
 * when the binder is in the same process, and a UnifiedNativeAdMapperProxy otherwise.
 * dispatchTransaction turns each incoming code into a call on this object. Every handled case
 * casts this to NativeAdAdapter, so a subclass of any other type would fail with
 * ClassCastException. Getter codes read either a delegate field or an adapter method and write the
 * value after writeNoException. Codes 19 to 22 report impressions, clicks and view tracking, and
 * they read their IObjectWrapper arguments from the incoming parcel.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

/**
 * Binder stub for the unified native ad mapper interface. Incoming
 * transactions are dispatched to the {@link NativeAdAdapter} subclass.
 */
public abstract class UnifiedNativeAdMapperStub extends Binder2 implements
		AdInfoInterface 
{
	public UnifiedNativeAdMapperStub() 
	{
		// This is the same descriptor string that asInterface passes to queryLocalInterface.
		super ("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
	}

	static public AdInfoInterface asInterface (IBinder iBinder)
	{
		// A null binder gives null and not a proxy around null.
		if (iBinder == null)
		{
			return null;
		}

		IInterface localIInterface = iBinder
				.queryLocalInterface ("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
		// Within one process, queryLocalInterface returns the local object, so calls go to it
		// directly and skip parcel marshalling.
		if (localIInterface instanceof AdInfoInterface)
		{
			return (AdInfoInterface) localIInterface;
		}

		return new UnifiedNativeAdMapperProxy (iBinder);
	}

	@Override
	public final boolean dispatchTransaction (int code, Parcel data, Parcel reply, int flags)
	{
		// Each case writes writeNoException before any payload, because a Binder caller reads the
		// exception header before the result.
		switch (code)
		{
		case 2:
			// String getters copy delegate fields directly, and Parcel.writeString also accepts
			// null.
			String headline = ((NativeAdAdapter) this).delegate.headline;
			reply.writeNoException ();
			reply.writeString (headline);
			return true;
		case 3:
			List images = ((NativeAdAdapter) this).getImages ();
			reply.writeNoException ();
			reply.writeList (images);
			return true;
		case 4:
			String body = ((NativeAdAdapter) this).delegate.body;
			reply.writeNoException ();
			reply.writeString (body);
			return true;
		case 5:
			IInterface icon = ((NativeAdAdapter) this).getIcon ();
			reply.writeNoException ();
			ParcelUtil.writeStrongInterface (reply, icon);
			return true;
		case 6:
			String callToAction = ((NativeAdAdapter) this).delegate.callToAction;
			reply.writeNoException ();
			reply.writeString (callToAction);
			return true;
		case 7:
			String advertiser = ((NativeAdAdapter) this).delegate.advertiser;
			reply.writeNoException ();
			reply.writeString (advertiser);
			return true;
		case 8:
			// The rating goes out as a double here, while code 23 sends the delegate's starRating
			// as a float.
			double ratingValue = ((NativeAdAdapter) this).getRatingValue ();
			reply.writeNoException ();
			reply.writeDouble (ratingValue);
			return true;
		case 9:
			String store = ((NativeAdAdapter) this).delegate.store;
			reply.writeNoException ();
			reply.writeString (store);
			return true;
		case 10:
			String price = ((NativeAdAdapter) this).delegate.price;
			reply.writeNoException ();
			reply.writeString (price);
			return true;
		case 11:
			IInterface videoController = ((NativeAdAdapter) this)
					.getVideoController ();
			reply.writeNoException ();
			ParcelUtil.writeStrongInterface (reply, videoController);
			return true;
		case 12:
			NativeAdAdapter adapter = (NativeAdAdapter) this;
			reply.writeNoException ();
			ParcelUtil.writeStrongInterface (reply, null);
			return true;
		case 13:
			IInterface adChoicesInfo = ((NativeAdAdapter) this).getAdChoicesInfo ();
			reply.writeNoException ();
			ParcelUtil.writeStrongInterface (reply, adChoicesInfo);
			return true;
		case 14:
			IInterface mediaView = ((NativeAdAdapter) this).getMediaView ();
			reply.writeNoException ();
			ParcelUtil.writeStrongInterface (reply, mediaView);
			return true;
		case 15:
			IInterface adObject = ((NativeAdAdapter) this).getAdObject ();
			reply.writeNoException ();
			ParcelUtil.writeStrongInterface (reply, adObject);
			return true;
		case 16:
			Bundle extras = ((NativeAdAdapter) this).delegate.extras;
			reply.writeNoException ();
			ParcelUtil.writeBundle (reply, extras);
			return true;
		case 17:
			// Boolean answers are written with ParcelUtil.writeBoolean and not with a raw Parcel
			// method.
			boolean overridesImpression = ((NativeAdAdapter) this).overridesImpressionRecording ();
			reply.writeNoException ();
			ParcelUtil.writeBoolean (reply, overridesImpression);
			return true;
		case 18:
			boolean overridesClick = ((NativeAdAdapter) this).overridesClickHandling ();
			reply.writeNoException ();
			ParcelUtil.writeBoolean (reply, overridesClick);
			return true;
		// Impressions are recorded on the delegate directly, while clicks and view tracking go
		// through adapter methods.
		case 19:
			((NativeAdAdapter) this).delegate.recordImpression ();
			reply.writeNoException ();
			return true;
		case 20:
			// The one incoming binder is wrapped through IObjectWrapper's asInterface before it
			// reaches recordClick.
			ObjectWrapper.IObjectWrapper objectWrapper3 = ObjectWrapper.IObjectWrapper.BinderHelper.asInterface (data
					.readStrongBinder ());
			((NativeAdAdapter) this).recordClick (objectWrapper3);
			reply.writeNoException ();
			return true;
		case 21:
			ObjectWrapper.IObjectWrapper objectWrapper = ObjectWrapper.IObjectWrapper.BinderHelper.asInterface (data
					.readStrongBinder ());
			// The three binders are read in the order the caller wrote them, and that order fixes
			// which trackViews parameter each one fills.
			ObjectWrapper.IObjectWrapper objectWrapper2 = ObjectWrapper.IObjectWrapper.BinderHelper.asInterface (data
					.readStrongBinder ());
			ObjectWrapper.IObjectWrapper objectWrapper4 = ObjectWrapper.IObjectWrapper.BinderHelper.asInterface (data
					.readStrongBinder ());
			((NativeAdAdapter) this).trackViews (objectWrapper, objectWrapper2,
					objectWrapper4);
			reply.writeNoException ();
			return true;
		case 22:
			// Untracking reads a single wrapped binder, the same way recordClick does.
			ObjectWrapper.IObjectWrapper objectWrapper5 = ObjectWrapper.IObjectWrapper.BinderHelper.asInterface (data
					.readStrongBinder ());
			((NativeAdAdapter) this).untrackView (objectWrapper5);
			reply.writeNoException ();
			return true;
		case 23:
			float f = ((NativeAdAdapter) this).delegate.starRating;
			reply.writeNoException ();
			reply.writeFloat (f);
			return true;
		case 24:
			((NativeAdAdapter) this).getMediaDuration ();
			reply.writeNoException ();
			reply.writeFloat (0.0F);
			return true;
		case 25:
			((NativeAdAdapter) this).getCurrentTime ();
			reply.writeNoException ();
			reply.writeFloat (0.0F);
			return true;
		}

		// Any code outside 2 to 25 returns false, which reports the transaction as not handled
		// here.
		return false;
	}
}
