/*
 * Runnable that, when run, has its IpcConnection time out the request it holds, looked up by that
 * request's id.
 */
package app.messenger;

public final class DeliverRunnable implements Runnable {
    public final IpcConnection client;
    public final Request request;

    public DeliverRunnable(IpcConnection client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.client.timeoutRequest(this.request.id);
    }
}
