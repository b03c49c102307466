/*
 * Takes a loaded NativeAppInstallAd, wraps it in a NativeAdWrapper and passes it to onAdLoaded on
 * the listener reached through the StatsMarker given to the constructor.
 */
package app.ads2;

import app.formats.AppInstallAd;
import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Wraps a loaded app install ad and passes it to the adapter's listener.
 */
public final class AdapterLoadCallback extends AppInstallAdLoadedListenerStub {
	public final AppInstallAd.StatsMarker adapterHolder;

	public AdapterLoadCallback(AppInstallAd.StatsMarker adapterHolder) {
		this.adapterHolder = adapterHolder;
	}

	@Override
	public final void onCallback(NativeAppInstallAd nativeAppInstallAd) {
		AppInstallAd.StatsMarker adLoadListener = this.adapterHolder;
		NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(nativeAppInstallAd);
		// The holder must be an AbstractAdViewAdapter.new__2 whose if__4 field is an
		// AdLoadListener; otherwise these casts throw ClassCastException.
		AbstractAdViewAdapter.new__2 adapterWrapper = (AbstractAdViewAdapter.new__2) adLoadListener;
		((AdLoadListener) adapterWrapper.if__4).onAdLoaded(adapterWrapper.do__5, new AbstractAdViewAdapter.if__2(nativeAdWrapper));
	}
}
