/*
 * Receives a native ad mapper result and has the holder build listeners from it. It then hands
 * those listeners to the callback that the holder's marker pairs with an ad adapter.
 */
package app.ads2;

import com.google.ads.mediation.AbstractAdViewAdapter;

import app.ads2.NativeAds;

public final class AdapterCallbackHandler extends CustomTemplateListenerStub
{
	public final ListenerHolder holder;

	@Override
	public final void onResult(NativeAppInstallAdMapperInterface result)
	{
		ListenerHolder holder = this.holder;
		NativeAds.NativeAdListeners.ImpressionListenerMarker marker = holder.marker;
		NativeAds.NativeAdListeners listeners = holder.buildListeners(result);
		// The marker must really be this pair type, or the cast throws ClassCastException.
		AbstractAdViewAdapter.new__2 pair = (AbstractAdViewAdapter.new__2)marker;
		AbstractAdViewAdapter adapter = pair.do__5;
		AdWrapperOwner.Callback callback = pair.if__4;
		((Notifier) callback).notifyListeners(adapter, listeners);
	}

	public AdapterCallbackHandler(ListenerHolder holder, CallbackOwner owner)
	{
		this.holder = holder;
	}
}
