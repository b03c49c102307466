/*
 * Binder-side stub for a custom click listener: subclasses implement onCallback, and transaction
 * code 1 is unpacked into a template ad object and an asset name before that call. asInterface is
 * the client-side entry point. It returns the local implementation when the binder lives in this
 * process, and a CustomClickListenerProxy otherwise.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomClickListenerStub extends Binder2 implements ServiceCallbackInterface {

    public CustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    public static ServiceCallbackInterface asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns non-null only for a binder created in this process under
        // this descriptor, so in-process callers skip parceling.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        if (queryLocalInterface instanceof ServiceCallbackInterface) {
            return (ServiceCallbackInterface) queryLocalInterface;
        }
        return new CustomClickListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        // transaction 1 carries the clicked template ad and the asset name
        if (n == 1) {
            NativeAppInstallAdMapperInterface queryLocalInterface;
            final IBinder strongBinder = parcel.readStrongBinder();
            // A null binder in the parcel reaches onCallback as a null ad.
            if (strongBinder == null) {
                queryLocalInterface = null;
            }
            else {
                final IInterface queryLocalInterface2 = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                if (queryLocalInterface2 instanceof NativeAppInstallAdMapperInterface) {
                    queryLocalInterface = (NativeAppInstallAdMapperInterface) queryLocalInterface2;
                }
                else {
                    // A remote ad binder is wrapped in a CustomTemplateAdProxy, so onCallback
                    // always receives the interface type.
                    queryLocalInterface = new CustomTemplateAdProxy(strongBinder);
                }
            }
            // Reads must follow the sender's write order: the binder first, then the string.
            onCallback(queryLocalInterface, parcel.readString());
            parcel2.writeNoException();
            return true;
        }
        // Any other code returns false to report the transaction as not handled.
        return false;
    }
}
