/*
 * Sends an ad-loaded notification over a binder when run. The notifier reads the listener from its
 * presenter's frame layout and, if there is one, writes the presenter's ad event reporter and a
 * wrapped context into a parcel and sends it as transaction 1.
 */
package app.ads2;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import app.common.Logger;

public final class AdLoadNotifier implements Runnable {
    @Override
    public final void run() {
      AdViewPresenter owner = this.owner;
      BinderInterface listener = owner.adFrameLayout.listener;
      // With no listener attached, run does nothing and nothing is sent.
      if (listener != null) {
        // Sends the ad event reporter and the wrapped context to the listener over the binder.
        try {
          AdEventReporter adEventReporter = owner.adEventReporter.get();
          Context context = owner.context;
          BinderWrapper contextWrapper = new BinderWrapper<>(context);
          OnPublisherAdViewLoadedListenerProxy proxy = (OnPublisherAdViewLoadedListenerProxy) listener;
          Parcel parcel = proxy.createParcel();
          // The reporter is written before the context wrapper, and the receiver has to read them
          // in that order.
          ParcelUtil.write(parcel, adEventReporter);
          ParcelUtil.write(parcel, contextWrapper);
          proxy.transact(1, parcel);
        } catch (RemoteException e) {
          // The failure is logged and not rethrown, so run still returns normally.
          Logger.error("RemoteException when notifyAdLoad is called", e);
        }
      }
    }

    public final AdViewPresenter owner;

    public AdLoadNotifier(AdViewPresenter owner) {
      this.owner = owner;
    }
  }
