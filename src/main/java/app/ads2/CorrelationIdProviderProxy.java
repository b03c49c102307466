package app.ads2;

import android.os.IBinder;

/**
 * Binder proxy for the remote correlation id provider interface.
 */
public final class CorrelationIdProviderProxy extends BinderProxy implements CorrelationIdProvider {

  public CorrelationIdProviderProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
  }
}
