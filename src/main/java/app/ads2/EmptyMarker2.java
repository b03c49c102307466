/*
 * Empty final class with no members, state or behaviour.
 */
package app.ads2;

public final class EmptyMarker2 {
}
