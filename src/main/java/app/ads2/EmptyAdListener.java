package app.ads2;

/**
 * Implementation of {@link app.events.Readiness} that does nothing.
 */
public final class EmptyAdListener implements app.events.Readiness {
}
