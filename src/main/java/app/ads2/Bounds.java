/*
 * Immutable rectangle with a layer index, built from an origin and a size: left 10 with width 5
 * gives right 15.
 */
package app.ads2;

public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int layer;

    public Bounds(float left, float top, float width, float height, int layer) {
        this.left = left;
        this.top = top;
        right = left + width;
        bottom = top + height;
        this.layer = layer;
    }
}
