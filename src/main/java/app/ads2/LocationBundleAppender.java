/*
 * Adds a location sub-bundle under the key uule to the Bundle it receives, holding the location's
 * accuracy, time, latitude and longitude as scaled numbers.
 */
package app.ads2;

import android.location.Location;
import android.os.Bundle;

public final class LocationBundleAppender implements Callback2 {

    public final Location location;

    public LocationBundleAppender(Location location) {
        this.location = location;
    }

    @Override
    public final void accept(Object data) {
        Bundle data2 = (Bundle)data;
        // With no location, the incoming bundle is left unchanged.
        if(location != null) {
            Bundle container = new Bundle();
            // Accuracy and time are each multiplied by 1000. The coordinates become fixed-point
            // longs at 1e7, truncated toward zero, so a latitude of 12.5 is stored as 125000000.
            float accuracyFixed = location.getAccuracy() * 1E3f;
            long timeFixed = location.getTime() * 1000L;
            long latitudeFixed = (long)(location.getLatitude() * 1E7);
            long longitudeFixed = (long)(location.getLongitude() * 1E7);
            container.putFloat(
                    "radius",
                    accuracyFixed);
            container.putLong(
                    "lat",
                    latitudeFixed);
            container.putLong(
                    "long",
                    longitudeFixed);
            container.putLong(
                    "time",
                    timeFixed);
            data2.putBundle(
                    "uule",
                    container);
        }
    }
}
