/*
 * Binder proxy for CertificatesApi that only ties the given binder to its fixed interface
 * descriptor; it adds no methods.
 */
package gms.auth;

import android.os.IBinder;

import ipc.ServiceProxy;

public final class CertificatesApiProxy extends ServiceProxy implements CertificatesApi {
  public CertificatesApiProxy(IBinder binder) {
    super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
  }
}
