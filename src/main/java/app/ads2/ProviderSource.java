package app.ads2;

/**
 * Marks the set builders' constructors as their own; callers pass null. No instance is made.
 */
public final class ProviderSource {
    private ProviderSource() {
    }
}
