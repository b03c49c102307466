package app.ads2;

/** Receives an app event. */
public interface AppEventReceiver {
    void onResult(AppEventData event);
}
