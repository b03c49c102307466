package app.ads2;

/**
 * A listener for an ad's events, registered with an executor in the listener sets that the
 * components and MediationConfig hold. Its implementers all take the one call, once the ad has
 * loaded.
 */
public interface Event {
    void onLoaded();
}
