package app.ads2;

/** Hears the app events that an ad's page sends ("/appEvent"): the event's name and its info. */
public interface AppEventSink {
    void onAppEvent(String name, String info);
}
