/*
 * Receives a Binder callback that carries a native app-install ad. dispatchTransaction turns the
 * ad's binder into the local object or a NativeAppInstallAdProxy and passes it to onCallback.
 * asInterface turns a listener binder into an IAdCallback on the caller's side.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AppInstallAdLoadedListenerStub extends Binder2 implements IAdCallback
{
    public AppInstallAdLoadedListenerStub()
    {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }
    @Override
    public final boolean dispatchTransaction(final int transactionCode, Parcel parcel, final Parcel parcel2, final int n) {
        // Only transaction 1 is handled; any other code returns false, which reports it as
        // unhandled.
        if (transactionCode != 1) {
            return false;
        }
        final IBinder stub = parcel.readStrongBinder();
        NativeAppInstallAd nativeAd;
        // A null binder reaches onCallback as a null ad.
        if (stub == null) {
            nativeAd = null;
        }
        else {
            final IInterface queryLocalInterface = stub.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            // A binder from the same process returns its own object, so no proxy is built.
            if (queryLocalInterface instanceof NativeAppInstallAd) {
                nativeAd = (NativeAppInstallAd)queryLocalInterface;
            }
            else {
                nativeAd = new NativeAppInstallAdProxy(stub);
            }
        }
        onCallback(nativeAd);
        // Marks the reply as successful only after onCallback returns; an exception thrown from
        // onCallback skips this step.
        parcel2.writeNoException();
        return true;
    }
    public static IAdCallback asInterface(final IBinder binder) {
        // Null in gives null out. A local listener is returned as it is, and any other binder is
        // wrapped in an AppInstallAdLoadedListenerProxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        if (queryLocalInterface instanceof IAdCallback) {
            return (IAdCallback)queryLocalInterface;
        }
        return new AppInstallAdLoadedListenerProxy(binder);
    }
}
