package app.config2;

/** A flag holder (its flags are read through the supplier that holds it). */
public final class MarkerFactory implements MarkerType {
}
