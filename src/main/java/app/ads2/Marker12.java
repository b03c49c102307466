package app.ads2;

/**
 * Marker interface that declares no members.
 */
public interface Marker12 {}
