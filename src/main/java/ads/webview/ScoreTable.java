/*
 * Holds parallel arrays of names, values and weights copied from a SortedDoubleList. Per-entry
 * counts and a total start at zero, and toItems turns each entry into a ProgressSpec whose ratio
 * is its count over the total.
 */
package ads.webview;

import java.util.ArrayList;
import java.util.List;

public final class ScoreTable {
    public final String[] names;

    public final double[] values, weights;

    public final int[] counts;

    public int total;

    /**
     * Unboxes each element in order; a null element throws NullPointerException.
     */
    public static double[] toDoubleArray(final List<Double> values) {
        double[] output = new double[values.size()];
        for (int i = 0; i < output.length; ++i) {
            output[i] = values.get(i).doubleValue();
        }
        return output;
    }

    public ScoreTable(final SortedDoubleList items, final Placeholder2 unused) {
        // toItems indexes every array by positions in names, so the source lists must all be the
        // same length.
        int size = SortedDoubleList.getFirsts(items).size();
        this.names = items.values.toArray(new String[size]);
        this.values = toDoubleArray(SortedDoubleList.getFirsts(items));
        this.weights = toDoubleArray(items.seconds);
        this.counts = new int[size];
        this.total = 0;
    }

    public final List<ProgressSpec> toItems() {
        List<ProgressSpec> output = new ArrayList<>(this.names.length);
        for (int i = 0; i < this.names.length; ++i) {
            // The ratio uses double division, so counts[i]=3 with total=12 gives 0.25, and a total
            // of 0 gives NaN rather than an exception.
            output.add(new ProgressSpec(
                this.names[i], this.weights[i], this.values[i],
                (double)this.counts[i] / (double)this.total, this.counts[i]));
        }
        return output;
    }
}
