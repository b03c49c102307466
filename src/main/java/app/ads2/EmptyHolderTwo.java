/*
 * Declares an empty final class that holds no state and no behavior.
 */
package app.ads2;

public final class EmptyHolderTwo {}
