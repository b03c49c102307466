/*
 * Has no members, so implementing it adds only the type itself.
 */
package app.ads2;

public interface Marker4 {
}
