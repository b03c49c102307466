/*
 * Receives binder calls for a listener that is told when a native ad loads, turning the incoming
 * ad binder into a local object or a proxy and passing it to the EventCallbackImpl that this stub
 * must be.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class UnifiedNativeAdLoadedListenerStub
  extends ParcelStub
  implements EventCallback {
  public UnifiedNativeAdLoadedListenerStub() {
    super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
  }

  public static EventCallback asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    return (iInterface instanceof EventCallback) ? (EventCallback) iInterface : new EventCallbackProxy(iBinder);
  }

  @Override
  public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
    // Only code 1 is handled; any other code returns false to mark it as not handled here.
    if (code == 1) {
      IBinder binder = data.readStrongBinder();
      NativeAdInterface nativeAd;
      // A null binder passes a null ad to onEvent rather than failing.
      if (binder == null) {
        nativeAd = null;
      } else {
        // An ad object in the same process is used directly; otherwise a NativeAdInterfaceProxy
        // wraps the binder.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
        nativeAd = (iInterface instanceof NativeAdInterface) ? (NativeAdInterface) iInterface : new NativeAdInterfaceProxy(binder);
      }
      ((EventCallbackImpl) this).onEvent(nativeAd);
      reply.writeNoException();
      return true;
    }
    return false;
  }
}
