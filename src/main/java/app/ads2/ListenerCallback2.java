/*
 * Mediation callback that flushes a pending result once, clears its pending flag, then dispatches
 * the payload to the stored sink.
 */
package app.ads2;

public final class ListenerCallback2 implements MediationCallback {
    public final ResultSink sink;

    @Override
    public final void onResult(ResultDispatcher.MediationResult result) {
        ResultSink sink = this.sink;
        // Clearing pending after the flush means a second onResult for the same result dispatches
        // again but does not flush again.
        if (result.pending) {
            result.flush();
            result.pending = false;
        }
        ResultDispatcher.dispatch(result.payload, sink);
    }

    public ListenerCallback2(ResultSink sink) {
        this.sink = sink;
    }
}
