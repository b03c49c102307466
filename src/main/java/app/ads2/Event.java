package app.ads2;

/**
 * A listener for an ad's events, registered with an executor in the listener sets that the
 * components and MediationConfig hold. No file calls a method on it, so it declares none.
 */
public interface Event {
}
