package app.ads2;

/**
 * A marker class that is empty.
 */
public final class EmptyMarker6 {}
