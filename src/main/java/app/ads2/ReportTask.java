/*
 * Runnable that hands the dispatcher's reference and the stored parameters to an attribute
 * handler.
 */
package app.ads2;

import java.util.Map;

public final class ReportTask implements Runnable {
    public final GmsgDispatcher dispatcher;
    public final AttributeHandler handler;
    public final Map params;

    public ReportTask(GmsgDispatcher dispatcher, AttributeHandler handler, Map params) {
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.params = params;
    }

    @Override
    public final void run() {
        // The reference is read when run executes, not when the task is built.
        this.handler.handle(this.dispatcher.reference, this.params);
    }
}
