package app.ads2;

import gms.auth.Api;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * A client for the GASS service.
 */
public final class GassServiceClient extends app.core.AbstractServiceClient {
    
  public final int minApkVersion;
  
  public GassServiceClient(Context context, Looper looper,
      Api.Connection.ConnectionCallbacks callbacks,
      Api.Connection.OnConnectionFailedListener providers,
      int minApkVersion) {
    // The 116 and null arguments are the same for every instance. Only the minimum APK version
    // varies per caller.
    super(context, looper, 116, callbacks, providers, null);
    this.minApkVersion = minApkVersion;
  }
  
  @Override
  public final int getMinApkVersion() {
    return this.minApkVersion;
  }
  
  @Override
  public final IInterface createServiceInterface(IBinder iBinder) {
    // If the IBinder is null, return null.
    if (iBinder == null) {
      // A null binder yields null rather than a proxy, so callers must handle a missing service.
      return null;
    }
    
    // Get the interface from the IBinder.
    IInterface gassService =
        iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
    // If the interface is a GassService instance, return it.
    if (gassService instanceof GassService) {
      // A binder in the same process returns its local implementation directly. Only a remote
      // binder is wrapped in a GassServiceProxy.
      return (GassService) gassService;
    }
    // Otherwise, return a new GassServiceProxy instance.
    return new GassServiceProxy(iBinder);
  }
  
  /**
   * Returns an instance of {@link GassService}.
   */
  public final GassService getServiceInterface()
      throws DeadObjectException {
    // Get the service interface from the super class.
    Object serviceInterface;
    try {
      serviceInterface = super.getService();
    } catch (DeadObjectException e) {
      // DeadObjectException reaches the caller unchanged.
      throw e;
    }
    return (GassService) serviceInterface;
  }
  
  /**
   * Returns a descriptor of {@link GassService}.
   */
  @Override
  public final String getServiceDescriptor() {
    // Must equal the descriptor passed to queryLocalInterface, or local binders will never match.
    return "com.google.android.gms.gass.internal.IGassService";
  }
  
  /**
   * Returns an action to start {@link GassService}.
   */
  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.gass.START";
  }
}
