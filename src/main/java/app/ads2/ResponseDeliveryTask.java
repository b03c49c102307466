/*
 * Delivers a finished Response to its Request: data goes to deliverResponse when error is null,
 * otherwise the error goes to notifyError. It then adds an intermediate-response marker or logs
 * done, and finally runs the optional follow-up runnable.
 */
package app.ads2;

public final class ResponseDeliveryTask implements Runnable {
    public final Request request;
    public final Response response;
    public final Runnable runnable;

    public ResponseDeliveryTask(Request request, Response response, Runnable runnable) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // checkCanceled is called before anything is delivered.
        this.request.checkCanceled();
        if (this.response.error == null) {
            this.request.deliverResponse(this.response.data);
        } else {
            this.request.notifyError(this.response.error);
        }
        if (this.response.intermediate) {
            this.request.addMarker("intermediate-response");
        } else {
            this.request.logEvent("done");
        }
        // runnable may be null, and then nothing follows.
        if (this.runnable != null) {
            this.runnable.run();
        }
    }
}
