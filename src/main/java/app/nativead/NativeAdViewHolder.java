/*
 * Forwards a wrapped native ad to a mediation delegate for the view held weakly in containerView.
 * setNativeAd registers this holder in the static viewHolders map keyed by that view, then calls
 * the delegate if one is set. A collected or unset view only logs.
 */
package app.nativead;

import android.os.RemoteException;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.ads2.IAdMediationService;
import app.ads2.NativeAdViewDelegateProxy;

import app.ads2.Wrappers.ObjectWrapper;

import Services.Logger2;

/** View holder that gets native ads. */
public final class NativeAdViewHolder {

  public static WeakHashMap<View, NativeAdViewHolder> viewHolders = new WeakHashMap<>();

  public IAdMediationService delegate;

  public WeakReference<View> containerView;

  public final void setNativeAd(ObjectWrapper nativeAd) {
    View view = null;
    if (containerView != null) {
      view = containerView.get();
    }
    if (view == null) {
      Logger2.log("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
    } else {
      // The first holder registered for a view stays in the map; a later holder for the same view
      // does not replace it.
      if (!viewHolders.containsKey(view)) {
        viewHolders.put(view, this);
      }
      IAdMediationService delegate = this.delegate;
      if (delegate != null) {
        try {
          ((NativeAdViewDelegateProxy) delegate).setNativeAd(nativeAd);
        } catch (RemoteException e2) {
          Logger2.logException("Unable to call setNativeAd on delegate", e2);
        }
      }
    }
  }
}
