/*
 * Holds settings plus a method and a source string, and forwards all three to an EventReceiver
 * whether it is called as a consumer or as a listener notification.
 */
package app.ads2;

public final class ActionConsumer implements Callback4, ListenerRegistrar {
    public final AppSettings appSetting;
    public final String method;
    public final String source;

    public ActionConsumer(AppSettings appSettings, String method, String source) {
        this.appSetting = appSettings;
        this.method = method;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not an EventReceiver makes the cast below throw ClassCastException.
        AppSettings appSettings = this.appSetting;
        String method = this.method;
        String source = this.source;
        ((EventReceiver) obj).dispatch(appSettings, method, source);
    }

    /** As a dispatcher's notification (EventDispatcher2's settings event). */
    @Override
    public final void notify(Object obj) {
        // Both entry points share this one path.
        accept(obj);
    }
}
