package app.ads2;

/** Hands the event data to each listener. */
public final class ConsumerAdapter2 implements ListenerRegistrar {
    public final AppEventData consumer;

    public ConsumerAdapter2(AppEventData consumer) {
        this.consumer = consumer;
    }

    /**
     * Every callback passed in must be a Callback9, or the cast throws ClassCastException.
     */
    @Override
    public void notify(Object callback) {
        ((Callback9) callback).onResult(consumer);
    }
}
