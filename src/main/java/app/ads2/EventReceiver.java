package app.ads2;

/** Hears an event with its settings and two strings, as ActionConsumer hands it on. */
public interface EventReceiver {
    void dispatch(AppSettings settings, String method, String source);
}
