/*
 * Runnable that forwards a code, a delay and an id to the dispatcher's listener through
 * onLoadCompleted.
 */
package app.ads2;

public final class DelayedCallTask implements Runnable {

    public final EventDispatcher3 dispatcher;
    public final int code;
    public final long delay;
    public final long id;

    public DelayedCallTask(EventDispatcher3 dispatcher, int code, long delay, long id) {
        this.dispatcher = dispatcher;
        this.code = code;
        this.delay = delay;
        this.id = id;
    }

    /**
     * The listener must be a MediaEventListener, or the cast throws ClassCastException.
     */
    @Override
    public final void run() {
        ((MediaEventListener) dispatcher.listener).onLoadCompleted(code, delay, id);
    }
}
