/*
 * Runnable that, when run, puts the stored message into the dispatcher's listener and does nothing
 * else.
 */
package app.ads2;

public final class StringDispatchTask implements Runnable {
    public final UrlOpener dispatcher;
    public final String message;

    public StringDispatchTask(UrlOpener dispatcher, String message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public final void run() {
        UrlOpener dispatcher = this.dispatcher;
        String message = this.message;
        dispatcher.listener.put(message);
    }
}
