/*
 * Declares no members, so implementing it only adds a type.
 */
package app.ads2;

public interface MarkerInterface6 {
}
