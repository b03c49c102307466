/*
 * Defines an empty final class with only a public no-argument constructor.
 */
package app.ads2;

public final class EmptyMarker4 {
    public EmptyMarker4() {
    }
}
