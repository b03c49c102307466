/*
 * Binder stub for a listener that receives a loaded custom template ad. asInterface turns an
 * IBinder into an IResultListener: it reuses the local object when the binder lives in this
 * process and wraps the binder in a proxy otherwise. dispatchTransaction decodes an incoming call,
 * converts its binder argument the same way, and forwards it to onResult.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomTemplateListenerStub extends Binder2 implements IResultListener {
    public CustomTemplateListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    public static IResultListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        if (queryLocalInterface instanceof IResultListener) {
            return (IResultListener) queryLocalInterface;
        }
        return new ResultListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1 is handled. Any other code returns false, so the call is
        // reported as not handled.
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        NativeAppInstallAdMapperInterface customTemplateAd;
        // A null binder in the parcel reaches onResult as a null ad instead of being wrapped in a
        // proxy.
        if (readStrongBinder == null) {
            customTemplateAd = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            customTemplateAd = queryLocalInterface instanceof NativeAppInstallAdMapperInterface ? (NativeAppInstallAdMapperInterface) queryLocalInterface : new CustomTemplateAdProxy(readStrongBinder);
        }
        onResult(customTemplateAd);
        parcel2.writeNoException();
        return true;
    }
}
