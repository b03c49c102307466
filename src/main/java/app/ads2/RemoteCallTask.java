/*
 * Runnable that wraps a request through AppServices.logger2 and sends it to a remote service's
 * stub.
 */
package app.ads2;

import android.os.RemoteException;

public final class RemoteCallTask implements Runnable {
    public final RemoteService service;
    public final RemoteProtocol.RemoteRequest message;

    public RemoteCallTask(RemoteService service, RemoteProtocol.RemoteRequest message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public final void run() {
        try {
            this.service.stub.send(AppServices.logger2.wrapRequest(this.message));
        }
        catch (RemoteException ex) {
            AppServices.logger2.logError("#007 Could not call remote method.", ex);
        }
    }
}
