package app.ads2;

/**
 * The listeners of ObserverSet, which the application's component binds: each hears the ad's
 * result (or its error) as AppEventData, as an AppEventListener does.
 */
public interface StateListener extends AppEventListener {
}
