/*
 * Holds three PointF references; the no-arg constructor creates fresh points, the other stores the
 * given ones as passed.
 */
package app.ui;

import android.graphics.PointF;

public class PointTriple {
    /**
     * final fixes only the references; the points' coordinates can still change.
     */
    public final PointF first;
    public final PointF second;
    public final PointF third;

    public PointTriple() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }

    public PointTriple(PointF first, PointF second, PointF third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
