package app.ads2;

/**
 * Delivers a video event to the listener's sink. The listener must be an ExoPlayerAdapter, or run
 * throws ClassCastException.
 */
public final class CallbackRunnable implements Runnable {

    public final Callback8 callback;
    public final int eventType;
    public final int eventArg;
    public final int eventArg2;
    public final float eventFloat;

    public CallbackRunnable(Callback8 callback, int eventType, int eventArg, int eventArg2, float eventFloat) {
        this.callback = callback;
        this.eventType = eventType;
        this.eventArg = eventArg;
        this.eventArg2 = eventArg2;
        this.eventFloat = eventFloat;
    }

    @Override
    public final void run() {
        VideoListener listener = callback.listener;
        PlayerEventSink eventSink = ((ExoPlayerAdapter) listener).eventSink;
        // A null sink drops the event.
        if (eventSink != null) {
            eventSink.dispatchEvent(eventType, eventArg);
        }
    }
}
