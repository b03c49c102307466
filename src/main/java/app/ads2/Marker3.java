/*
 * Empty marker interface with no members for implementers to provide.
 */
package app.ads2;

public interface Marker3 {
}
