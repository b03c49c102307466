/*
 * Holds the two components in final fields, exactly as passed, with no null checks.
 */
package app.ads2;

/** The two components that ComponentPairFactory joins. */
public final class ComponentPair {
    public final PrimaryComponent first;
    public final SecondaryComponent second;

    public ComponentPair(PrimaryComponent first, SecondaryComponent second) {
        this.first = first;
        this.second = second;
    }
}
