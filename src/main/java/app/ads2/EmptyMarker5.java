/*
 * Empty final class with no fields or methods; it carries no state.
 */
package app.ads2;

public final class EmptyMarker5 {}
