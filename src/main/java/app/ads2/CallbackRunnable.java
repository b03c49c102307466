/*
 * Carries a player event from a ListenerOwner to its event sink when run, forwarding only
 * eventType and eventArg.
 */
package app.ads2;

public final class CallbackRunnable implements Runnable {

    public final ListenerOwner callback;
    public final int eventType;
    public final int eventArg;
    public final int eventArg2;
    public final float eventFloat;

    public CallbackRunnable(ListenerOwner callback, int eventType, int eventArg, int eventArg2, float eventFloat) {
        this.callback = callback;
        this.eventType = eventType;
        this.eventArg = eventArg;
        this.eventArg2 = eventArg2;
        this.eventFloat = eventFloat;
    }

    @Override
    public final void run() {
        Callback8 listener = callback.callback;
        // The owner's callback must be an ExoPlayerAdapter or this cast throws ClassCastException;
        // a null sink drops the event.
        PlayerEventSink eventSink = ((ExoPlayerAdapter) listener).eventSink;
        if (eventSink != null) {
            eventSink.dispatchEvent(eventType, eventArg);
        }
    }
}
