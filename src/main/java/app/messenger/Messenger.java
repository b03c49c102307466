/*
 * Wraps a service binder in whichever messenger its interface descriptor names, so send reaches
 * the service through Android's messenger or the compat one alike.
 */
package app.messenger;

import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

/**
 * The service's messenger: Android's where its binder is an IMessenger, else the compat one.
 */
public final class Messenger {
    public final android.os.Messenger messenger;
    public final RemoteMessenger remote;

    public Messenger(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        // Only these two descriptors are accepted and any other binder is refused, so exactly one
        // of the two fields is non-null and send picks it.
        if ("android.os.IMessenger".equals(descriptor)) {
            this.messenger = new android.os.Messenger(binder);
            this.remote = null;
        } else if (RemoteMessenger.DESCRIPTOR.equals(descriptor)) {
            this.messenger = null;
            this.remote = new RemoteMessenger(binder);
        } else {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
    }

    public void send(Message message) throws RemoteException {
        if (messenger != null) {
            messenger.send(message);
        } else {
            remote.send(message);
        }
    }
}
