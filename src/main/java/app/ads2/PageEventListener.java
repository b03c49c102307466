package app.ads2;

/**
 * A listener for page events, kept with an executor in MediationConfig's page listener set. No
 * file calls a method on it, so it declares none.
 */
public interface PageEventListener {
}
