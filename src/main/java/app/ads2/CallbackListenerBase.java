/*
 * Receives video lifecycle transactions on the binder side. It turns each transaction code into a
 * call on the abstract callback methods that subclasses supply, then writes an empty success
 * reply.
 */
package app.ads2;

import android.os.Parcel;

/**
 * The stub of VideoLifecycleCallbacks: dispatches the codes that VideoLifecycleCallbacksProxy
 * sends (start 1, play 2, end 3, pause 4, mute change 5).
 */
public abstract class CallbackListenerBase extends Binder2 implements VideoLifecycleCallbacks {
    public CallbackListenerBase() {
        // The descriptor string is handed to Binder2 for this stub.
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        switch (code) {
            case 1:
                onVideoStart();
                break;
            case 2:
                onVideoPlay();
                break;
            case 3:
                onVideoEnd();
                break;
            case 4:
                onVideoPause();
                break;
            case 5:
                // Only code 5 carries an argument: the new mute state, read from the parcel as a
                // boolean.
                onVideoMuteChanged(ParcelUtil.readBoolean(data));
                break;
            default:
                // Unknown codes return false without writing any reply.
                return false;
        }
        // Written only after the callback returns, which marks the call as finished without an
        // exception.
        reply.writeNoException();
        return true;
    }
}
