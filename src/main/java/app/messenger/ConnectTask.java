/*
 * Runnable that finishes connecting an IpcConnection to a service binder. Holding the connection's
 * lock, it wraps the binder in a Messenger, sets state 2 and hands a QueueDrainer to the owner's
 * executor. A null binder or a RemoteException fails the connection with code 0 instead, and
 * nothing is drained.
 */
package app.messenger;

import android.os.IBinder;
import android.os.RemoteException;

public final class ConnectTask implements Runnable {
    public final IpcConnection client;
    public final IBinder binder;

    public ConnectTask(IpcConnection client, IBinder binder) {
        this.client = client;
        this.binder = binder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IpcConnection ipcConnection = this.client;
        IBinder iBinder = this.binder;
        synchronized (ipcConnection) {
            if (iBinder != null) {
                try {
                    ipcConnection.messenger = new Messenger(iBinder);
                } catch (RemoteException e) {
                    ipcConnection.fail(0, e.getMessage());
                    return;
                }
                ipcConnection.state = 2;
                ipcConnection.owner.executor.execute(new QueueDrainer(ipcConnection));
                return;
            }
            ipcConnection.fail(0, "Null service connection");
        }
    }
}
