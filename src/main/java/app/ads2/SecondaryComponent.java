package app.ads2;

/** The second part of a ComponentPair. */
public final class SecondaryComponent {
}
