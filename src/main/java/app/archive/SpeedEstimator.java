/*
 * Keeps a progress fraction per name in a map. Every method is synchronized on the instance, so
 * threads can update and read it concurrently.
 */
package app.archive;

import java.util.HashMap;
import java.util.Map;

public final class SpeedEstimator {

    public final Map<String, Double> speeds = new HashMap<>();

    public final synchronized double updateSpeed(String name, AssetPackInfo state) {
        // Computes (current + 1) / total in double. For example, current 1 of total 4 gives 0.5. A
        // total of 0 with a non-negative current gives Infinity rather than an exception.
        double speed = ((double) ((ProgressState) state).current + 1.0D) / (double) ((ProgressState) state).total;
        this.speeds.put(name, speed);
        return speed;
    }

    public final synchronized void resetSpeed(String name) {
        this.speeds.put(name, 0.0D);
    }

    public final synchronized double getSpeed(String name) {
        Double speed = this.speeds.get(name);

        // A name that was never updated or reset reads as 0.0.
        if (speed == null) {
            return 0.0D;
        } else {
            double value = speed;
            return value;
        }
    }
}
