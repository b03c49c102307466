/*
 * Reports the outcome of one ad load to a Completer. The failure methods build an AppEventData
 * from a code and a message, and completeWith passes in a response that is already built. Each
 * path ends in dispatchResult, which wraps the response in a LoadError and finishes the listener's
 * result. The completed flag makes later failure calls return early once completeWith or
 * failWithMessage has set it.
 */
package app.ads2;

public final class AdLoadCallback2 {
    public final InterstitialHolder request;
    public final Completer responseSender;
    public boolean completed;

    public AdLoadCallback2(
        TaskHost context,
        InterstitialHolder request,
        Completer responseSender) {
        this.request = request;
        this.responseSender = responseSender;
        completed = false;
    }

    /**
     * Sets the sender's value to null and does not dispatch any response.
     */
    public synchronized void cancel() {
        responseSender.setValue(null);
    }

    public void failWithCode(int code) {
        if (completed) {
            return;
        }
        // The message text is looked up from the request's source and the code.
        dispatchResult(new AppEventData(code, TaskHost.messageFor(request.source, code),
            "undefined", null, null));
    }

    public synchronized void failWithMessage(int code, String message) {
        if (completed) {
            return;
        }
        completed = true;
        // A null message falls back to the text looked up for the request's source and code, so
        // the event always carries some message.
        if (message == null) {
            message = TaskHost.messageFor(request.source, code);
        }
        dispatchResult(new AppEventData(code, message, "undefined", null, null));
    }

    public synchronized void completeWith(AppEventData adResponse) {
        completed = true;
        dispatchResult(adResponse);
    }

    public void dispatchResult(AppEventData adResponse) {
        // The LoadError code depends only on the no-fill flag and not on the code inside
        // adResponse. The code is NO_FILL when the flag is on and INTERNAL_ERROR otherwise.
        AdErrorCode errorCode = AdErrorCode.INTERNAL_ERROR;
        if (Globals.instance.flagReader
            .get(Flags.noFillFlag).booleanValue()) {
            errorCode = AdErrorCode.NO_FILL;
        }
        Completer sender = responseSender;
        LoadError outcome = new LoadError(errorCode, adResponse);
        Completer.finish(sender.listener.createResult(outcome));
    }
}
