/*
 * Registrar callback that casts the notified object to AppEventListener and delivers the captured
 * AppEventData through onResult.
 */
package app.ads2;

public final class StateClosure implements ListenerRegistrar {
    public final AppEventData payload;

    public StateClosure(AppEventData mediaPayload) {
        this.payload = mediaPayload;
    }

    @Override
    public final void notify(Object obj) {
        ((AppEventListener) obj).onResult(this.payload);
    }
}
