/*
 * Server-side binder stub for the overlay interface: each incoming transaction code is mapped to
 * one of the LifecycleListener callbacks that a subclass implements. asInterface goes the other
 * way and turns a binder into a listener. Codes 1 to 5 and 7 to 10 run their callback and then
 * fall through to the shared success reply after the switch. Codes 6 and 11 to 14 write their own
 * reply and return early. Unknown codes return false without writing anything.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdOverlayStub extends ParcelStub implements LifecycleListener {
    public static LifecycleListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Returns the stub object itself only when the binder lives in this process and was
        // registered under this exact descriptor string.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (queryLocalInterface instanceof LifecycleListener) {
            return (LifecycleListener) queryLocalInterface;
        }
        // For a binder from another process, or one registered under a different descriptor, calls
        // are marshalled through a proxy instead.
        return new AdOverlayProxy(iBinder);
    }

    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    // Dispatches incoming binder calls by transaction code.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        Bundle bundle;
        switch (code) {
            case 1:
                onSaveInstanceState(ParcelUtil.readParcelable(data, Bundle.CREATOR));
                break;
            case 2:
                onRestart();
                break;
            case 3:
                onTrimMemory();
                break;
            case 4:
                onResume();
                break;
            case 5:
                onPause();
                break;
            case 6:
                // The same Bundle is handed to onCreate and then written back into the reply, so
                // changes the callee makes to it reach the caller.
                bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                onCreate(bundle);
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, bundle);
                return true;
            case 7:
                onLeave();
                break;
            case 8:
                onDestroy();
                break;
            case 9:
                onStart();
                break;
            case 10:
                onStop();
                break;
            case 11:
                boolean isReady = isReady();
                reply.writeNoException();
                ParcelUtil.writeBoolean(reply, isReady);
                return true;
            case 12:
                // Java evaluates arguments left to right, so the two ints and then the Intent are
                // read in the order the caller must have written them.
                onActivityResult(data.readInt(), data.readInt(), ParcelUtil.readParcelable(data, Intent.CREATOR));
                reply.writeNoException();
                return true;
            case 13:
                setRenderer(Wrappers.WrappedObject.BinderHelper.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 14:
                onEnterBackground();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
        // Shared success reply for every case that breaks out of the switch instead of returning.
        reply.writeNoException();
        return true;
    }
}
