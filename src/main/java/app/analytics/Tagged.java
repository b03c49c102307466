/*
 * Marker interface with no members; it requires nothing of implementers.
 */
package app.analytics;

public interface Tagged {
}
