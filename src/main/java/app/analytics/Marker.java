/*
 * Declares an empty final class that carries no state or behaviour.
 */
package app.analytics;

public final class Marker {}
