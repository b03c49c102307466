/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.config2;

public interface ElementMarker {
}
