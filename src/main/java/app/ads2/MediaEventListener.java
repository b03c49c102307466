package app.ads2;

/**
 * A listener for media events, registered with an executor in MediationConfig's media listener
 * set. No file calls a method on it, so it declares none.
 */
public interface MediaEventListener {
}
