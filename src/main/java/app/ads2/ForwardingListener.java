/*
 * Passes each event's two strings unchanged, in the same order, to the sink held by the given
 * ResultFactory.
 */
package app.ads2;

public final class ForwardingListener implements AppEventSink {
    public final ResultFactory target;

    public ForwardingListener(ResultFactory loadTask) {
        this.target = loadTask;
    }

    @Override // app.ads2.AppEventSink
    public void invoke(String url, String value) {
        this.target.sink.forward(url, value);
    }
}
