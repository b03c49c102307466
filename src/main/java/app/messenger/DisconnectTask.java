/*
 * Runnable that fails its IpcConnection with code 2 and the message "Service disconnected" when
 * run.
 */
package app.messenger;

public final class DisconnectTask implements Runnable {
    public final IpcConnection client;

    public DisconnectTask(IpcConnection ipcConnection) {
        this.client = ipcConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IpcConnection ipcConnection = this.client;
        ipcConnection.fail(2, "Service disconnected");
    }
}
