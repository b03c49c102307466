/*
 * Empty interface that only extends ClientCallback and adds no members.
 */
package api.core;

public interface Marker extends ClientCallback {
}
