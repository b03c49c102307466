package app.ads2;

/**
 * Implementation of {@link Events.Readiness} that does nothing.
 */
public final class EmptyAdListener implements Events.Readiness {
}
