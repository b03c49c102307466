/*
 * A client-side Binder proxy tied to the signals-callback interface descriptor; it adds no calls
 * of its own.
 */
package app.ads2;

import android.os.IBinder;

public final class SignalsCallbackProxy extends BinderProxyBase implements SignalsCallback2 {
  public SignalsCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
  }
}
