package app.ads2;

/**
 * Copies the bundle's references at construction, so later reassignment of the bundle's fields is
 * not seen here.
 */
public class AdStateHolder {
    public final AdRequest adResponse;
    public final Analytics adRequest;
    public final ContextListenerSet listeners;
    public final ProvidedValue providedValue;
    public final Callback7 dispatcher;
    public final SessionHolder task;
    public final AdEventListener component;

    public AdStateHolder(ServiceBundle builder) {
        this.adResponse = builder.request;
        this.adRequest = builder.analytics;
        this.listeners = builder.listeners;
        this.providedValue = builder.provided;
        this.dispatcher = builder.callback;
        this.task = builder.session;
        this.component = builder.listener;
    }

    public void notifyLoaded() {
        // Loaded notifies the listener set with a null argument.
        this.listeners.notifyListeners(null);
    }

    public void notifyFailed() {
        // The loaded ad goes to the provided value's Event listeners, not to the listener set.
        this.providedValue.notifyFinished();
    }
}
