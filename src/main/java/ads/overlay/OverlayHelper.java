/*
 * Declares an empty final class with no members or behavior.
 */
package ads.overlay;

public final class OverlayHelper {
}
