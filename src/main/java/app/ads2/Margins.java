/*
 * Immutable inset values with one int per side. The constructor takes them in left, top, right,
 * bottom order.
 */
package app.ads2;

public final class Margins {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Margins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
