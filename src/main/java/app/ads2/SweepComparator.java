/*
 * Orders Bounds top to bottom, then left to right, with larger boxes first on exact ties.
 */
package app.ads2;

import java.util.Comparator;

public final class SweepComparator implements Comparator {

    public SweepComparator(BoundsSorter sorter) {
    }

    @Override
    public final int compare(Object first, Object second) {
        Bounds bounds1 = (Bounds) first;
        Bounds bounds2 = (Bounds) second;
        int toReturn;
        if (bounds1.top < bounds2.top) {
            toReturn = -1;
        } else if (bounds1.top > bounds2.top) {
            toReturn = 1;
        } else {
            if (bounds1.left < bounds2.left) {
                toReturn = -1;
            } else if (bounds1.left > bounds2.left) {
                toReturn = 1;
            } else {
                // Break a tie by comparing box area.
                float area1 = (bounds1.bottom - bounds1.top) * (bounds1.right - bounds1.left);
                float area2 = (bounds2.bottom - bounds2.top) * (bounds2.right - bounds2.left);
                // Two boxes at top 0 and left 0 sized 10x10 and 5x5 have areas 100 and 25, so the
                // first returns -1 and sorts ahead.
                if (area1 > area2) {
                    // The bigger box goes first.
                    toReturn = -1;
                } else if (area1 < area2) {
                    toReturn = 1;
                } else {
                    // Zero only when top, left and area all match, even if the shapes differ, such
                    // as 2x8 and 4x4.
                    toReturn = 0;
                }
            }
        }

        return toReturn;
    }

}
