/*
 * Empty interface that declares no methods.
 */
package app.events2;

public interface EventMarker {
}
