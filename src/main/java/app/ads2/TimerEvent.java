package app.ads2;

/**
 * A listener of an ad's paid events, as AppComponent binds them with their executors
 * (RemoteEventSender hands each on to the app's remote listener).
 */
public interface TimerEvent {
    void sendEvent(PaidEventParcel event);
}
