package app.ads2;

/**
 * A mediation adapter as the SDK holds it: the adapter, the listener that hears from it, and the
 * adapter's class name.
 */
public final class InterstitialHolder<AdapterT, ListenerT> {
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String name;
    /** The adapter and its class name under the other names that callers read them by. */
    public final AdapterT adWrapper;
    public final String source;
    public final String config;
    public final String eventHandler;

    public InterstitialHolder(AdapterT adapter, ListenerT listener, String name) {
        this.adapter = adapter;
        this.listener = listener;
        this.name = name;
        this.adWrapper = adapter;
        this.source = name;
        this.config = name;
        this.eventHandler = name;
    }
}
