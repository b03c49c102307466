package app.ads2;

/** The first part of a ComponentPair. */
public final class PrimaryComponent {
}
