/*
 * Empty interface with no methods, implemented by Snapshot.
 */
package app.model2;

public interface Marker {
}
